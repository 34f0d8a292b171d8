/*
 * Dismiss handler that cancels the transfer thread if one is set and then dismisses the progress
 * dialog; a null thread skips only the cancel step.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class NullSafeDismissListener implements DialogInterface.OnDismissListener {
    final FileManHandler handler;

    NullSafeDismissListener(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
        if (handler.fileMan.transferThread != null) {
            handler.fileMan.transferThread.cancel();
        }
        handler.fileMan.progressDialog.dismiss();
    }
}
