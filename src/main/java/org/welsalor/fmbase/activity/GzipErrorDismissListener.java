/*
 * Cancels the worker when the gzip error dialog closes while overwriteConfirmed is false.
 * GzipErrorConfirmListener sets the flag true, so its path cancels only once.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class GzipErrorDismissListener implements DialogInterface.OnDismissListener
{
    final CompressHandler handler;


    GzipErrorDismissListener(CompressHandler h)
    {
        handler = h;
    }


    public void onDismiss(DialogInterface dialog)
    {
        if (!handler.compressor.overwriteConfirmed)
        {
            handler.compressor.compressWorker.cancel();
        }
    }
}
