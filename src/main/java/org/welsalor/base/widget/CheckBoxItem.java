/*
 * A clickable form row with a left label and a right check icon that toggles a boolean on each
 * click. A change made by a click or by loading the stored default redraws the icon and tells the
 * CheckListener. It then goes through onValueChanged, which saves the value under the item's key
 * and notifies change listeners.
 */
package org.welsalor.base.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.welsalor.base.R;

public class CheckBoxItem extends FormItem {
    private CheckListener l;
    private ImageView checkIcon;
    private boolean value;
    private boolean savedValue;

    public CheckBoxItem(Context context, boolean init, int string, boolean noDiv) {
        super(context, noDiv);
        this.setClickable(true);
        savedValue = init;
        value = savedValue;

        RelativeLayout container = new RelativeLayout(context);
        container.addView(this.createLeftLabel(context, string));

        checkIcon = new ImageView(context);
        int dp32 = dpToPx(32);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(dp32, dp32);
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        p.addRule(RelativeLayout.CENTER_VERTICAL);
        p.rightMargin = margin;
        container.addView(checkIcon, p);

        this.addToLayout(context, container);
        this.addDivider(context);

        updateIcon();
    }

    private void updateIcon() {
        checkIcon.setImageResource(value ? R.drawable.cb_checked : R.drawable.cb_checked_disable);
    }

    private void applyChange() {
        updateIcon();

        if (l != null)
            l.onCheckedChanged(value);

        onValueChanged(savedValue, value);
    }

    @Override
    public boolean isModified() {
        return savedValue != value;
    }

    @Override
    protected void loadDefaultValue() {
        // Both fields come from the stored boolean, so isModified becomes false and listeners
        // receive equal old and new values.
        value = getDefaultBoolean();
        savedValue = value;
        applyChange();
    }

    public boolean getValue() {
        return value;
    }

    @Override
    public boolean performClick() {
        boolean result = super.performClick();

        // savedValue takes the value from before the click, so isModified is true after any click.
        // For example, a false value that is clicked gives listeners old false and new true.
        savedValue = value;
        value = !value;
        applyChange();

        return result;
    }

    public void setListener(CheckListener l) {
        this.l = l;
    }
}
