/*
 * Overwrite-confirm button handler that also reads the dialog's checkbox: it sets
 * overwriteConfirmed, resumes the transfer, records answer code 1 and copies the checkbox state
 * into applyToAll.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

import org.welsalor.fmbase.sort.FileLog;

class CheckedOkClickListener implements DialogInterface.OnClickListener {
    final FileManHandler handler;

    CheckedOkClickListener(FileManHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.fileMan.transferThread.overwriteConfirmed = true;
        handler.fileMan.transferThread.startTransfer();
        handler.fileMan.answerCode = 1;
        // applyToAll takes the checkbox state at click time, so a ticked box gives true.
        handler.fileMan.applyToAll = handler.fileMan.checkBox.isChecked();
        // isChecked and isSelected are joined with no separator, e.g. "checkbox is truefalse".
        FileLog.info("FileMan", "checkbox is " +
                     handler.fileMan.checkBox.isChecked() + handler.fileMan.checkBox.isSelected());
    }
}
