/*
 * Same decline path as UncheckedClickListener without the log: overwriteConfirmed false, transfer
 * resumed, answer code 2, and applyToAll taken from the checkbox.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class UncheckedOkClickListener implements DialogInterface.OnClickListener {
    final FileManHandler handler;

    UncheckedOkClickListener(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.fileMan.transferThread.overwriteConfirmed = false;
        handler.fileMan.transferThread.startTransfer();
        handler.fileMan.answerCode = 2;
        handler.fileMan.applyToAll = handler.fileMan.checkBox.isChecked();
    }
}
