package org.welsalor.fmbase.activity;

import org.welsalor.fmbase.ClipboardListener;

class BrowserCallbackOne implements ClipboardListener {
    final FileBrowser browser;

    BrowserCallbackOne(FileBrowser browser) {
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
