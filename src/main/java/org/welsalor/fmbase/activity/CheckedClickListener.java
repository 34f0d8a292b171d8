/*
 * Dialog button handler that confirms overwriting, resumes the waiting transfer through
 * startTransfer, and stores answer code 1 so the later dismiss does not cancel it.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class CheckedClickListener implements DialogInterface.OnClickListener {
    final FileManHandler handler;

    CheckedClickListener(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.fileMan.transferThread.overwriteConfirmed = true;
        handler.fileMan.transferThread.startTransfer();
        handler.fileMan.answerCode = 1;
    }
}
