/*
 * Extends the text input row with a button placed after the edit field. Clicks reach the subclass
 * through ButtonClickHandler and onButtonClick.
 */
package org.welsalor.base.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import org.welsalor.base.R;

public abstract class ButtonInputItem extends TextInputItem {

    public ButtonInputItem(Context context, int string, String value, boolean singleLine, boolean noDiv) {
        super(context, string, value, singleLine, noDiv);
    }

    @Override
    protected void addExtraViews(LinearLayout container) {
        Button button = new Button(getContext());
        button.setBackgroundResource(R.drawable.background_spinner);
        button.setTextSize(textSize);
        // This runs from TextInputItem's constructor, so subclass fields are not yet initialised
        // when getButtonText is called.
        button.setText(getButtonText());
        container.addView(button, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(new ButtonClickHandler(this));
    }

    /**
     * String resource id for the button label.
     */
    protected abstract int getButtonText();

    protected abstract void onButtonClick();
}
