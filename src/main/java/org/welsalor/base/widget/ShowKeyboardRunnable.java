/*
 * Opens the soft keyboard for a TextInputItem's edit field. TextInputItem posts it 400 ms after
 * the field requests focus.
 */
package org.welsalor.base.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final TextInputItem input;

    ShowKeyboardRunnable(TextInputItem input) {
        this.input = input;
    }

    public void run() {
        final InputMethodManager manager = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(input.editText, 0);
    }
}
