package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

import org.welsalor.fmbase.sort.FileLog;

class SameFileNoListener implements DialogInterface.OnClickListener
{
    final CompressHandler handler;


    SameFileNoListener(CompressHandler h)
    {
        handler = h;
    }


    /**
     * "No": existing files are not overwritten. userResponded lets the worker go on, and code 2 keeps
     * ResetDismissListener from cancelling.
     */
    public void onClick(DialogInterface dialog, int whichButton)
    {
        handler.compressor.overwriteConfirmed = true;
        handler.compressor.ignoreExisting = false;
        handler.compressor.compressWorker.userResponded = true;
        handler.compressor.resultCode = 2;

        // applyToAll takes the checkbox state at the moment of the click.
        handler.compressor.applyToAll = handler.compressor.checkBox.isChecked();

        FileLog.info(FileCompressor.logTag,
                "checkbox in nau is "
                        + handler.compressor.checkBox.isChecked()
                        + handler.compressor.applyToAll);

    }
}
