package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

/**
 * Later missing sources are dropped without asking. answerCode 2 stops the dismiss listener from
 * cancelling.
 */
class SkipAllClickListener implements DialogInterface.OnClickListener
{
    final FileManHandler handler;

    SkipAllClickListener(FileManHandler handler)
    {
        this.handler = handler;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        handler.fileMan.transferThread.skipOneSource = false;
        handler.fileMan.transferThread.skipAllSources = true;
        handler.fileMan.transferThread.cancelAll = false;
        handler.fileMan.transferThread.startTransfer();
        handler.fileMan.answerCode = 2;
    }
}
