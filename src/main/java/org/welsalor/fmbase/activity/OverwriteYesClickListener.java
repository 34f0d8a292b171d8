/*
 * Yes handler of the transfer overwrite dialog: it confirms the overwrite on the transfer thread
 * and starts it, then records the answer and whether the apply-to-all checkbox was ticked.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class OverwriteYesClickListener implements DialogInterface.OnClickListener {
    final FileManHandler handler;

    OverwriteYesClickListener(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.fileMan.transferThread.overwriteConfirmed = true;
        handler.fileMan.transferThread.startTransfer();
        // Code 1 marks the click as handled, so the dismiss listener leaves the transfer running.
        handler.fileMan.answerCode = 1;
        handler.fileMan.applyToAll = handler.fileMan.checkBox.isChecked();
    }
}
