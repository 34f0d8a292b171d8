/*
 * Dismiss handler for the transfer question dialog that tells a button answer apart from any other
 * way of closing it.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class DismissStateListener implements DialogInterface.OnDismissListener {
    final FileManHandler handler;

    DismissStateListener(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Codes 1, 2 and 3 are set by the button handlers; any other value, such as the 0 left by
        // the previous dismiss, cancels the transfer and closes the progress dialog.
        if (!((handler.fileMan.answerCode == 1) || (handler.fileMan.answerCode == 2) ||
              (handler.fileMan.answerCode == 3))) {
            handler.fileMan.transferThread.cancel();
            handler.fileMan.progressDialog.dismiss();
        }
        // Reset to 0 so the next dialog starts with no answer recorded.
        handler.fileMan.answerCode = 0;
    }
}
