package org.welsalor.fmbase.sort;

import android.content.DialogInterface;

/**
 * The dialog button on the alert msg panel
 */
public class DialogButton {
    /**
     * A textId of 0 is passed unchanged to the builder's button setters.
     */
    private int textId = 0; // button text resource id
    /**
     * May be null. The button then only dismisses the dialog.
     */
    private DialogInterface.OnClickListener listener = null; // button listener

    public DialogButton(int itemId, DialogInterface.OnClickListener itemListener) {
        textId = itemId;
        listener = itemListener;
    }

    public int getTextId() {
        return textId;
    }

    public DialogInterface.OnClickListener getListener() {
        return listener;
    }
}
//end of DialogButton class
