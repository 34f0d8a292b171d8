/*
 * Button handler that sets skipOneSource, clears skipAllSources and cancelAll, resumes the
 * transfer and records answer code 1.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class OkClickListener implements DialogInterface.OnClickListener {
    final FileManHandler handler;

    OkClickListener(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.fileMan.transferThread.skipOneSource = true;
        // Both flags are cleared explicitly so a value left by an earlier answer does not carry
        // over into this one.
        handler.fileMan.transferThread.skipAllSources = false;
        handler.fileMan.transferThread.cancelAll = false;
        handler.fileMan.transferThread.startTransfer();
        handler.fileMan.answerCode = 1;
    }
}
