/*
 * Dialog button handler with an empty click body, for buttons that need no action beyond what the
 * dialog itself does.
 */
package org.welsalor.fmbase.activity;

import android.content.DialogInterface;

class EmptyBrowserClickListener implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    EmptyBrowserClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // It is empty intended.
    }
}
