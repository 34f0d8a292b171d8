package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class CancelClickListenerThree implements DialogInterface.OnClickListener {
    final FileManHandler handler;

    CancelClickListenerThree(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.fileMan.transferThread.cancel();
        // Code 3 tells the dismiss listener the cancel was already done here.
        handler.fileMan.errorCount = 3;
    }
}
