/*
 * Dialog choice that stores descending order as false in the browser's sortFlag; the which
 * argument is ignored, so every button using this listener has the same effect.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class SortDescendingClickListener implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    SortDescendingClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        browser.sortFlag = false;
        // The list is rebuilt at once in descending order.
        browser.refreshList();
    }
}
