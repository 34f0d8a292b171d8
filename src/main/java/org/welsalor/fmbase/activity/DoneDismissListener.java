/*
 * Dismiss handler that ends the compressor with result 0, unless overwriteConfirmed is already
 * set, in which case a button handler that set it has taken over.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class DoneDismissListener
        implements DialogInterface.OnDismissListener
{
    final FileCompressor compressor;

    DoneDismissListener(FileCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        if (!this.compressor.overwriteConfirmed)
            this.compressor.quitWithResult(0);
    }
}
