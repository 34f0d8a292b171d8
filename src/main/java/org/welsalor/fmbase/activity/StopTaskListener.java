/*
 * Stop button for a delete that leaves busy unchanged. It cancels and clears deleteThread and
 * reshows alertDialog if one exists; with no thread, it finishes FileMan.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class StopTaskListener implements DialogInterface.OnClickListener
{
    final FileMan fileMan;


    StopTaskListener(FileMan fileMan)
    {
        this.fileMan = fileMan;
    }


    @Override
    public void onClick(DialogInterface arg0, int arg1)
    {
        if (fileMan.deleteThread != null)
        {
            fileMan.deleteThread.cancel();
            fileMan.deleteThread = null;
            if (fileMan.alertDialog != null)
                fileMan.alertDialog.show();
        }
        else
            fileMan.finish();
    }
}
