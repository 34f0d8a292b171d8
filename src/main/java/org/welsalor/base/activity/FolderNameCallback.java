/*
 * Receives the name typed for a new folder. An empty or null name only shows an error; any other
 * name creates the folder under the selector's current path, returns that path as RESULT_PATH with
 * RESULT_OK and closes the selector.
 */
package org.welsalor.base.activity;

import android.app.Activity;

import java.io.File;

import org.welsalor.base.R;
import org.welsalor.base.TextResultCallback;

class FolderNameCallback implements TextResultCallback {
	FolderNameCallback(NewFolderAction action) {
		this.action = action;
	}

	@Override
	public void onTextEntered(String text) {
		if (text == null || text.length() == 0) {
			this.action.activity.showMessage(R.string.folder_name_not_valid);
		} else {
			String newPath = this.action.activity.currentPath + "/" + text;
			File folder = new File(newPath);
			folder.mkdirs();
			this.action.activity.getIntent().putExtra("RESULT_PATH", newPath);
			this.action.activity.setResult(Activity.RESULT_OK, this.action.activity.getIntent());
			this.action.activity.finish();
		}
	}

	final NewFolderAction action;
}
