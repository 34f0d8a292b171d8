/*
 * OK on the system-directory dialog. It sets overwriteConfirmed so SysDirDismissListener skips its
 * cancel, then cancels the worker and closes the progress dialog.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class SysDirConfirmListener implements DialogInterface.OnClickListener
{
    final CompressHandler handler;


    SysDirConfirmListener(CompressHandler h)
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
