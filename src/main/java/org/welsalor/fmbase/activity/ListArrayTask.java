/*
 * Load task that shows an already-built file array in the browser, then marks the browser's
 * current load task finished and closes the wait dialog if one exists.
 */
package org.welsalor.fmbase.activity;

import android.content.Context;

import java.io.File;

class ListArrayTask extends LoadTask {
    final FileBrowser browser;
    final File[] files;

    ListArrayTask(FileBrowser browser, Context context, File[] files) {
        super(browser, context);
        this.browser = browser;
        this.files = files;
    }

    @Override
    public void run() {
        browser.showFiles(files);
        // The task notified is whatever browser.loadTask holds at this point, which need not be
        // this task.
        if (null != browser.loadTask) {
            browser.loadTask.notifyFinished();
        }
        if (null != browser.waitDialog) {
            browser.waitDialog.dismiss();
        }
    }
}
