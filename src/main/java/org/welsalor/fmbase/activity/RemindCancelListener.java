/*
 * Cancel on the overwrite reminder. It keeps existing files by clearing ignoreExisting, sets
 * overwriteConfirmed so ConflictDismissListener won't cancel, and lets the waiting worker go on
 * through userResponded.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class RemindCancelListener implements DialogInterface.OnClickListener
{
    final CompressHandler handler;


    RemindCancelListener(CompressHandler h)
    {
        handler = h;
    }


    public void onClick(DialogInterface dialog, int whichButton)
    {
        handler.compressor.overwriteConfirmed = true;
        handler.compressor.ignoreExisting = false;
        handler.compressor.compressWorker.userResponded = true;
    }
}
