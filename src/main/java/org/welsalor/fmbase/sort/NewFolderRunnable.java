/*
 * Runnable that reopens the new-folder dialog by calling FileUtils.showNewFolderDialog with the
 * activity, directory and handler captured at construction. showNewFolderDialog passes it to
 * FolderCreateListener.
 */
package org.welsalor.fmbase.sort;

import android.app.Activity;
import android.os.Handler;

import java.io.File;

final class NewFolderRunnable implements Runnable {
    NewFolderRunnable(Activity activity, File file, Handler handler) {
        this.activity = activity;
        this.file = file;
        this.handler = handler;
    }

    @Override
    public void run() {
        FileUtils
                .showNewFolderDialog(this.activity, this.file,
                        this.handler);
    }

    final Activity activity;

    final File file;

    final Handler handler;
}
