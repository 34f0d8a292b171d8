/*
 * Dialog button handler for a FileDialog whose click body is empty, leaving any action to the
 * dialog itself.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final FileDialog fileDialog;

    EmptyDialogClickListener(FileDialog fileDialog) {
        this.fileDialog = fileDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // It is empty intended.
    }
}
