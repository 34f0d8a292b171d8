/*
 * Dialog button handler that cancels the shared transfer thread and records answer code 3, which
 * DismissStateListener treats as a real answer.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final FileManHandler handler;

    CancelClickListener(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.fileMan.transferThread.cancel();
        handler.fileMan.answerCode = 3;
    }
}
