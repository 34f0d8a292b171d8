package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class DismissRefreshListener implements DialogInterface.OnDismissListener {
    final FileBrowser browser;

    DismissRefreshListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // No load task may exist; dismissing is then a no-op.
        if (null != browser.loadTask) {
            browser.loadTask.requestStop();
        }
    }
}
