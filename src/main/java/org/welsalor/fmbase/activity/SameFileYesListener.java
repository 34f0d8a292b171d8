package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

import org.welsalor.fmbase.sort.FileLog;

class SameFileYesListener implements DialogInterface.OnClickListener
{
    final CompressHandler handler;


    SameFileYesListener(CompressHandler h)
    {
        handler = h;
    }


    /**
     * "Yes": existing files are overwritten. userResponded lets the worker go on, and code 1 keeps
     * ResetDismissListener from cancelling.
     */
    public void onClick(DialogInterface dialog, int whichButton)
    {
        handler.compressor.overwriteConfirmed = true;
        handler.compressor.ignoreExisting = true;
        handler.compressor.compressWorker.userResponded = true;
        handler.compressor.resultCode = 1;

        // applyToAll takes the checkbox state at the moment of the click.
        handler.compressor.applyToAll = handler.compressor.checkBox.isChecked();

        FileLog.info(FileCompressor.logTag,
                "checkbox in positive is "
                        + handler.compressor.checkBox.isChecked()
                        + handler.compressor.applyToAll);

    }
}
