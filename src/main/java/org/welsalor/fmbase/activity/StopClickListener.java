/*
 * Button handler that sets overwriteConfirmed, then cancels the worker or, if there is none, quits
 * with result 0.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class StopClickListener implements DialogInterface.OnClickListener {
    final FileCompressor compressor;
    
    StopClickListener(FileCompressor compressor) {
        this.compressor = compressor;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set before acting, so the dismiss listeners that test this flag do not quit a second
        // time.
        this.compressor.overwriteConfirmed = true;
        if (compressor.compressWorker != null)
            compressor.compressWorker.cancel();
        else
            this.compressor.quitWithResult(0);
    }
}
