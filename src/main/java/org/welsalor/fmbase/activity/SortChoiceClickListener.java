/*
 * Sort choice handler that only stores the tapped list index as pendingSortType; it applies no
 * sort itself.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class SortChoiceClickListener implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    SortChoiceClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        browser.pendingSortType = item;
    }
}
