/*
 * Click handler that passes FileSelectorActivity's currentPath, read at click time, to its select
 * method.
 */
package org.welsalor.base.activity;

import android.view.View;

/**
 * Selects the folder being shown.
 */
class SelectFolderListener implements View.OnClickListener {
	SelectFolderListener(FileSelectorActivity selectorActivity) {
		this.activity = selectorActivity;
	}

	public void onClick(View v) {
		activity.select(activity.currentPath);
	}

	final FileSelectorActivity activity;
}
