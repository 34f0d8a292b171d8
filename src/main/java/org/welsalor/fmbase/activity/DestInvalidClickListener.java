/*
 * Answers the missing-destination alert's OK button by cancelling the running transfer thread and
 * closing its progress dialog, which ends the copy or move.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class DestInvalidClickListener implements DialogInterface.OnClickListener
{
    final FileManHandler handler;

    DestInvalidClickListener(FileManHandler handler)
    {
        this.handler = handler;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        handler.fileMan.transferThread.cancel();
        handler.fileMan.progressDialog.dismiss();
    }
}
