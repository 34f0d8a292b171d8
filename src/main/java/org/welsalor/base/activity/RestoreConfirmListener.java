/*
 * Confirm-button handler that restores from the path captured when the dialog was built, passing
 * it to BackupRestoreActivity.restoreFrom.
 */
package org.welsalor.base.activity;

import android.content.DialogInterface;

class RestoreConfirmListener implements DialogInterface.OnClickListener {
	RestoreConfirmListener(BackupRestoreActivity backupRestoreActivity, String path) {
		this.owner = backupRestoreActivity;
		this.path = path;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.restoreFrom(path);
	}

	final BackupRestoreActivity owner;
	final String path;
}
