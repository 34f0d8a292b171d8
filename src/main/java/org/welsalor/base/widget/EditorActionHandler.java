/*
 * Passes each keyboard editor action from the edit field to TextInputItem.onEditorAction, dropping
 * the view and key event. The hook's result tells whether the action was handled.
 */
package org.welsalor.base.widget;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener {
    final TextInputItem input;

    EditorActionHandler(TextInputItem input) {
        this.input = input;
    }

    @Override
    public boolean onEditorAction(TextView view, int id, KeyEvent event) {
        return input.onEditorAction(id);
    }
}
