/*
 * Dialog button that ends the search held in browser.searchThread. cancel comes before sendDone,
 * so the search is already flagged as cancelled when its completion is signalled.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class StopSearchClickListener implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    StopSearchClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dlg, int positiveButton) {
        // Without a search the click does nothing; otherwise stop it and show what it has
        // found so far.
        if (null != browser.searchThread) {
            browser.searchThread.cancel();
            browser.searchThread.sendDone();
        }
    }
}
