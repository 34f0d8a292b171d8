/*
 * Stop button for a running delete. It sets FileMan.busy, cancels and clears deleteThread, and
 * reshows alertDialog if one exists; with no delete thread, it finishes the activity.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class StopTaskFlagListener implements DialogInterface.OnClickListener
{
    final FileMan fileMan;


    StopTaskFlagListener(FileMan fileMan)
    {
        this.fileMan = fileMan;
    }


    @Override
    public void onClick(DialogInterface arg0, int arg1)
    {
        fileMan.busy = true;

        if (fileMan.deleteThread != null)
        {
            fileMan.deleteThread.cancel();
            // Clearing the field means a later click on this button finishes the activity instead.
            fileMan.deleteThread = null;
            if (fileMan.alertDialog != null)
                fileMan.alertDialog.show();
        }
        else
            fileMan.finish();
    }
}
