/*
 * Load task that lists one directory and shows its entries, setting the browser's current
 * directory, finishing the load task and closing the wait dialog.
 */
package org.welsalor.fmbase.activity;

import android.content.Context;

import java.io.File;

class ListDirectoryTask extends LoadTask {
    final FileBrowser browser;
    final File file;

    ListDirectoryTask(FileBrowser browser, Context context, File file) {
        super(browser, context);
        this.browser = browser;
        this.file = file;
    }

    @Override
    public void run() {
        // With a null directory nothing happens: no listing, no finish notice, and the wait dialog
        // stays open.
        if (file != null) {
            // listFiles returns null for a path that is not a readable directory, and that null
            // goes to showFiles unchanged.
            File[] files = file.listFiles();
            // Set before showing, so mfCurDir matches the files shown.
            browser.mfCurDir = file;
            browser.showFiles(files);
            if (null != browser.loadTask) {
                browser.loadTask.notifyFinished();
            }
            if (null != browser.waitDialog) {
                browser.waitDialog.dismiss();
            }
        }
    }
}
