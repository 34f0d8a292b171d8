/*
 * Load task that relists the browser's current directory, filtered by typeFilter in pick mode, and
 * then finishes the browser's load task.
 */
package org.welsalor.fmbase.activity;

import android.content.Context;

import java.io.File;

class ListFilesTask extends LoadTask {
    final FileBrowser browser;

    ListFilesTask(FileBrowser browser, Context context) {
        super(browser, context);
        this.browser = browser;
    }

    @Override
    public void run() {
        // Set even when mfCurDir is null.
        browser.loading = true;
        // With no current directory nothing is shown, but the load task is still notified and
        // loading stays true.
        if (null != browser.mfCurDir) {
            File[] files =
                    browser.pickMode ? browser.mfCurDir.listFiles(browser.typeFilter) : browser
                            .mfCurDir.listFiles();
            browser.showFiles(files);
        }
        if (null != browser.loadTask) {
            browser.loadTask.notifyFinished();
        }
    }
}
