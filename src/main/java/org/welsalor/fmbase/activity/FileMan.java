/*
 * Carries out one file operation chosen by the "request_code" extra and returns the outcome to the
 * caller through setResult. onCreate builds three progress dialogs and calls doAction at once.
 * doAction first collects source files and a target path, then, if storage is usable, deletes,
 * renames, creates a folder or file, copies or cuts. Rename and create finish synchronously
 * through the ok2Browser methods or wrong2browser. Delete, copy and cut hand the work to a
 * DeleteThread or CopyCutThread that receives this activity. The shared clipboard supplies the
 * sources for clipboard deletes, copies and cuts.
 */
package org.welsalor.fmbase.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.Toast;

import org.welsalor.base.alert.CustomAlertBuilder;
import org.welsalor.fmbase.FileClipboard;
import org.welsalor.fmbase.RawRes;
import org.welsalor.fmbase.StorageHelper;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.sort.FileLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FileMan extends Activity {
	/**
	 * Read from "request_code" in onCreate: 1 copy, 2 cut, 3 delete, 4 rename, 8 new folder, 9 new
	 * file of a given type.
	 */
	int requestCode = -1;

	Bundle extras;

	Intent intent;

	ProgressDialog progressDialog = null;

	ProgressDialog waitDialog = null;

	ProgressDialog alertDialog = null;

	DeleteThread deleteThread = null;

	CopyCutThread transferThread = null;

	/**
	 * Process-wide singleton, so files selected elsewhere are visible here. Its mode must match
	 * the request before its files are used.
	 */
	FileClipboard clipboard = FileClipboard.getInstance();

	FileManHandler messageHandler = null;

	int answerCode = 0;

	CheckBox checkBox = null;

	boolean applyToAll = false;

	boolean busy = true;

	boolean cutStarted;

	StorageHelper storageHelper = null;

	/**
	 * Last seen orientation; onConfigurationChanged compares the current one against it to detect
	 * a real rotation.
	 */
	private int orientation = 0;

	/**
	 * Both dismiss listeners receive this activity. onCreate attaches them to the progress and
	 * wait dialogs.
	 */
	private DialogInterface.OnDismissListener progressDismissListener = new FileManDismissListener(
			this);

	private DialogInterface.OnDismissListener waitDismissListener = new FileManConditionalDismissListener(
			this);

	private void doAction() {
		FileLog.info("FileMan", "==> doAction");

		List source = new ArrayList();
		String desFile = null;

		// First pass gathers the sources and desFile. desFile feeds only the storage test below,
		// because the second switch reads the extras again.
		switch (requestCode) {
		case 3:// delete
			int srcFrom = extras.getInt("srcfrom"); // get the source caller
			// Source 13 deletes the single file at "path" if it exists. Source 14 deletes the
			// clipboard contents, but only when the clipboard is active in mode 3. In both cases
			// an empty list ends in wrong2browser through deleteInThread.
			if (13 == srcFrom) {
				File selectedFile = new File(extras.getString("path"));
				if (selectedFile.exists()) {
					source.add(selectedFile); // add to the list
				}
			} else if (14 == srcFrom) {
				if ((clipboard.isActive())
						&& (clipboard.getMode() == 3)) {
					source.addAll(clipboard.getFiles());
					FileLog.info("FileMan", "the item number in clip is "
							+ String.valueOf(source.size()));
				}
			}
			break;

		case 8:// new folder
			if (extras.getString("parent path") != null
					&& extras.getString("file name") != null) {
				desFile = extras.getString("parent path") + "/"
						+ extras.getString("file name");
			}
			break;
		case 4:// rename
			if (extras.getString("parent path") != null
					&& extras.getString("oldName") != null) {
				desFile = extras.getString("parent path") + "/"
						+ extras.getString("oldName");
			}
			break;
		case 9:
			desFile = extras.getString("parent path");
			break;
		case 2:// copy || cut
		case 1:
			// Copy and cut take their files from the clipboard only when it is active in mode 1 or
			// 2. Otherwise source stays empty and desFile stays null.
			if (clipboard.isActive()
					&& ((clipboard.getMode() == 2) || (clipboard
							.getMode() == 1))) {
				desFile = extras.getString("destination");
				source.addAll(clipboard.getFiles());
			}
			break;
		default:
			// Any other code takes "source_files" and uses the first file's absolute path as
			// desFile.
			if (extras.getSerializable("source_files") != null) {
				source.addAll((List) extras.getSerializable("source_files"));
				desFile = ((File) (source.get(0))).getAbsolutePath();
			}
			break;
		}

		String storageState = Environment.getExternalStorageState();
		// A target under "/mnt/sdcard" skips the mount check; otherwise storage must be mounted.
		// Delete leaves desFile null, so it always needs MEDIA_MOUNTED. The same holds for copy
		// and cut when the clipboard gave nothing.
		if ((desFile != null && desFile.startsWith("/mnt/sdcard"))
				|| storageState.equals(Environment.MEDIA_MOUNTED)) {

			File targetDir = null;

			switch (requestCode) {
			case 3:// delete the files
				if (source != null) {
					FileLog.info("FileMan", "item number is "
							+ String.valueOf(source.size()));
					deleteInThread(source);
				} else {
					FileLog.debug("FileMan", "source is null");
				}
				break;
			case 4:
				String path_root = extras.getString("parent path");
				String oldname = extras.getString("oldName");
				String newname = extras.getString("newName");
				// rename returns null for an unchanged name or a failed renameTo, and the caller
				// then gets RESULT_CANCELED.
				File newFile = rename(path_root, oldname, newname);
				if (newFile != null) {
					ok2BrowserAfterRename(newFile);
				} else {
					wrong2browser();
				}
				break;
			case 8:// 新建文件夹

				if (extras.getString("file name") == null) {
					wrong2browser();
				} else {
					String pos = extras.getString("parent path") + "/"
							+ extras.getString("file name");
					if (createDir(pos)) {
						ok2BrowserAfterCreate(pos);
					} else {
						wrong2browser();
					}
				}
				break;
			case 9:
				try {
					// "type" picks the content in createFileOfType. Types 1 to 3 copy a bundled
					// raw resource; 4 and 5 create an empty file.
					int ntype = extras.getInt("type");
					String filepos = extras.getString("parent path") + "/"
							+ extras.getString("file name");
					// An IOException while writing is printed and reported as a failure.
					if (createFileOfType(new File(filepos), ntype)) {
						ok2BrowserAfterCreate(filepos);
					} else {
						wrong2browser();
					}
				} catch (IOException e) {
					e.printStackTrace();
					wrong2browser();
				}
				break;
			case 1:// copy
				targetDir = new File(extras.getString("destination"));
				copyInThread(source, targetDir);
				break;
			case 2:// cut
				targetDir = new File(extras.getString("destination"));
				cutInThread(source, targetDir);
				break;
			}
		} else {
			// With unusable storage no operation runs; only this alert is shown.
			new CustomAlertBuilder(this).setTitle(StringRes.remind).setMessage(
					StringRes.sdunavailable).setPositiveButton(StringRes.alert_dialog_ok,
					new FinishClickListener(this)).show();
		}

		FileLog.info("FileMan", "leave doAction");
	}

	private void ok2BrowserAfterRename(File newFile) {
		FileLog.info("FileMan", "==> ok2BrowserAfterRename");
		if (intent != null) {
			intent.putExtra("NEW_FILE", newFile.getAbsolutePath());
			setResult(RESULT_OK, intent);
		}
		finish();
	}

	/**
	 * Codes 1, 2 and 3 send the original extras back with RESULT_OK, and code 4 sends RESULT_OK
	 * alone. Any other code finishes without setting a result here, so the caller sees whatever
	 * was set before, by default RESULT_CANCELED.
	 */
	final void ok2browser() {
		FileLog.info("FileMan", "==> ok2browser");
		if (requestCode == 2) {
			intent.putExtras(extras);
			setResult(RESULT_OK, intent);
		}
		if (requestCode == 1) {
			intent.putExtras(extras);
			setResult(RESULT_OK, intent);
		}
		if (requestCode == 3) {
			intent.putExtras(extras);
			setResult(RESULT_OK, intent);
		}
		if (requestCode == 4) {
			setResult(RESULT_OK, intent);
		}
		finish();
		FileLog.info("FileMan", "leave ok2browser");
	}

	private void ok2BrowserAfterCreate(String pos) {
		if (intent != null) {
			intent.putExtra("NEW_FILE", pos);
			setResult(RESULT_OK, intent);
		}
		finish();
		FileLog.info("FileMan", "leave ok2BrowserAfterCreate");
	}

	/**
	 * Cut needs a non-empty source and an existing directory as target. If either check fails, it
	 * returns RESULT_CANCELED at once.
	 */
	private void cutInThread(List source, File targetDir) {
		FileLog.info("FileMan", "==> cutInThread");
		if (source.isEmpty()) {
			wrong2browser();
		} else {
			if (!targetDir.isDirectory() || !targetDir.exists()) {
				wrong2browser();
			} else {
				String dest = targetDir.getAbsolutePath();
				if (!dest.endsWith("/")) {
					dest += "/";
				}
				busy = true;
				waitDialog.setTitle(StringRes.cut_progress);
				waitDialog.setMessage(getString(StringRes.waiting));
				// The wait dialog is shown, cannot be cancelled by back and has its own cancel
				// button; progressDialog is only configured here, not shown.
				waitDialog.setCancelable(false);
				waitDialog
						.setButton(getText(StringRes.alert_dialog_cancel),
								new StopLoadAndFlagListener(this));
				waitDialog.show();
				progressDialog.setTitle(StringRes.cut_progress);
				progressDialog
						.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setCancelable(true);
				progressDialog.setButton(getText(StringRes.alert_dialog_cancel),
						new StopLoadListener(this));
				transferThread = new CopyCutThread(this, this);
				transferThread.destDir = targetDir;
				transferThread.sourceFiles = source;
				// The thread's cancel and skip flags are cleared before start, so the job begins
				// with none of them set.
				cutStarted = true;
				transferThread.cancelAll = false;
				transferThread.skipOneSource = false;
				transferThread.skipAllSources = false;
				transferThread.start();
			}
		}

	}

	/**
	 * Returns false only when storageHelper reports too little space for a zero-byte request.
	 * Otherwise it returns true, including for types 4 and 5, whose createNewFile outcome shows
	 * only in the toast, and for types outside 1 to 5, which write nothing. An IOException from
	 * opening or copying a template propagates to the caller.
	 */
	public boolean createFileOfType(File dir, int type) throws IOException {

		if (!storageHelper.hasEnoughSpace(dir, 0L)) {
			Toast.makeText(
					this,
					String.format(getString(StringRes.msg_nospace_fmt),
							storageHelper.describeStorage(dir)), Toast.LENGTH_SHORT).show();
			return false;
		}

		switch (type) {
		case 1: // word
			File wordFile = new File(dir.getAbsolutePath());
			InputStream is = this.getResources().openRawResource(
					RawRes.tempword);
			BufferedInputStream subBuf = new BufferedInputStream(is);
			FileOutputStream fos = new FileOutputStream(wordFile);
			BufferedOutputStream buf = new BufferedOutputStream(fos);

			// The buffer takes the stream's reported available size, with a floor of 1024 bytes. A
			// report of 0 gives 1024; a report of 40000 gives a 40000-byte buffer.
			byte[] tempb = new byte[Math.max(is.available(), 1024)];
			FileLog.debug("FileMan",
					"********file len : " + String.valueOf(is.available()));
			int n;
			while ((n = subBuf.read(tempb)) != -1) {
				buf.write(tempb, 0, n);
			}
			buf.flush();
			subBuf.close();
			buf.close();
			Toast.makeText(this, StringRes.tst_newfile_msg_ok,
					Toast.LENGTH_SHORT).show();
			break;
		case 2: // execl
			File excelFile = new File(dir.getAbsolutePath());
			InputStream is2 = this.getResources().openRawResource(
					RawRes.tempexcel);
			BufferedInputStream subBuf2 = new BufferedInputStream(is2);
			FileOutputStream fos2 = new FileOutputStream(excelFile);
			BufferedOutputStream buf2 = new BufferedOutputStream(fos2);
			byte[] tempb2 = new byte[Math.max(is2.available(), 1024)];
			FileLog.debug("FileMan",
					"********file len : " + String.valueOf(is2.available()));
			int n2;
			while ((n2 = subBuf2.read(tempb2)) != -1) {
				buf2.write(tempb2, 0, n2);
			}
			buf2.flush();
			subBuf2.close();
			buf2.close();
			Toast.makeText(this, StringRes.tst_newfile_msg_ok,
					Toast.LENGTH_SHORT).show();
			break;
		case 3: // ppt
			File pptFile = new File(dir.getAbsolutePath());
			InputStream is3 = this.getResources().openRawResource(
					RawRes.temppowerpoint);
			BufferedInputStream subBuf3 = new BufferedInputStream(is3);
			FileOutputStream fos3 = new FileOutputStream(pptFile);
			BufferedOutputStream buf3 = new BufferedOutputStream(fos3);
			byte[] tempb3 = new byte[Math.max(is3.available(), 1024)];
			FileLog.debug("FileMan",
					"********file len : " + String.valueOf(is3.available()));
			int n3;
			while ((n3 = subBuf3.read(tempb3)) != -1) {
				buf3.write(tempb3, 0, n3);
			}
			buf3.flush();
			subBuf3.close();
			buf3.close();
			Toast.makeText(this, StringRes.tst_newfile_msg_ok,
					Toast.LENGTH_SHORT).show();
			break;
		case 4:
			if (new File(dir.getAbsolutePath()).createNewFile()) {
				Toast.makeText(this, StringRes.tst_newfile_msg_ok,
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, StringRes.tst_newfile_msg_fail,
						Toast.LENGTH_SHORT).show();
			}
			break;
		case 5:
			if (new File(dir.getAbsolutePath()).createNewFile()) {
				Toast.makeText(this, StringRes.tst_newfile_msg_ok,
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, StringRes.tst_newfile_msg_fail,
						Toast.LENGTH_SHORT).show();
			}
		}
		return true;
	}

	/**
	 * Returns false when space is short or a directory already sits at pos. After mkdir it returns
	 * whether the path exists.
	 */
	public boolean createDir(String pos) {

		FileLog.info("FileMan", "==> createDir");
		File temp = new File(pos);
		if (!storageHelper.hasEnoughSpace(temp, 0L)) {
			Toast.makeText(
					this,
					String.format(getString(StringRes.msg_nospace_fmt),
							storageHelper.describeStorage(temp)), Toast.LENGTH_SHORT).show();
			return false;
		}
		if (temp.exists() && temp.isDirectory()) {
			FileLog.errorMessage("FileMan", "the new folder is existent");
		} else {
			if (temp.mkdir()) {
				Toast.makeText(this, StringRes.tst_newfolder_msg_ok,
						3).show();
			} else {
				Toast.makeText(this, StringRes.tst_newfolder_msg_fail,
						3).show();
			}
			return temp.exists();
		}
		return false;
	}

	final void wrong2browser() {
		FileLog.info("FileMan", "==> wrong2browser");
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		FileLog.info("FileMan", "==> onConfigurationChanged");
		// Reads the orientation from the current resources rather than newConfig. Only an actual
		// change makes a running copy or cut thread reacquire its wake lock.
		final int newOrientation = getResources().getConfiguration().orientation;
		boolean needupdate = false;
		if (newOrientation != orientation) {
			orientation = newOrientation;
			needupdate = true;
		}
		if (needupdate && (transferThread != null)) {
			transferThread.acquireWakeLock();
		}
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FileLog.info("FileMan", "==> onCreate");
		storageHelper = StorageHelper.getInstance(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setOnDismissListener(progressDismissListener);
		waitDialog = new ProgressDialog(this);
		waitDialog.setOnDismissListener(waitDismissListener);
		alertDialog = new ProgressDialog(this);
		alertDialog.setMessage(getString(StringRes.dlg_msg_wait_cancel));
		alertDialog.setCancelable(false);

		intent = getIntent();
		extras = intent.getExtras();
		// The intent must carry extras. A missing "request_code" reads as 0, which falls into
		// doAction's default branch.
		requestCode = extras.getInt("request_code");

		messageHandler = new FileManHandler(this, Looper.myLooper());
		orientation = this.getResources().getConfiguration().orientation;
		// doAction runs straight from onCreate, so the operation starts once for each creation of
		// the activity.
		doAction();
	}

	@Override
	protected void onDestroy() {
		FileLog.info("FileMan", "==> onDestroy");
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retv;
		switch (keyCode) {
		// Back is consumed and does nothing, so it never closes this screen; cancelling goes
		// through the dialog buttons.
		case KeyEvent.KEYCODE_BACK:
			retv = true;
			break;

		default:
			retv = super.onKeyDown(keyCode, event);
		}
		return retv;
	}

	@Override
	protected void onPause() {
		FileLog.info("FileMan", "==> onPause");
		super.onPause();
	}

	public File rename(String path_root, String oldname, String newname) {
		FileLog.info("FileMan", "==> rename");
		File tempFile = null;

		// The same name returns null without touching the file. For example, "/mnt/sdcard/docs"
		// with "a.txt" and "b.txt" renames to "/mnt/sdcard/docs/b.txt" and returns that File.
		if (!oldname.equals(newname)) {
			File oldFile = new File(path_root + "/" + oldname);
			File newFile = new File(path_root + "/" + newname);
			tempFile = newFile;
			// Removed from the clipboard first so it never holds the old path after a rename. On
			// failure the file is put back if it was there.
			boolean held = clipboard.containsFile(oldFile);
			clipboard.removeFile(oldFile);
			if (oldFile.renameTo(newFile)) {
				if (oldFile.exists()) {
					FileLog.info("FileMan", "the old file existed");
				}
				Toast.makeText(this, StringRes.tst_rename_change_ok,
						3).show();
			} else {
				if (held) {
					clipboard.addFile(oldFile);
				}
				Toast.makeText(this, StringRes.rename_file_fail,
						3).show();
				tempFile = null;
			}
		}
		FileLog.info("FileMan", "leave rename");
		return tempFile;
	}

	@Override
	protected void onStop() {
		FileLog.info("FileMan", "==> onStop");
		FileLog.info("FileMan", "stop all");
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		if (waitDialog != null && waitDialog.isShowing()) {
			waitDialog.dismiss();
		}
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
		// Both threads are cancelled on every stop, so leaving the screen ends a running transfer
		// or delete.
		if (transferThread != null) {
			transferThread.cancel();
		}
		if (deleteThread != null) {
			deleteThread.cancel();
		}
		super.onStop();
	}

	public void deleteInThread(List paths) {
		FileLog.info("FileMan", "==> deleteInThread");

		// A null or empty list returns RESULT_CANCELED without starting a thread.
		if (paths == null || paths.size() == 0) {
			wrong2browser();
			return;
		}
		busy = true;
		waitDialog.setTitle(StringRes.delete_file);
		waitDialog.setMessage(getString(StringRes.waiting_deleting));
		waitDialog.setCancelable(false);
		waitDialog.setButton(getText(StringRes.alert_dialog_cancel),
				new StopTaskListener(this));
		waitDialog.show();
		progressDialog.setTitle(StringRes.delete_progress);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setCancelable(true);
		progressDialog.setButton(getText(StringRes.alert_dialog_cancel),
				new StopTaskFlagListener(this));
		deleteThread = new DeleteThread(this, this);
		// The file list is set before start, so the thread sees it when it begins running.
		deleteThread.files = paths;
		deleteThread.start();
	}

	public void copyInThread(List source, File targetDir) {
		FileLog.info("FileMan", "==> copyInThread");

		// An empty source ends with RESULT_CANCELED before any dialog is shown.
		if (source.isEmpty()) {
			wrong2browser();
			return;
		}
		busy = true;
		waitDialog.setTitle(StringRes.copy_progress);
		waitDialog.setMessage(getString(StringRes.waiting));
		waitDialog.setCancelable(false);
		waitDialog.setButton(getText(StringRes.alert_dialog_cancel),
				new StopLoadAndFlagListener(this));
		waitDialog.show();
		progressDialog.setTitle(StringRes.copy_progress);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// The progress maximum starts at 0 for this copy.
		progressDialog.setMax(0);
		progressDialog.setCancelable(true);
		progressDialog.setButton(getText(StringRes.alert_dialog_cancel),
				new StopLoadListener(this));
		transferThread = new CopyCutThread(this, this);
		transferThread.destDir = targetDir;
		transferThread.sourceFiles = source;
		transferThread.start();
	}
}
