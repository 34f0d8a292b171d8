package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class ItemDialogClickListener implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    ItemDialogClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        // Item 0 opens sort options; any other index goes to the menu handler unchanged.
        if (0 == item) {
            browser.showSortOptions();
        } else {
            browser.menuHandler.handleOption(item);
        }
        dialog.dismiss();
    }
}
