/*
 * Forwards each click on the button that ButtonInputItem adds to that item's onButtonClick method.
 */
package org.welsalor.base.widget;

import android.view.View;

class ButtonClickHandler implements View.OnClickListener {
    final ButtonInputItem item;

    ButtonClickHandler(ButtonInputItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.onButtonClick();
    }
}
