/*
 * Dialog choice that stores ascending order as true in the browser's sortFlag; the which argument
 * is ignored, so every button using this listener has the same effect.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class SortAscendingClickListener implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    SortAscendingClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        browser.sortFlag = true;
        // The list is rebuilt at once in ascending order.
        browser.refreshList();
    }
}
