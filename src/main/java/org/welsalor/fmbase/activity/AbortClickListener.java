/*
 * Button handler that stops a compression job by cancelling its worker or, when there is none,
 * quitting with result 0.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class AbortClickListener
        implements DialogInterface.OnClickListener
{
    final FileCompressor compressor;

    AbortClickListener(FileCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Set first, because DoneDismissListener and FinishDismissListener quit only while this
        // flag is false, so they skip their own quit.
        this.compressor.overwriteConfirmed = true;
        if (compressor.compressWorker != null)
            compressor.compressWorker.cancel();
        else
            this.compressor.quitWithResult(0);
    }
}
