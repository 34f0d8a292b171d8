/*
 * OK on the zip no-space dialog. It sets overwriteConfirmed before cancelling the worker and
 * closing the progress dialog, so NoSpaceZipDismissListener does not cancel a second time.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class NoSpaceZipConfirmListener implements DialogInterface.OnClickListener
{
    final CompressHandler handler;


    NoSpaceZipConfirmListener(CompressHandler h)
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
