package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

/**
 * Any answerCode other than 1 to 3 means no button was pressed, so dismissal cancels the transfer.
 * The count is reset to 0 for the next dialog.
 */
class CopyConflictDismissListener implements DialogInterface.OnDismissListener
{
    final FileManHandler handler;

    CopyConflictDismissListener(FileManHandler handler)
    {
        this.handler = handler;
    }

    public void onDismiss(DialogInterface dialog)
    {
        // dismissed without any of the buttons: cancel the transfer
        if ((handler.fileMan.answerCode != 1) && (handler.fileMan.answerCode != 2)
                && (handler.fileMan.answerCode != 3))
        {
            handler.fileMan.transferThread.cancel();
            handler.fileMan.progressDialog.dismiss();
        }
        handler.fileMan.answerCode = 0;
    }
}
