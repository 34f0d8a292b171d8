/*
 * Dialog button handler that cancels every remaining item of the file transfer.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

/**
 * Clears both skip flags so run() takes the cancelAll branch. answerCode 3 stops the dismiss
 * listener from cancelling.
 */
class CancelAllClickListener implements DialogInterface.OnClickListener
{
    final FileManHandler handler;

    CancelAllClickListener(FileManHandler handler)
    {
        this.handler = handler;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        handler.fileMan.transferThread.skipOneSource = false;
        handler.fileMan.transferThread.skipAllSources = false;
        handler.fileMan.transferThread.cancelAll = true;
        // The three flags are written before startTransfer is called, so they are already in place
        // when the transfer starts.
        handler.fileMan.transferThread.startTransfer();
        handler.fileMan.answerCode = 3;
    }
}
