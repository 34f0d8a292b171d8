/*
 * Cancel button of the progress dialog: it closes alertDialog and, if a worker exists, cancels it
 * and shows waitDialog while the job winds down.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

import org.welsalor.fmbase.sort.FileLog;

class ProgressCancelListener
        implements DialogInterface.OnClickListener
{
    final FileCompressor compressor;

    ProgressCancelListener(FileCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        FileLog.verbose(compressor.logTag, "==>cancel in progress dialog");
        this.compressor.alertDialog.dismiss();
        if (compressor.compressWorker != null)
        {
            compressor.compressWorker.cancel();
            // With no worker, nothing follows the dismiss, so no wait dialog appears.
            if (compressor.waitDialog != null)
                compressor.waitDialog.show();
        }
    }
}
