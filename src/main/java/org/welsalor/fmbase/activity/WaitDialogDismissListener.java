/*
 * Dismiss handler driven by the idle flag. When idle is true, it cancels a worker that is not yet
 * cancelled and shows waitDialog. When idle is false, it only sets idle to true.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

import org.welsalor.fmbase.sort.FileLog;

class WaitDialogDismissListener
        implements DialogInterface.OnDismissListener
{
    final FileCompressor compressor;

    WaitDialogDismissListener(FileCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        FileLog.info(compressor.logTag, "onDismiss is called");
        if (this.compressor.idle)
        {
            // The isCancelled check keeps a worker that is already stopping from being cancelled
            // again and keeps the wait dialog from being shown again.
            if ((compressor.compressWorker != null) &&
                ((!compressor.compressWorker.isCancelled())))
            {
                compressor.compressWorker.cancel();
                if (compressor.waitDialog != null) {
                    compressor.waitDialog.show();
                }
            }
        }
        else
            this.compressor.idle = true;
    }
}
