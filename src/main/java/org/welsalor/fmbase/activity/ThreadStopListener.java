/*
 * Button handler that cancels the worker or, if there is none, quits with result 0. It leaves
 * overwriteConfirmed unchanged, so a dismiss listener may still quit afterwards.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class ThreadStopListener implements DialogInterface.OnClickListener {
    final FileCompressor compressor;
    
    ThreadStopListener(FileCompressor compressor) {
        this.compressor = compressor;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.compressor.compressWorker != null) {
            this.compressor.compressWorker.cancel();
        } else {
            this.compressor.quitWithResult(0);
        }
    }
}
