/*
 * OK handler of the extension-change warning. RenameConfirmListener asks about the extension
 * before it looks for a clash, so the clash check happens here. An existing name shows a notice
 * whose OK reopens the rename dialog; otherwise the rename goes to FileActions.renameFile in the
 * same folder.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;

import java.io.File;

import org.welsalor.fmbase.sort.DialogButton;
import org.welsalor.fmbase.sort.DialogHelper;

class ExtChangeListener implements DialogInterface.OnClickListener {

	final RenameConfirmListener parentRename;
	final String newName;
	
	ExtChangeListener(RenameConfirmListener parentRename, String newName) {
		this.parentRename = parentRename;
		this.newName = newName;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// check if newname is in use
		if (new File(parentRename.file.getParent() + "/"  + newName).exists()) {
			DialogInterface.OnClickListener todo = new RenameRetryListener(this);
			DialogButton buttonOk = new DialogButton(StringRes.alert_dialog_ok, todo);
			DialogHelper.showOneButtonDialog(parentRename.actions.browser, StringRes.dlg_rename_title, StringRes.dlg_rename_msg_file_existed, buttonOk);
		}
		// all ok
		else {
			parentRename.actions.renameFile(parentRename.file.getParent(), parentRename.file.getName(), newName);
		}
	}

}
