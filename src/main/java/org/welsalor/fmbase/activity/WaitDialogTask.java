package org.welsalor.fmbase.activity;

import android.os.Message;

import java.util.TimerTask;

/**
 * Runs from the browser's handler after a delay and posts 40007 instead of touching the dialog.
 * Nothing is sent once the load has ended.
 */
public class WaitDialogTask  extends TimerTask {
    final FileBrowser browser;

    protected WaitDialogTask(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void run() {
        if ((browser.loadTask != null) && (browser.handler != null))
        {
            // 40007: show the wait dialog
            Message msg = browser.handler.obtainMessage(40007, 0, 0, null);
            browser.handler.sendMessage(msg);
        }
    }
}
