/*
 * Dismiss handler that cancels the compressor's worker whenever this dialog closes, so closing it
 * by any route stops the job. With no worker it only logs.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

import org.welsalor.fmbase.sort.FileLog;

class ProgressDismissListener implements DialogInterface.OnDismissListener {
    final FileCompressor compressor;
    
    ProgressDismissListener(FileCompressor compressor) {
        this.compressor = compressor;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        FileLog.info(this.compressor.logTag, "dismiss the progress");
        if (this.compressor.compressWorker != null) {
            FileLog.debug(this.compressor.logTag, "*********** to stop thread **************");
            this.compressor.compressWorker.cancel();
        }
    }
}
