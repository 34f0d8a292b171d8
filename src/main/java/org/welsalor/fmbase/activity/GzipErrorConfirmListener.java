/*
 * OK on the gzip error dialog. It sets overwriteConfirmed first so GzipErrorDismissListener skips
 * its own cancel, then cancels the worker and closes the progress dialog.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class GzipErrorConfirmListener implements DialogInterface.OnClickListener
{
    final CompressHandler handler;


    GzipErrorConfirmListener(CompressHandler h)
    {
        handler = h;
    }


    public void onClick(DialogInterface dialog, int whichButton)
    {
        handler.compressor.overwriteConfirmed = true;
        handler.compressor.compressWorker.cancel();
        handler.compressor.alertDialog.dismiss();
    }
}
