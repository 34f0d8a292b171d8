package org.welsalor.fmbase.activity;

import android.content.Context;

import java.io.File;

class ListFilesTask extends SearchThread {
    final FileBrowser browser;

    ListFilesTask(FileBrowser browser, Context context) {
        super(browser, context);
        this.browser = browser;
    }

    @Override
    public void run() {
        // Set even when currentDir is null.
        browser.listed = true;
        if (null != browser.currentDir) {
            // Pick mode lists through the browser's filter; either call returns null on an I/O
            // error.
            File[] files =
                    browser.pickMode ? browser.currentDir.listFiles(browser.filter) : browser
                            .currentDir.listFiles();
            browser.showFiles(files);
        }
        if (null != browser.refreshTask) {
            browser.refreshTask.onLoaded();
        }
    }
}
