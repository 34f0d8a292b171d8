/*
 * OK on the overwrite reminder. It sets ignoreExisting so existing files are overwritten, sets
 * overwriteConfirmed so ConflictDismissListener won't cancel, and lets the waiting worker go on
 * through userResponded.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class RemindOkListener implements DialogInterface.OnClickListener
{
    final CompressHandler handler;


    RemindOkListener(CompressHandler h)
    {
        handler = h;
    }


    public void onClick(DialogInterface dialog, int whichButton)
    {
        handler.compressor.overwriteConfirmed = true;
        handler.compressor.ignoreExisting = true;
        handler.compressor.compressWorker.userResponded = true;
    }
}
