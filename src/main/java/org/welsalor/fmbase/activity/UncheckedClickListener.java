/*
 * Button handler that declines overwriting: it clears overwriteConfirmed, resumes the transfer,
 * records answer code 2 and copies the checkbox into applyToAll.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

import org.welsalor.fmbase.sort.FileLog;

class UncheckedClickListener implements DialogInterface.OnClickListener {
    final FileManHandler handler;

    UncheckedClickListener(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.fileMan.transferThread.overwriteConfirmed = false;
        handler.fileMan.transferThread.startTransfer();
        handler.fileMan.answerCode = 2;
        handler.fileMan.applyToAll = handler.fileMan.checkBox.isChecked();
        // Logs the checkbox state, e.g. "checkbox is true".
        FileLog.info("FileMan", "checkbox is " + handler.fileMan.checkBox.isChecked());
    }
}
