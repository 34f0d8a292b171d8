/*
 * Cancels the worker when the unzip error dialog closes without UnzipErrorConfirmListener having
 * set overwriteConfirmed.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class UnzipErrorDismissListener implements DialogInterface.OnDismissListener
{
    final CompressHandler handler;


    UnzipErrorDismissListener(CompressHandler h)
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
