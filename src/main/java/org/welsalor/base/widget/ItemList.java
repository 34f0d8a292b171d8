/*
 * A vertical list of cards, each added with an 8 dp margin on all four sides, so adjacent cards
 * end up 16 dp apart.
 */
package org.welsalor.base.widget;

import android.content.Context;
import android.widget.LinearLayout;

import org.welsalor.base.util.DensityUtil;

public class ItemList extends LinearLayout {
    public ItemList(Context context) {
        super(context);
        this.setOrientation(VERTICAL);
    }

    public void addCard(ItemCard card) {
        // Computed on each call from the current display density.
        int margin = DensityUtil.dpToPx(8f, this.getResources().getDisplayMetrics().density);
        LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        p.leftMargin = margin;
        p.rightMargin = margin;
        p.topMargin = margin;
        p.bottomMargin = margin;
        this.addView(card, p);
    }
}
