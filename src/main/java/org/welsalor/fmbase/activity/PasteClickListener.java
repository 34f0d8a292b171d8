package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class PasteClickListener implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    PasteClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dlg, int positiveButton) {
        // Without a file manager the click does nothing; otherwise act, then return to the
        // browser.
        if (null != browser.fileMan) {
            browser.fileMan.doAction();
            browser.fileMan.ok2browser();
        }
    }
}
