/*
 * Carries out the browser's file operations. Most public entry points check their input, then open
 * a dialog or pass a Bundle with a request code to another screen: FileMan (4 from renameFile, 3
 * from selectDestination, 9 to create), FileCompressor (5 compress, 6 extract) or
 * browser.startFileTask (1 copy, 2 cut, 3 delete). The static clipboard holds the selected files,
 * and its mode picks copy or cut on paste. Listener and Runnable classes in this package call back
 * into the package-private methods, and the Runnables reopen a dialog after a rejected name.
 * showAttributes starts a FolderSizeTask whose countFiles fills the counters shown by
 * refreshStats.
 */
package org.welsalor.fmbase;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import org.welsalor.base.alert.CustomAlertBuilder;
import org.welsalor.fmbase.activity.FileBrowser;
import org.welsalor.fmbase.activity.FileCompressor;
import org.welsalor.fmbase.activity.FileMan;
import org.welsalor.fmbase.filelist.FileItem;
import org.welsalor.fmbase.sort.DialogButton;
import org.welsalor.fmbase.sort.DialogHelper;
import org.welsalor.fmbase.sort.FileUtils;

public class FileActions {
	/**
	 * Subdirectory count for the attributes dialog. showAttributes sets it to -1, so the root
	 * directory itself lifts it to 0 and only folders below the root are shown. For a file root it
	 * stays at -1, but that row is hidden then.
	 */
	private int dirCount = 0;
	/**
	 * Number and summed length of the visible files counted by countFiles; showAttributes resets
	 * both to 0.
	 */
	private int fileCount = 0;
	private long totalBytes = 0;
	/**
	 * The thread currently counting for the attributes dialog. countFiles keeps going only while
	 * it is the current thread and not cancelled. showAttributes replaces it and
	 * AttrDialogCloseListener sets it to null.
	 */
	public RefreshThread counterTask = null;
	/**
	 * Static, so every FileActions reads the same clipboard object. Modes used here: 1 makes
	 * pasteSelected copy and 2 makes it cut; selectDestination sets 3, and startCompressor sets 4
	 * in read-only mode.
	 */
	private static FileClipboard clipboard = FileClipboard.getInstance();
	/**
	 * Activity that supplies the context, the handler and startActivityForResult for all
	 * operations; the listener classes reach it through this field.
	 */
	FileBrowser browser;
	InputMethodManager inputMethodManager;
	/**
	 * Views of the latest attributes dialog, assigned by showAttributes. refreshStats reads three
	 * of them, so it needs showAttributes to have run first. updateTimeView is set once and not
	 * refreshed.
	 */
	private TextView subFileView, totalSizeView, subDirView, updateTimeView;
	
