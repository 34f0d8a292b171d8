/*
 * Stop button for a transfer that leaves busy unchanged. It cancels and clears transferThread and
 * reshows alertDialog if one exists; with no thread, it finishes FileMan.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class StopLoadListener implements DialogInterface.OnClickListener
{
    final FileMan fileMan;


    StopLoadListener(FileMan fileMan)
    {
        this.fileMan = fileMan;
    }


    @Override
    public void onClick(DialogInterface arg0, int arg1)
    {
        if (fileMan.transferThread != null)
        {
            fileMan.transferThread.cancel();
            fileMan.transferThread = null;
            if (fileMan.alertDialog != null)
                fileMan.alertDialog.show();
        }
        else
            fileMan.finish();
    }
}
