/*
 * Click handler for a cancel button in the file dialog; any click ends the dialog through its
 * finish method, with nothing else changed here.
 */
package org.welsalor.fmbase.activity;

import android.view.View;

/**
 * Finishes fileDialog when the view is clicked.
 */
class CancelButtonClickListener implements View.OnClickListener
{
    final FileDialog fileDialog;

    CancelButtonClickListener(FileDialog fileDialog)
    {
        this.fileDialog = fileDialog;
    }

    public void onClick(View v)
    {
        fileDialog.finish();
    }
}
