/*
 * Relays mark-state changes from the file list to the browser: each MarkListener callback hands
 * its status to the matching FileBrowser update method.
 */
package org.welsalor.fmbase.activity;

import org.welsalor.fmbase.filelist.MarkListener;

/**
 * Forwards mark changes to the browser; both callbacks always return false.
 */
class BrowserMarkListener implements MarkListener {
    final FileBrowser browser;

    BrowserMarkListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public boolean onAllSelectedChanged(boolean status) {
        browser.updateAllSelected(status);
        return false;
    }

    @Override
    public boolean onNoneSelectedChanged(boolean status) {
        browser.updateNoneSelected(status);
        return false;
    }
}
