/*
 * Links clipboard state changes to the file browser; the status argument is ignored, so a change
 * either way triggers the same refresh.
 */
package org.welsalor.fmbase.activity;

import org.welsalor.fmbase.ClipboardListener;

class ClipboardRefreshListener implements ClipboardListener {
    final FileBrowser browser;

    ClipboardRefreshListener(FileBrowser browser) {
        this.browser = browser;
    }

    /**
     * Any clipboard change refreshes the browser; always returns false.
     */
    @Override
    public boolean onStateChanged(boolean status) {
        browser.refresh();
        return false;
    }
}
