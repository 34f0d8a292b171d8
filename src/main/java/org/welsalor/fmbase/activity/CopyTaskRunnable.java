package org.welsalor.fmbase.activity;

import android.content.Context;

import java.io.File;

import org.welsalor.fmbase.BackgroundTask;

class CopyTaskRunnable extends BackgroundTask {
    final FileBrowser browser;

    CopyTaskRunnable(FileBrowser browser, Context context, BrowserHandler handler) {
        super(context, handler);
        this.browser = browser;
    }

    @Override
    public void run() {
        // The wake lock keeps the device awake while the file is created.
        if (null != wakeLock) {
            wakeLock.acquire();
        }
        if (!cancelled && (null != browser.fileMan)) {
            File newFile = new File(browser.newName);
            browser.fileMan.createFileOfType(newFile, browser.newType);
            browser.fileMan.ok2browser();
        }
        // The dialog is dismissed even when cancelled, before the lock is released.
        if (null != browser.dialog) {
            browser.dialog.dismiss();
        }
        if (null != wakeLock) {
            wakeLock.release();
        }
    }
}
