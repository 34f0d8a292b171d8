package org.welsalor.fmbase.activity;

import android.view.View;

/**
 * Finishes fileDialog when the view is clicked.
 */
class FinishClickListener2 implements View.OnClickListener
{
    final FileDialog fileDialog;

    FinishClickListener2(FileDialog fileDialog)
    {
        this.fileDialog = fileDialog;
    }

    public void onClick(View v)
    {
        fileDialog.finish();
    }
}
