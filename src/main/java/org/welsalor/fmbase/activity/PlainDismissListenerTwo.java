package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class PlainDismissListenerTwo implements DialogInterface.OnDismissListener {
    final FileManHandler handler;

    PlainDismissListenerTwo(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancels before dismissing; unlike the null-safe variant, the thread must exist.
        handler.fileMan.transferThread.cancel();
        handler.fileMan.progressDialog.dismiss();
    }
}
