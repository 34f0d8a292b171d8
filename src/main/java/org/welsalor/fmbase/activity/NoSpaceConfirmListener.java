/*
 * OK on the request-code-5 no-space dialog. It sets overwriteConfirmed so NoSpaceDismissListener
 * won't cancel again, then cancels the worker and closes the progress dialog.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class NoSpaceConfirmListener implements DialogInterface.OnClickListener
{
    final CompressHandler handler;


    NoSpaceConfirmListener(CompressHandler h)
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
