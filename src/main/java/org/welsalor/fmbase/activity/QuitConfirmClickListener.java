/*
 * Quit confirmation button handler that closes the browser activity, first saving the setting that
 * turns off future quit prompts when the dialog's checkbox is ticked.
 */
package org.welsalor.fmbase.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import org.welsalor.fmbase.AppConfig;
import org.welsalor.fmbase.IdRes;

class QuitConfirmClickListener implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    QuitConfirmClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final Dialog d = (Dialog) dialog;
        CheckBox disableQuitConfirm = (CheckBox) d.findViewById(IdRes.disableQuitConfirm);
        // An unticked box leaves the saved setting as it was and never sets it back to false.
        if (disableQuitConfirm.isChecked()) {
            AppConfig.getConfig().setDisableQuitConfirm(true);
        }
        browser.finish();
    }
}
