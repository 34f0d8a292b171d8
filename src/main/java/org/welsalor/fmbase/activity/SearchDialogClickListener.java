/*
 * Search dialog button handler that reads the query text and the local-search radio button from
 * the dialog and passes both to the browser's search.
 */
package org.welsalor.fmbase.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;

import org.welsalor.fmbase.IdRes;

class SearchDialogClickListener implements DialogInterface.OnClickListener {
    final FileBrowser browser;

    SearchDialogClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Dialog d = (Dialog) dialog;
        RadioButton r = (RadioButton) d.findViewById(IdRes.searchLocal);
        boolean localSearch = false;
        // If the dialog has no local-search button, the search is not local.
        if (null != r) {
            localSearch = r.isChecked();
        }
        EditText query = (EditText) d.findViewById(IdRes.query);
        // Leading and trailing spaces are trimmed, so "  foo " is searched as "foo".
        browser.searchFromInput(query.getText().toString().trim(), localSearch);
    }
}
