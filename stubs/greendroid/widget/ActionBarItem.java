// Stand-in for part of the GreenDroid UI library (greendroid.widget.ActionBarItem): one item of an
// ActionBar. Subclasses make its view; ActionBar.newActionBarItem(Class) creates them.
package greendroid.widget;

import android.content.Context;
import android.view.View;

public abstract class ActionBarItem {
    protected Context context;
    protected ActionBar actionBar;
    protected CharSequence label;
    private View itemView;

    void setActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
        this.context = actionBar.getContext();
    }

    /** Sets the item's label from a string resource. */
    public ActionBarItem setContentDescription(int labelId) {
        label = context.getText(labelId);
        return this;
    }

    public View getItemView() {
        if (itemView == null) {
            itemView = createItemView();
            itemView.setContentDescription(label);
        }
        return itemView;
    }

    protected abstract View createItemView();
}
