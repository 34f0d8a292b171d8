/*
 * Click handler for FileSelectorActivity's new-folder button: it opens a text input dialog titled
 * new_folder that starts empty, and hands the typed name to FolderNameCallback.
 */
package org.welsalor.base.activity;

import android.view.View;

import org.welsalor.base.BaseLicenseHelper;
import org.welsalor.base.R;

/**
 * Asks for a folder name; FolderNameCallback creates it under the current path and selects it.
 */
class NewFolderAction implements View.OnClickListener {
	NewFolderAction(FileSelectorActivity selectorActivity) {
		this.activity = selectorActivity;
	}

	public void onClick(View v) {
		BaseLicenseHelper.getInstance().showTextInputDialog(activity, R.string.new_folder, "", new FolderNameCallback(this));
	}

	final FileSelectorActivity activity;
}
