/*
 * Dialog button handler that cancels the transfer thread when one exists and then dismisses the
 * progress dialog, so the dialog closes even when no thread is set.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class NullSafeClickListener implements DialogInterface.OnClickListener {
    final FileManHandler handler;

    NullSafeClickListener(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        if (handler.fileMan.transferThread != null) {
            handler.fileMan.transferThread.cancel();
        }
        handler.fileMan.progressDialog.dismiss();
    }
}
