/*
 * Cancels the worker when the system-directory dialog closes without SysDirConfirmListener having
 * set overwriteConfirmed.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class SysDirDismissListener implements DialogInterface.OnDismissListener
{
    final CompressHandler handler;


    SysDirDismissListener(CompressHandler h)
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