	public FileActions(FileBrowser browser) {
		this.browser = browser;
		// Kept so CompressConfirmListener can hide the soft keyboard after starting a compression.
		inputMethodManager = (InputMethodManager) browser.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
	
	/**
	 * Builds the dialog for a new file name but does not show it. The field starts with a name
	 * that FileUtils.getUniqueFileNameWithExt makes from the default resource and ext in the
	 * current folder, fully selected so typing replaces it. OK passes the field, ext, tag and
	 * retry runnable to NewFileNameListener; Cancel's listener adds nothing.
	 */
	private AlertDialog createNameDialog(int tag, int titleRes, int msgRes, String ext, int defaultRes, Runnable runnable) {
		View v = LayoutInflater.from(browser).inflate(LayoutRes.dlg_content_newname, null);
		TextView tv = (TextView) v.findViewById(IdRes.filename_view);
		tv.setText(msgRes);   
		final EditText et = (EditText) v.findViewById(IdRes.filename_edit);
		et.setText(FileUtils.getUniqueFileNameWithExt(browser.mfCurDir, browser.getResources().getString(defaultRes), ext));
		et.setFilters(new InputFilter[] {new InputFilter.LengthFilter(81)});
		et.selectAll();
		return new CustomAlertBuilder(browser)
			.setTitle(titleRes)
			.setView(v)
			.setPositiveButton(StringRes.alert_dialog_ok, new NewFileNameListener(this, et, runnable,ext,tag))
			.setNegativeButton(StringRes.alert_dialog_cancel, new DismissClickListener(this)).create();
	}

	/**
	 * Launches FileCompressor with request code 5, giving srcfile, rarname, srcfrom and toDir. The
	 * same code, 5, identifies the result when it comes back to the browser.
	 */
	void startCompressor(File PartitionFile, String RarFileName) {
		Intent intent = new Intent();
		intent.setClass(browser, FileCompressor.class);
		Bundle bundle = new Bundle();
		bundle.putInt("request_code", 5);
		bundle.putString("srcfile", PartitionFile.getAbsolutePath());
		bundle.putString("rarname", RarFileName);

		// Read-only listing: clipboard mode becomes 4 and srcfrom becomes 14 before the target
		// folder is picked. The mode is set even when a searchDir check below returns early.
		if (browser.isReadOnly()) {
			clipboard.setMode(4);
			bundle.putInt("srcfrom", 14);
			// mEditMode 0 compresses into the current directory, 1 into searchDir, and any
			// other value into external storage.
			if (browser.mEditMode == 0)
				bundle.putString("toDir", browser.mfCurDir.getPath());
			else if (browser.mEditMode == 1) {
				// If searchDir is missing or is not an existing directory, nothing is launched
				// and the user gets no message.
				if (browser.searchDir == null) {
					return;
				}
				File temp = new File(browser.searchDir);
				if (!temp.exists() || !temp.isDirectory()) {
					return;
				}
				bundle.putString("toDir", browser.searchDir);
			} else {
				bundle.putString("toDir", Environment.getExternalStorageDirectory().getAbsolutePath());
				// Tells the browser that this compression goes to the storage root; no other
				// branch here sets it.
				browser.compressedToRoot = true;
			}
		}
		else {
			// Writable listing: srcfrom is 13, and output goes to the current folder, or to
			// external storage when no folder is set.
			bundle.putInt("srcfrom", 13);
			if (browser.mfCurDir != null) {
				bundle.putString("toDir", browser.mfCurDir.getPath());
			} else {
				bundle.putString("toDir", Environment.getExternalStorageDirectory().getAbsolutePath());
			}
		}

		intent.putExtras(bundle);
		browser.startActivityForResult(intent, 5);
	}

	/**
	 * Refuses to create anything when the current folder's volume has less than 20480 bytes
	 * (20 KiB) free. The product is taken in long, so large cards do not overflow.
	 */
	void createFileInFolder(String NewFolderName, int method) {
		// StatFs is read for the current folder, and its int block size and free block count are
		// held in longs before they are multiplied. Example: 5 free blocks of 4096 bytes make
		// 20480, which passes; 4 make 16384 and bring up the no-space alert instead.
		String path = browser.mfCurDir.getAbsolutePath();
		StatFs stat = new StatFs(path);
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();

		if((availableBlocks * blockSize)< 20480)
			new CustomAlertBuilder(browser)
				.setTitle(StringRes.remind)
				.setMessage(StringRes.nospaceonsd)
				.setPositiveButton(StringRes.alert_dialog_ok, new NoSpaceClickListener(this)).show();
		else {
			String newFolderParent = browser.mfCurDir.getAbsolutePath();
			File NewFile = new File(newFolderParent);
			// FileMan is started with request code 9 only when the current path is not a regular
			// file; otherwise nothing happens and no message is shown. type carries method
			// unchanged.
			if (!NewFile.isFile()) {
				Intent intent = new Intent();
				intent.setClass(browser, FileMan.class);
				Bundle bundle = new Bundle();
				bundle.putInt("request_code", 9);
				bundle.putString("parent path", newFolderParent);
				bundle.putString("file name", NewFolderName);
				bundle.putInt("type", method);
				intent.putExtras(bundle);
				browser.startActivityForResult(intent, 9);
			}
		}
	}

	/**
	 * Hands the rename to FileMan under request code 4. No checks are made here;
	 * RenameConfirmListener and ExtChangeListener validate the name and look for existing files
	 * first.
	 */
	final void renameFile(String path, String oldName, String newName) {
		Intent intent = new Intent();
		intent.setClass(browser, FileMan.class);
		Bundle bundle = new Bundle();
		bundle.putInt("request_code", 4);
		bundle.putString("parent path", path);
		bundle.putString("oldName", oldName);
		bundle.putString("newName", newName);
		intent.putExtras(bundle);
		browser.startActivityForResult(intent, 4);
	}

	/**
	 * An empty clipboard only gets a toast. Otherwise the clipboard goes to mode 3 and FileMan
	 * opens under request code 3 with srcfrom 14.
	 */
	final void selectDestination() {
		if (clipboard.isEmpty()) {
			Toast.makeText(browser, StringRes.error_file_does_not_exists, 3).show();
		}
		else {
			clipboard.setMode(3);
			Intent intent = new Intent();
			intent.setClass(browser, FileMan.class);
			Bundle bundle = new Bundle();
			bundle.putInt("request_code", 3);
			bundle.putInt("srcfrom", 14);
			intent.putExtras(bundle);
			browser.startActivityForResult(intent, 3);
		}
	}

	/**
	 * Moves the clipboard files into the folder chosen below, through browser.startFileTask with
	 * request code 2.
	 */
	private void cutSelected() {
		if (clipboard.isEmpty()) {
			Toast.makeText(browser, StringRes.nosource, Toast.LENGTH_SHORT).show();
			return;
		}
		// Target folder: the parent of a selected file, or the current folder when a directory or
		// nothing is selected. A selected item that is neither file nor directory leaves it empty.
		String destinationDirPath = "";
		FileItem destination1 = (FileItem) browser.listView.getSelectedItem();
		if (destination1 != null) {
			if (destination1.getFile().isFile()) {
				destinationDirPath = destination1.getFile().getParent(); 
			} else if (destination1.getFile().isDirectory()) { //then destination1 is a directory
				destinationDirPath = browser.mfCurDir.getPath();
			}
		} else {
			destinationDirPath = browser.mfCurDir.getPath(); 
		}
		// Refuses when any clipboard directory is the target or one of its ancestors. The added
		// slash keeps siblings apart: with /sdcard/a on the clipboard, target /sdcard/a/b is
		// refused but /sdcard/ab is allowed.
		for (int i = 0; i < clipboard.size(); i++) {
			if (clipboard.getFileAt(i).isDirectory()) {
				if (destinationDirPath.equals(clipboard.getFileAt(i).getAbsolutePath())
					|| destinationDirPath.startsWith(clipboard.getFileAt(i).getAbsolutePath() + "/")) {
						Toast.makeText(browser, StringRes.cantCutForSame, Toast.LENGTH_SHORT).show();
						return;
				}
			}
		}
		Bundle bundle = new Bundle();
		bundle.putInt("request_code", 2);
		bundle.putString("destination", destinationDirPath);
		browser.startFileTask(bundle, 2);
	}

	/**
	 * Same target choice and ancestor check as cutSelected, but copies under request code 1 and
	 * shows cantCopyForSame when refused.
	 */
	private void copySelected() {
		if (clipboard.isEmpty()) {
			Toast.makeText(browser, StringRes.nosource, 3).show();
			return;
		}
		String destinationDirPath = "";
		FileItem destination1 = (FileItem) browser.listView.getSelectedItem();
		if (destination1 != null) {
			if (destination1.getFile().isFile()) {
				destinationDirPath = destination1.getFile().getParent(); 
			} else if (destination1.getFile().isDirectory()) { //then destination1 is a directory
				destinationDirPath = browser.mfCurDir.getPath();
			}
		} else {
			destinationDirPath = browser.mfCurDir.getPath(); 
		}
		for (int i = 0; i < clipboard.size(); i++) {
			if (clipboard.getFileAt(i).isDirectory()) { 
				if (destinationDirPath.equals(clipboard.getFileAt(i).getAbsolutePath())
					|| destinationDirPath.startsWith(clipboard.getFileAt(i).getAbsolutePath() + "/")) {
						Toast.makeText(browser, StringRes.cantCopyForSame, 3).show();
						return;
				}
			}
		}
		Bundle bundle = new Bundle();
		bundle.putInt("request_code", 1);
		bundle.putString("destination", destinationDirPath);
		browser.startFileTask(bundle,
				1);
	}

	/**
	 * Asks before deleting one file. The message depends on the type, with a separate one for a
	 * directory named exactly gpsmap, and OK goes through DeleteConfirmListener to deleteFile. A
	 * path that is neither file nor directory gets no dialog.
	 */
	private void confirmDelete(final File file) {
		DialogInterface.OnClickListener todo = new DeleteConfirmListener(this, file);
		DialogButton buttonOk = new DialogButton(StringRes.alert_dialog_ok, todo);
		DialogButton buttonCancel = new DialogButton(StringRes.alert_dialog_cancel, null);

		if (file.isDirectory()) {
			if (file.getName().equals("gpsmap")) {
				DialogHelper.showTwoButtonDialog(browser, StringRes.dlg_delete_title, StringRes.alert_dialog_delete_gpsmap, buttonOk, buttonCancel);
			} else {
				DialogHelper.showTwoButtonDialog(browser, StringRes.dlg_delete_title, StringRes.alert_dialog_delete_dir, buttonOk, buttonCancel);
			}
		} else if (file.isFile()) {
			DialogHelper.showTwoButtonDialog(browser, StringRes.dlg_delete_title, StringRes.alert_dialog_delete_file, buttonOk, buttonCancel);
		}
	}
	
	/**
	 * Checked again here because the file may have gone while the confirmation was open; a missing
	 * file is skipped without a message. The delete runs as a file task with request code 3,
	 * srcfrom 13 and the path string.
	 */
	final void deleteFile(File file) {
		if (file == null || !file.exists())
			return;

		Bundle bundle = new Bundle();
		bundle.putInt("request_code", 3);
		bundle.putInt("srcfrom", 13);
		bundle.putString("path", file.toString());
		browser.startFileTask(bundle, 3);
	}

	/**
	 * Only files that FileUtils.isCompressFile accepts are extracted; the rest get the
	 * invalid_compressfile toast.
	 */
	private void extractIfValid(File file) {
		if (FileUtils.isCompressFile(file)) {
			extractFile(file);
		} else {
			Toast.makeText(browser, StringRes.invalid_compressfile, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Starts FileCompressor with request code 6 to unpack the archive into the folder that holds
	 * it. Only zip archives get the ZIP flag set true and a zipfile path; other types carry just
	 * filename and toDir.
	 */
	private void extractFile(File file) {
		Intent Extract = new Intent();
		Bundle bundle2Extract = new Bundle();
		String temp = file.getName();
		String target = file.getParentFile().getPath();
		bundle2Extract.putString("toDir", target);  
		bundle2Extract.putString("filename", temp);

		// The suffix check ignores case. The zip path is built from the file's own parent.
		if (temp.toLowerCase().endsWith(".zip")) {
			bundle2Extract.putBoolean("ZIP", true);
			String Zip_File_Path = target + "/" + temp; 
			bundle2Extract.putString("zipfile", Zip_File_Path);
		} else {
			bundle2Extract.putBoolean("ZIP", false);
		}                            
		bundle2Extract.putInt("request_code", 6);
		Extract.setClass(browser, FileCompressor.class);
		Extract.putExtras(bundle2Extract);
		browser.startActivityForResult(Extract, 6);
	}

	/**
	 * Opens the dialog for the zip name of file. The field is prefilled with the base part
	 * selected. OK goes to CompressConfirmListener, and CompressRunnable is the retry it posts to
	 * reopen this dialog after a rejected name.
	 */
	final void showCompressDialog(File file) {
		Runnable todo = new CompressRunnable(this, file);
		View v = LayoutInflater.from(browser).inflate(LayoutRes.dlg_content_newname, null);
		TextView tv = (TextView) v.findViewById(IdRes.filename_view);
		final EditText et = (EditText) v.findViewById(IdRes.filename_edit);
		tv.setText(StringRes.tv_compress_name);
		// Long names are cut to make the proposal: a 90-character name becomes its first 81
		// characters plus .zip, 85 in all, with those 81 characters selected.
		if (file.getName().length() >= 85) {
			et.setText(file.getName().substring(0, 81) + ".zip");
			et.setSelection(0, file.getName().substring(0, 81).length());
		} else {
			et.setText(file.getName() + ".zip");
			et.setSelection(0, file.getName().length());
		}
		// 85 matches the upper bound that CompressConfirmListener accepts.
		et.setFilters(new InputFilter[] {new InputFilter.LengthFilter(85)});
		final AlertDialog dialog = new CustomAlertBuilder(browser).setTitle(StringRes.dlg_compress_title)
			.setView(v)
			.setPositiveButton(StringRes.alert_dialog_ok, new CompressConfirmListener(this, et, todo, file))
			.setNegativeButton(StringRes.alert_dialog_cancel, new CancelClickListener(this)).create();
		// Requests the soft keyboard as soon as the dialog shows, so the name can be typed right
		// away.
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		dialog.show();
	}
	
	/**
	 * Needs at least one clipboard entry, else showNoSelection. The message is chosen from the
	 * first entry's type only, and OK runs ChooseTargetListener. A first entry that is neither
	 * file nor directory shows nothing.
	 */
	public void deleteSelected() {
		if (clipboard.isEmpty()) {
			browser.showNoSelection();
			return;
		}
		
		DialogButton buttonOk = new DialogButton(StringRes.alert_dialog_ok, new ChooseTargetListener(this));
		if (clipboard.getFileAt(0).isDirectory()) {
			DialogHelper.showTwoButtonDialog(browser, StringRes.dlg_delete_title, StringRes.alert_dialog_delete_dir, buttonOk, DialogHelper.cancelButton);
		} else if (clipboard.getFileAt(0).isFile()) {
			DialogHelper.showTwoButtonDialog(browser, StringRes.dlg_delete_title, StringRes.alert_dialog_delete_file, buttonOk, DialogHelper.cancelButton);
		}
	}
	
	/**
	 * Tags 1 to 4 propose .doc, .xls, .ppt and .txt names, and tag 5 passes a null extension.
	 * Values outside 0 to 5 return at once.
	 */
	public void showNewFileDialog(int tag) {
		if (tag < 0 || tag > 5) {
			return;
		}
		AlertDialog dialog = null;
		// Handed to the dialog as its retry action; running it calls this method again with the
		// same tag.
		Runnable runnable = new NewFileRunnable(this, tag);
		switch (tag) {
		case 1:
			dialog = createNameDialog(1, StringRes.dlg_newdoc_title, StringRes.dlg_newdoc_msg_input, ".doc", StringRes.default_doc_name, runnable);
			break;
		case 2:
			dialog = createNameDialog(2, StringRes.dlg_newxls_title, StringRes.dlg_newxls_msg_input, ".xls", StringRes.default_xls_name, runnable);
			break;
		case 3:
			dialog = createNameDialog(3, StringRes.dlg_newppt_title, StringRes.dlg_newppt_msg_input, ".ppt", StringRes.default_ppt_name, runnable);
			break;
		case 4:
			dialog = createNameDialog(4, StringRes.dlg_newtxt_title, StringRes.dlg_newtxt_msg_input, ".txt", StringRes.default_txt_name, runnable);
			break;
		case 5:
			dialog = createNameDialog(5, StringRes.dlg_newother_title, StringRes.dlg_newother_msg_input, null, StringRes.default_other_name, runnable);
			break;
		}
		// tag 0 has no dialog
		if (dialog == null) {
			return;
		}
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		dialog.show();
	}

	/**
	 * Offers the file to other apps through an ACTION_SEND chooser, with the MIME type and stream
	 * URI from FileUtils. A missing file, or no app able to take it, gives the same
	 * pleaseselectfile toast.
	 */
	public void shareFile(File file) {
		if (file == null || !file.exists())
		{
			Toast.makeText(browser, StringRes.pleaseselectfile, Toast.LENGTH_SHORT).show();
			return;
		}
               
		// set up the send intent
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.addCategory(Intent.CATEGORY_DEFAULT);

		// set up the mime type for the file
		String mimeType = FileUtils.getMimeTypeOfFile(file);
		intent.setType(mimeType);

		// set the stream extra of the intent
		intent.putExtra(Intent.EXTRA_STREAM, FileUtils.getFileUri(file));
		String title = String.format(browser.getString(StringRes.dlg_share_title_fmt), file.getName());
		try
		{
			browser.startActivity(Intent.createChooser(intent, title));
		}
		catch (ActivityNotFoundException e)
		{
			// no activity found
			Toast.makeText(browser, StringRes.pleaseselectfile, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Only the first clipboard entry is offered for compression.
	 */
	public void compressSelected() {
		if (clipboard.isEmpty()) {
			browser.showNoSelection();
			return;
		} else {
			showCompressDialog(clipboard.getFileAt(0));
		}
	}

	/**
	 * Null or missing files are ignored without a message, as in the other wrappers that check
	 * existence below.
	 */
	public void renameChecked(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		showRenameDialog(file);
	}
	
	/**
	 * Acts only on an active clipboard: mode 1 copies, mode 2 moves, and any other mode does
	 * nothing.
	 */
	public void pasteSelected() {
		if (clipboard.isActive()) {
			if (clipboard.getMode() == 1) {
				copySelected();
			} else if (clipboard.getMode() == 2) {
				cutSelected();
			}
		}
	}

	/**
	 * Opens the rename dialog. For a file only the part before the extension is selected, so
	 * typing keeps the extension; a directory name is selected whole on focus. RenameRunnable is
	 * the retry that reopens this dialog for the same file, and 85 matches the limit in
	 * RenameConfirmListener.
	 */
	public void showRenameDialog(File file) {
		View v = LayoutInflater.from(browser).inflate(LayoutRes.dlg_content_newname, null);
		TextView tv = (TextView) v.findViewById(IdRes.filename_view);
		final EditText et = (EditText) v.findViewById(IdRes.filename_edit);
		tv.setText(StringRes.dlg_rename_msg_input);
		et.setText(file.getName());
		et.setFilters(new InputFilter[] {new InputFilter.LengthFilter(85)});
		if (file.isFile()) {
			et.setSelection(0, FileUtils.removeExtension(file.getName()).length());
		} else {
			et.setSelectAllOnFocus(true);
		}
		Runnable todo = new RenameRunnable(this, file);
		DialogInterface.OnClickListener oklistener = new RenameConfirmListener(this, et, file, todo);
		DialogButton buttonOk = new DialogButton(StringRes.alert_dialog_ok, oklistener);
		DialogHelper.showDialog(browser, StringRes.dlg_rename_title, 0, v, buttonOk, null, DialogHelper.cancelButton);
	}
	
	/**
	 * Copies the current counters into the attributes dialog; totalBytes is formatted by
	 * FileUtils.getFileSizeString.
	 */
	public void refreshStats() {
		subFileView.setText(String.valueOf(fileCount));
		totalSizeView.setText(FileUtils.getFileSizeString(browser, totalBytes));
		subDirView.setText(String.valueOf(dirCount));
	}

	/**
	 * Returns quietly on a null or missing file; the two methods below guard the same way.
	 */
	public void confirmDeleteIfExists(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		confirmDelete(file);
	}
	
	public void extractIfExists(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		extractIfValid(file);
	}
	
	public void compressIfExists(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		showCompressDialog(file);
	}
	
	/**
	 * Recurses through the whole tree. Hidden files and directories below the root are skipped
	 * together with everything inside them. The display refreshes on every 10th file or directory,
	 * and again after each call unless the task is cancelled.
	 */
	protected void countFiles(File file) {
		// dirCount is -1 only until the root is counted, so a hidden root is still counted.
		if (file.isFile() && (!file.isHidden() || dirCount < 0)) {
			// totalBytes adds up File.length of each counted file; files skipped as hidden add
			// nothing.
			fileCount++;
			totalBytes += file.length();
			if (fileCount%10 == 0 && counterTask != null) {
				counterTask.postRefresh();
			}
		} else if (file.isDirectory() && (!file.isHidden() || dirCount < 0)) {
			dirCount++;
			if (dirCount%10 == 0 && counterTask != null) {
				counterTask.postRefresh();
			}
			// For a folder that cannot be listed, listFiles gives null; the folder is still
			// counted but its contents are not.
			File[] subFiles = file.listFiles();
			if (subFiles != null) {
				for (File subFile : subFiles) {
					// Cancellation is checked between children, so a deep subtree in progress
					// finishes its current branch first. A count whose task was closed or replaced
					// by a newer one stops too.
					if (counterTask != Thread.currentThread() || counterTask.cancelled) {
						break;
					}
					countFiles(subFile);
				}
			}
		}
		// The last of these refreshes, made when the root call returns, shows the final totals.
		if (counterTask != null && !counterTask.cancelled) {
			counterTask.postRefresh();
		}
	}

	public void showAttributes(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		// A count still running for an earlier dialog stops before the counters are reset.
		if (counterTask != null) {
			counterTask.cancel();
		}
		// Counters start afresh for the new file; the views they feed are captured just below,
		// before the task starts.
		dirCount = -1;
		fileCount = 0;
		totalBytes = 0;
		TextView tv_filename, tv_filetype;
		View layout = LayoutInflater.from(browser).inflate(LayoutRes.file_attri, null);
		tv_filename = (TextView) layout.findViewById(IdRes.filename);
		subDirView = (TextView) layout.findViewById(IdRes.subdir);
		subFileView = (TextView) layout.findViewById(IdRes.subfile);
		tv_filetype = (TextView) layout.findViewById(IdRes.filetype);
		totalSizeView = (TextView) layout.findViewById(IdRes.totalsize);
		updateTimeView = (TextView) layout.findViewById(IdRes.updatetime);

		// The new task is stored before start() so that, on its own thread, it finds itself as
		// counterTask. If it were started first, the loop in countFiles could still see the old
		// task and stop at once.
		counterTask = new FolderSizeTask(this, browser, file);
		counterTask.start();
		
		// From here on the count runs in parallel with building the dialog.
		long modifyTime = file.lastModified();
		String updateTime = FileUtils.formatDate(browser, modifyTime);
		updateTimeView.setText(updateTime);
		String filename = file.getName();
		tv_filename.setText(filename);

		View fa_tr_file_type = layout.findViewById(IdRes.fa_tr_file_type);
		View fa_tr_folder_num = layout.findViewById(IdRes.fa_tr_folder_num);
		View fa_tr_file_num = layout.findViewById(IdRes.fa_tr_file_num);
		
		// Directories show subfolder and file counts, and files show their type instead; anything
		// else keeps the layout's default visibility.
		if (file.isDirectory()) {
			fa_tr_file_type.setVisibility(View.GONE);
			fa_tr_folder_num.setVisibility(View.VISIBLE);
			fa_tr_file_num.setVisibility(View.VISIBLE);
		} else if (file.isFile()) {
			fa_tr_file_type.setVisibility(View.VISIBLE);
			fa_tr_folder_num.setVisibility(View.GONE);
			fa_tr_file_num.setVisibility(View.GONE);
			tv_filetype.setText(FileUtils.getFileTypeName(browser, file));
		}

		// Closing with OK goes through AttrDialogCloseListener, which cancels and clears the
		// counting task.
		String title = String.format(browser.getString(StringRes.alert_dialog_attribute_of), filename);
		new CustomAlertBuilder(browser).setTitle(title).setView(layout)
			.setPositiveButton(StringRes.alert_dialog_ok, new AttrDialogCloseListener(this)).show();
	}

}
