/*
 * OK handler of the rename dialog. The trimmed name passes through checks in order, and the first
 * that matches decides. An empty or overlong name gets a toast, an unchanged name does nothing,
 * and an invalid one shows a toast and posts retry. A changed file extension asks for
 * confirmation, and a name already in use shows a notice. Only after all of these is
 * FileActions.renameFile called.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import org.welsalor.fmbase.sort.DialogButton;
import org.welsalor.fmbase.sort.DialogHelper;
import org.welsalor.fmbase.sort.FileUtils;

class RenameConfirmListener implements DialogInterface.OnClickListener {
	
	final FileActions actions;
	final EditText nameInput;
	final File file;
	final Runnable retry;
	
	RenameConfirmListener(FileActions actions, EditText nameInput, File file,
			Runnable retry) {
		this.actions = actions;
		this.nameInput = nameInput;
		this.file = file;
		this.retry = retry;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Trimmed first, so surrounding spaces never count toward the 85-character limit or reach
		// the new name.
		String newName = nameInput.getText().toString().trim();
		// the name without extension must not be empty and the name not too long
		if (FileUtils.removeExtension(newName).length() > 0 && newName.length() <=85) {
			// the new name is the same as the original name
			if (file.getName().equals(newName)) {
				return;
			}
			// the new name is invalid
			else if (!FileUtils.isValidFileName(newName, file.isDirectory())) {
				Toast.makeText(actions.browser, StringRes.namebad, Toast.LENGTH_SHORT).show();
				actions.browser.handler.post(retry); 
			}
			// file extension changed
			else if (file.isFile() && !FileUtils.getExtension(newName).equals(FileUtils.getExtension(file.getName()))) {
				// Only files get this step, and the clash check for this path is left to
				// ExtChangeListener; a directory never reaches this warning.
				DialogInterface.OnClickListener todo = new ExtChangeListener(this, newName);
				DialogButton buttonOk = new DialogButton(StringRes.alert_dialog_ok, todo);
				DialogButton buttonCancel = new DialogButton(StringRes.alert_dialog_cancel, null);
				DialogHelper.showTwoButtonDialog(actions.browser, StringRes.dlg_rename_title, StringRes.dlg_rename_msg_change_ext, buttonOk, buttonCancel);
			}
			// new name is in use
			else if (new File(file.getParent() + "/" + newName).exists()) {
				// Its OK posts retry, so the rename dialog reopens prefilled with the current name
				// again.
				DialogInterface.OnClickListener todo = new RenameExistsRetryListener(this);
				DialogButton buttonOk = new DialogButton(StringRes.alert_dialog_ok, todo);
				DialogHelper.showOneButtonDialog(actions.browser, StringRes.dlg_rename_title, StringRes.dlg_rename_msg_file_existed, buttonOk);
			}
			// all conditions ok! we can rename
			else {
				// file.getParent() is passed as the folder, so the item stays where it is and only
				// its name changes.
				actions.renameFile(file.getParent(), file.getName(), newName);
			}

		} else {
			if (newName.length() > 85) {
				Toast.makeText(actions.browser, StringRes.name_too_long, Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(actions.browser, StringRes.nameempty, Toast.LENGTH_SHORT).show();
				actions.browser.handler.post(retry);
			}
		}
	}

}
