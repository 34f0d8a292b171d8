/*
 * Worker for a file-browser search: run reads the folder and text from the browser, has
 * browser.searchThread search and send its done signal, then closes the search dialog. The work
 * goes through the browser's searchThread field, and only runs when this thread is not cancelled
 * and that field is set.
 */
package org.welsalor.fmbase.activity;

import android.content.Context;

import java.io.File;

import org.welsalor.fmbase.SearchThread;

class BrowserSearchThread extends SearchThread {
    final FileBrowser browser;

    BrowserSearchThread(FileBrowser browser, Context context, BrowserHandler handler) {
        super(context, handler);
        this.browser = browser;
    }

    @Override
    public void run() {
        // The wake lock keeps the device awake while the search runs.
        if (null != wakeLock) {
            wakeLock.acquire();
        }
        if (!cancelled && (null != browser.searchThread)) {
            File newFile = new File(browser.searchDir);
            browser.searchThread.search(newFile, browser.searchText);
            browser.searchThread.sendDone();
        }
        // The dialog is dismissed even when cancelled, before the lock is released.
        if (null != browser.searchDialog) {
            browser.searchDialog.dismiss();
        }
        if (null != wakeLock) {
            wakeLock.release();
        }
    }
}
