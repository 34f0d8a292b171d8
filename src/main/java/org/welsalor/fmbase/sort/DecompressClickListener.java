/*
 * Dialog button handler that passes the stored activity and archive file to
 * FileUtils.decompressFile when clicked; openFile uses it as the OK action of its decompress
 * prompt.
 */
package org.welsalor.fmbase.sort;

import android.app.Activity;
import android.content.DialogInterface;

import java.io.File;

final class DecompressClickListener implements DialogInterface.OnClickListener {
    DecompressClickListener(Activity context, File file) {
        this.activity = context;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        FileUtils.decompressFile(this.activity, this.file);
    }

    final Activity activity;

    final File file;
}
