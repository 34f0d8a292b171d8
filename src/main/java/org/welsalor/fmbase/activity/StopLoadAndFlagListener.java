/*
 * Stop button for a running transfer. It sets FileMan.busy, cancels and clears transferThread, and
 * reshows alertDialog if one exists; with no transfer thread, it finishes the activity.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class StopLoadAndFlagListener implements DialogInterface.OnClickListener
{
    final FileMan fileMan;


    StopLoadAndFlagListener(FileMan fileMan)
    {
        this.fileMan = fileMan;
    }


    @Override
    public void onClick(DialogInterface arg0, int arg1)
    {
        fileMan.busy = true;

        if (fileMan.transferThread != null)
        {
            fileMan.transferThread.cancel();
            // Clearing the field means a later click on this button finishes the activity instead.
            fileMan.transferThread = null;
            if (fileMan.alertDialog != null)
                fileMan.alertDialog.show();
        }
        else
            fileMan.finish();
    }
}
