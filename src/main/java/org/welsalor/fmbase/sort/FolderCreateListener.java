/*
 * Positive-button handler of a new-folder dialog. It validates the typed name, checks for an
 * existing folder and for free space, then hands the creation to the FileMan activity. When a name
 * is rejected, it shows a toast and posts onDone through the handler. The existing-name dialog
 * posts onDone later, via ExistingFolderListener.
 */
package org.welsalor.fmbase.sort;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StatFs;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import org.welsalor.base.alert.CustomAlertBuilder;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.activity.FileMan;

final class FolderCreateListener implements DialogInterface.OnClickListener {
	final EditText editText;
	final Activity activity;
	final Handler handler;
	final Runnable onDone;
	final File parent;
	FolderCreateListener(EditText editText, Activity activity, Handler handler, Runnable onDone, File parent) {
		this.editText = editText;
		this.activity = activity;
		this.handler = handler;
		this.onDone = onDone;
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String name = editText.getText().toString().trim();
		// Accepted lengths are 1 to 85 characters after trimming; an empty name and a name over 85
		// characters get different toasts.
		if (name.length() <= 0 || name.length() > 85) {
			if (name.length() > 85) {
				Toast.makeText(activity, StringRes.name_too_long, Toast.LENGTH_SHORT).show();
				handler.post(onDone);
			} else {
				Toast.makeText(activity, StringRes.nameempty, Toast.LENGTH_SHORT).show();
				handler.post(onDone);				
			}
		} else if (!FileUtils.isValidFileName(name, true)) {
			Toast.makeText(activity, StringRes.namebad, Toast.LENGTH_SHORT).show();
			handler.post(onDone);
		} else {
			// Child path joined with a slash; for example, parent /sdcard and name docs give
			// /sdcard/docs.
			File file = new File(parent.getPath() + "/" + name);
			boolean exist = file.exists();
			if (exist) {
				DialogHelper.showOneButtonDialog(activity, StringRes.dlg_error_title, StringRes.dlg_rename_msg_file_existed, new DialogButton(StringRes.alert_dialog_ok, new ExistingFolderListener(this)));
				return;
			}
			FileLog.info("FileUtils", "before create new folder");
			// Free bytes are block size times available blocks. For example, 4096 × 2 = 8192 is
			// below the 10240-byte minimum, so the warning dialog shows and no activity starts.
			StatFs sf = new StatFs(parent.getPath());
			long blockSize = sf.getBlockSize();
			long availCount = sf.getAvailableBlocks();
			long availiableSize = blockSize * availCount;
			if (availiableSize < 10 * 1024) {
				new CustomAlertBuilder(activity).setTitle(StringRes.remind).setMessage(StringRes.nospaceonsd).setPositiveButton(StringRes.alert_dialog_ok, new NoOpClickListener(this))
				.show();
			} else {
				// Request code 8 is stored in the extras and also passed to
				// startActivityForResult, along with the parent path and the name.
				Bundle bundle = new Bundle();
				bundle.putInt("request_code", 8);
				bundle.putString("parent path", parent.getAbsolutePath());
				bundle.putString("file name", name);
				Intent intent = new Intent();
				intent.setClass(activity, FileMan.class);
				intent.putExtras(bundle);
				activity.startActivityForResult(intent, 8);
			}
		}
	}
}
