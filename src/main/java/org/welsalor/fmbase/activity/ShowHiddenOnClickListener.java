package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class ShowHiddenOnClickListener implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    ShowHiddenOnClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        browser.sortFlag = true;
        // The list is rebuilt at once in ascending order.
        browser.refreshList();
    }
}
