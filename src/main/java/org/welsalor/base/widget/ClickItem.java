/*
 * A clickable row with a label on the left and a small icon on the right. Clicking anywhere on the
 * row runs the given listener.
 */
package org.welsalor.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.welsalor.base.R;
import org.welsalor.base.util.DensityUtil;

public class ClickItem extends FormItem {
    public ClickItem(Context context, int string, View.OnClickListener l, boolean noDiv) {
        super(context, noDiv);
        this.setClickable(true);
        this.setBackgroundResource(R.drawable.list_item_background);

        RelativeLayout container = new RelativeLayout(context);
        container.addView(this.createRightIcon(context));

        TextView label = createLabel(context, string);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The icon was added first, so getChildAt(0) returns it. LEFT_OF that icon's id, which
        // createIcon sets, stops a long label from running under the icon.
        p.addRule(RelativeLayout.LEFT_OF, container.getChildAt(0).getId());
        p.rightMargin = DensityUtil.dpToPx(12f, this.getResources().getDisplayMetrics().density);
        label.setLayoutParams(p);
        container.addView(label, p);

        this.addToLayout(context, container);
        this.addDivider(context);

        setOnClickListener(l);
    }
}
