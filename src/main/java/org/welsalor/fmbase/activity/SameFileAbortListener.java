/*
 * Abort on the conflict dialog. It cancels the worker itself and records code 3, so
 * ResetDismissListener neither cancels again nor dismisses the progress dialog.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class SameFileAbortListener implements DialogInterface.OnClickListener
{
    final CompressHandler handler;


    SameFileAbortListener(CompressHandler h)
    {
        handler = h;
    }


    public void onClick(DialogInterface dialog, int whichButton)
    {
        handler.compressor.compressWorker.cancel();
        handler.compressor.resultCode = 3;
    }
}
