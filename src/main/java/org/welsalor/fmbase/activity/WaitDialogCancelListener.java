/*
 * Cancel button that sets the compressor's idle flag and then closes workDialog.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

import org.welsalor.fmbase.sort.FileLog;

class WaitDialogCancelListener
        implements DialogInterface.OnClickListener
{
    final FileCompressor compressor;

    WaitDialogCancelListener(FileCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        FileLog.verbose(compressor.logTag, "==>cancel in waiting dialog");
        // Set before the dismiss, because WaitDialogDismissListener cancels the worker only when
        // idle is already true at dismiss time.
        this.compressor.idle = true;
        this.compressor.workDialog.dismiss();
    }
}
