package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class PlainClickListenerTwo implements DialogInterface.OnClickListener {
    final FileManHandler handler;

    PlainClickListenerTwo(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancels before dismissing; unlike the null-safe variant, the thread must exist.
        handler.fileMan.transferThread.cancel();
        handler.fileMan.progressDialog.dismiss();
    }
}
