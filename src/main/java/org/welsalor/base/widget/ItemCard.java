/*
 * A vertical card with a background drawable that stacks form items, each at full width and
 * natural height.
 */
package org.welsalor.base.widget;

import android.content.Context;
import android.widget.LinearLayout;

import org.welsalor.base.R;

public class ItemCard extends LinearLayout {
    public ItemCard(Context context) {
        super(context);
        this.setOrientation(VERTICAL);
        this.setBackgroundResource(R.drawable.shape_bg);
    }

    public void addItem(FormItem item) {
        LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(item, p);
    }
}
