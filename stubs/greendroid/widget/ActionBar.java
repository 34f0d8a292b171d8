// Stand-in for part of the GreenDroid UI library (greendroid.widget.ActionBar): a bar that shows a
// title followed by its items and tells its OnActionBarListener which item was clicked.
package greendroid.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.welsalor.base.R;

public class ActionBar extends LinearLayout {

    private final TextView titleView;
    private final ArrayList<ActionBarItem> items = new ArrayList<ActionBarItem>();
    private OnActionBarListener listener;

    public ActionBar(Context context, AttributeSet attrs) {
        // The title is built in code and there is no home button. GreenDroid's bar inflates its
        // own layout and adds a home button for the normal type.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setId(R.id.gd_action_bar_title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(12, 0, 12, 0);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnTitleViewClickListener(View.OnClickListener l) {
        titleView.setOnClickListener(l);
    }

    public void setOnActionBarListener(OnActionBarListener listener) {
        this.listener = listener;
    }

    /** Creates an item of the given class for this bar; add it with addItem. */
    public ActionBarItem newActionBarItem(Class<? extends ActionBarItem> itemClass) {
        try {
            final ActionBarItem item = itemClass.newInstance();
            item.setActionBar(this);
            return item;
        } catch (Exception e) {
            throw new IllegalArgumentException("The given ActionBarItem class cannot be instantiated: " + itemClass, e);
        }
    }

    /**
     * Takes any number of items, while GreenDroid's bar ignores items past its maximum count.
     */
    public void addItem(ActionBarItem item) {
        final int position = items.size();
        items.add(item);
        final View view = item.getItemView();
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null)
                    listener.onActionBarItemClicked(position);
            }
        });
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public ActionBarItem getItem(int position) {
        return items.get(position);
    }
}
