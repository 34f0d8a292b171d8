/*
 * Dialog button listener that finishes the FileMan activity whichever button index was pressed.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener
{
    final FileMan fileMan;


    FinishClickListener(FileMan fileMan)
    {
        this.fileMan = fileMan;
    }


    @Override
    public void onClick(DialogInterface arg0, int arg1)
    {
        fileMan.finish();
    }
}
