/*
 * Base row for settings-style forms. Subclasses fill this vertical layout with a child container
 * via addToLayout, then with an optional one-pixel divider via addDivider, so the divider sits
 * under the content. The class supplies shared label and icon builders, a dp-based margin, and
 * default values read from AppConfig under valueKey. Boolean changes go through onValueChanged,
 * which writes the new value to AppConfig when a key is set and then notifies each ChangeListener
 * in the order it was added. The base isModified, isEmpty and loadDefaultValue report nothing
 * until a subclass overrides them.
 */
package org.welsalor.base.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.welsalor.base.AppConfig;
import org.welsalor.base.R;
import org.welsalor.base.util.DensityUtil;

public abstract class FormItem extends LinearLayout {
    /**
     * Static and shared by every item, so ids from nextId do not repeat within the process until
     * the int overflows.
     */
    private static int idCounter = 100;

    /**
     * Size in sp as passed to TextView.setTextSize. It is static, so changing it affects only
     * items created afterwards.
     */
    protected static int textSize = 16;
    protected static int textColor = Color.parseColor("#4A4A4A");
    protected static int accentColor = Color.parseColor("#385487");

    private boolean noDivider;
    protected int margin;
    protected String valueKey;
    /**
     * Created lazily on the first addChangeListener; null means there are no listeners.
     */
    private List changeListeners;
    private boolean applyDefaultValue;

    public FormItem(Context context, boolean noDivider) {
        super(context);
        this.setOrientation(LinearLayout.VERTICAL);
        this.noDivider = noDivider;
        // Six dp converted to pixels. It is used for input margins, label padding and the right
        // margin of icons.
        this.margin = DensityUtil.dpToPx(6f, this.getResources().getDisplayMetrics().density);
    }

    /**
     * Calls each listener in registration order. A listener added twice is called twice.
     */
    private void notifyListeners(Object old, Object v) {
        if (changeListeners != null) {
            for (int i = 0; i < changeListeners.size(); i ++) {
                ((ChangeListener)changeListeners.get(i)).onChanged(this, old, v);
            }
        }
    }

    protected int nextId() {
        return idCounter++;
    }

    protected ImageView createIcon(Context context) {
        ImageView view = new ImageView(context);
        view.setImageResource(R.drawable.into_icon);
        view.setId(this.nextId());
        return view;
    }

    protected TextView createLabel(Context context, int string) {
        TextView label = new TextView(context);
        label.setText(string);
        label.setTextSize(textSize);
        label.setTextColor(textColor);
        setInputPadding(label);
        return label;
    }

    /**
     * Empty here; subclasses override it to receive a request code and result data.
     */
    public void onActivityResult(int requestCode, Intent data) {

    }

    protected void addToLayout(Context context, ViewGroup view) {
        // Uses a default of 8 dp vertical padding and no horizontal padding.
        this.addToLayoutWithMargin(context, view, 8);
    }

    protected void addToLayoutWithMargin(Context context, ViewGroup view, int pading) {
        addToLayoutWithPadding(context, view, pading, 0);
    }

    /**
     * The padding, given in dp and converted to px, goes on the container, and the container spans
     * the item's full width.
     */
    protected void addToLayoutWithPadding(Context context, ViewGroup view, int vpadding, int hpadding) {
        LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int vpx = dpToPx(vpadding);
        int hpx = dpToPx(hpadding);
        view.setPadding(hpx, vpx, hpx, vpx);
        this.addView(view, p);
    }

    public void addChangeListener(ChangeListener l) {
        if (changeListeners == null) {
            changeListeners = new ArrayList<>();
        }
        changeListeners.add(l);
    }

    /**
     * Does nothing when no key has been set, so items without setDefaultValueKey keep their values
     * only in memory.
     */
    protected void saveValue(boolean value) {
        if (valueKey != null) {
            AppConfig.getInstance().saveBoolean(valueKey, value);
        }
    }

    /**
     * Saves before notifying, so listeners that read AppConfig see the new value.
     */
    protected void onValueChanged(boolean old, boolean newVal) {
        saveValue(newVal);
        notifyListeners(old, newVal);
    }

    protected int dpToPx(int dp) {
        return DensityUtil.dpToPx(dp, this.getResources().getDisplayMetrics().density);
    }

    protected ImageView createRightIcon(Context context) {
        ImageView icon = createIcon(context);
        int dp12 = dpToPx(12);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(dp12, dp12);
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        p.addRule(RelativeLayout.CENTER_VERTICAL);
        p.rightMargin = margin;
        icon.setLayoutParams(p);
        return icon;
    }

    protected TextView createLeftLabel(Context context, int string) {
        TextView label = createLabel(context, string);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        label.setLayoutParams(p);
        return label;
    }

    public boolean isModified() {
        return false;
    }

    protected TextView createWrappedLabel(Context context, int string) {
        TextView label = createLabel(context, string);
        LayoutParams p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        label.setLayoutParams(p);
        return label;
    }

    protected void addDivider(Context ctx) {
        if (!noDivider) {
            View div = new View(ctx);
            div.setBackgroundResource(R.drawable.shape_line);
            // One pixel high regardless of screen density.
            LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            this.addView(div, p);
        }
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean isWaitingForResult() {
        return false;
    }

    protected void loadDefaultValue() {
    }

    /**
     * Without a key, the defaults are false, -1, -1L and null. These same values are the fallbacks
     * when the key has no stored entry.
     */
    protected boolean getDefaultBoolean() {
        if (valueKey != null) {
            return AppConfig.getInstance().getBoolean(valueKey, false);
        }
        return false;
    }

    protected int getDefaultInt() {
        if (valueKey != null) {
            return AppConfig.getInstance().getInt(valueKey, -1);
        }
        return -1;
    }

    protected long getDefaultLong() {
        if (valueKey != null) {
            return AppConfig.getInstance().getLong(valueKey, -1L);
        }
        return -1L;
    }

    protected String getDefaultString() {
        if (valueKey != null) {
            return AppConfig.getInstance().getString(valueKey, null);
        }
        return null;
    }

    public void setApplyDefaultValue(boolean applyDefaultValue) {
        this.applyDefaultValue = applyDefaultValue;
    }

    /**
     * Call setApplyDefaultValue(true) before this, or the stored value is not loaded here.
     */
    public void setDefaultValueKey(String key) {
        this.valueKey = key;
        if (applyDefaultValue) {
            loadDefaultValue();
        }
    }

    protected void setInputMargin(LayoutParams p) {
        p.leftMargin = margin;
        p.rightMargin = margin;
    }

    protected void setInputPadding(View v) {
        // The left padding is 4 px larger than the other three sides.
        v.setPadding(margin + 4, margin, margin, margin);
    }

    public void setVisible(boolean visible) {
        // GONE also removes the row from the layout, unlike INVISIBLE.
        setVisibility(visible ? VISIBLE : GONE);
    }
}
