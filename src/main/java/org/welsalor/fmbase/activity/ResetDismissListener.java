/*
 * Runs when the same-file conflict dialog closes. If none of the Yes, No or Abort listeners
 * recorded its code, the worker is cancelled and the progress dialog dismissed.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class ResetDismissListener implements DialogInterface.OnDismissListener
{
    final CompressHandler handler;


    ResetDismissListener(CompressHandler h)
    {
        handler = h;
    }


    public void onDismiss(DialogInterface dialog)
    {
        // 1 = yes, 2 = no, 3 = abort; anything else means no button was chosen
        if (handler.compressor.resultCode != 1
                && handler.compressor.resultCode != 2
                && handler.compressor.resultCode != 3)
        {
            handler.compressor.compressWorker.cancel();
            handler.compressor.alertDialog.dismiss();
        }

        // Reset in every case, so the next conflict prompt starts with no button recorded.
        handler.compressor.resultCode = 0;
    }
}
