/*
 * Dismiss handler with the same check as DoneDismissListener: it ends the compressor with result 0
 * only while overwriteConfirmed is still false.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class FinishDismissListener implements DialogInterface.OnDismissListener {
    final FileCompressor compressor;
    
    FinishDismissListener(FileCompressor compressor) {
        this.compressor = compressor;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!this.compressor.overwriteConfirmed) {
            this.compressor.quitWithResult(0);
        }
    }
}
