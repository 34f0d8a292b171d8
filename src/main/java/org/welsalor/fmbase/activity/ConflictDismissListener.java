/*
 * When the overwrite reminder closes, cancels the worker and closes the progress dialog, unless
 * the OK or Cancel listener already set overwriteConfirmed.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class ConflictDismissListener implements DialogInterface.OnDismissListener
{
    final CompressHandler handler;


    ConflictDismissListener(CompressHandler h)
    {
        handler = h;
    }


    public void onDismiss(DialogInterface dialog)
    {
        if (!handler.compressor.overwriteConfirmed)
        {
            handler.compressor.compressWorker.cancel();
            handler.compressor.alertDialog.dismiss();
        }
    }
}
