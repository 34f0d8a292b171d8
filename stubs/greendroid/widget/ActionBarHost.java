// Stand-in for part of the GreenDroid UI library (greendroid.widget.ActionBarHost): the layout that
// holds an ActionBar (id gd_action_bar) above a content frame (id gd_action_bar_content_view).
package greendroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.welsalor.base.R;

public class ActionBarHost extends LinearLayout {

    private ActionBar actionBar;
    private FrameLayout contentView;

    public ActionBarHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        actionBar = (ActionBar) findViewById(R.id.gd_action_bar);
        if (actionBar == null)
            throw new IllegalArgumentException("No ActionBar with the id R.id.gd_action_bar found in the layout.");
        // A missing content frame leaves this null here, while GreenDroid's host throws for it as
        // it does for the bar.
        contentView = (FrameLayout) findViewById(R.id.gd_action_bar_content_view);
    }

    public ActionBar getActionBar() {
        return actionBar;
    }

    public FrameLayout getContentView() {
        return contentView;
    }
}
