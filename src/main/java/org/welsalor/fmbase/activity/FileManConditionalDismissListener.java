/*
 * When FileMan is busy, a dismissal cancels any transfer or delete thread that is still running.
 * When FileMan is not busy, a dismissal only sets busy, so the next dismissal is the one that
 * cancels.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

import org.welsalor.fmbase.sort.FileLog;

class FileManConditionalDismissListener implements DialogInterface.OnDismissListener
{
    final FileMan fileMan;


    FileManConditionalDismissListener(FileMan fileMan)
    {
        this.fileMan = fileMan;
    }


    @Override
    public void onDismiss(DialogInterface arg0)
    {
        if (fileMan.busy)
        {
            FileLog.info("FileMan", "==> onDismiss");
            // The isCancelled checks stop an already cancelled thread from being cancelled again,
            // and null threads are skipped.
            if (fileMan.transferThread != null && !fileMan.transferThread.isCancelled())
            {
                fileMan.transferThread.cancel();
            }

            if (fileMan.deleteThread != null && !fileMan.deleteThread.isCancelled())
            {
                fileMan.deleteThread.cancel();
            }
        }
        else
        {
            fileMan.busy = true;
        }
    }
}
