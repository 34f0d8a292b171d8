/*
 * Cancels FileMan's transfer and delete threads whenever the watched dialog is dismissed, skipping
 * any that are null or already cancelled.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

import org.welsalor.fmbase.sort.FileLog;

class FileManDismissListener implements DialogInterface.OnDismissListener
{
    final FileMan fileMan;


    FileManDismissListener(FileMan fileMan)
    {
        this.fileMan = fileMan;
    }


    @Override
    public void onDismiss(DialogInterface arg0)
    {
        FileLog.info("FileMan", "==> onDismiss");
        // The two threads are checked separately, so one dismissal can cancel either of them or
        // both.
        if (fileMan.transferThread != null && !fileMan.transferThread.isCancelled())
        {
            fileMan.transferThread.cancel();
        }

        if (fileMan.deleteThread != null && !fileMan.deleteThread.isCancelled())
        {
            fileMan.deleteThread.cancel();
        }
    }
}
