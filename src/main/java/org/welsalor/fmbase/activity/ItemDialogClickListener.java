package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class ItemDialogClickListener implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    ItemDialogClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // Item 0 makes a new folder; any other index is the new file type, passed on unchanged.
        if (0 == item) {
            browser.showNewFolder();
        } else {
            browser.fileActions.showNewFileDialog(item);
        }
        dialog.dismiss();
    }
}
