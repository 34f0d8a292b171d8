package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

/**
 * Button handler that does nothing, so the dialog simply closes.
 */
class EmptyBrowserClickListenerThree implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    EmptyBrowserClickListenerThree(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        // It is empty intended.
    }
}
