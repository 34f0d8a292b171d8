/*
 * Takes the same confirm-then-act path as the archive listener: a click sets the compressor's
 * overwriteConfirmed flag and calls doAction, whichever button was pressed.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class OverwriteTargetListener
        implements DialogInterface.OnClickListener
{
    final FileCompressor compressor;

    OverwriteTargetListener(FileCompressor compressor) {
        this.compressor = compressor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Marked confirmed so the dialog's dismissal does not quit before doAction runs.
        compressor.overwriteConfirmed = true;
        compressor.doAction();
    }
}
