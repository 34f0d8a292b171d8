/*
 * Dialog button handler that opens BackupRestoreActivity from the stored activity. It ignores the
 * dialog and the button index.
 */
package org.welsalor.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import org.welsalor.base.activity.BackupRestoreActivity;

class ImportClickListener implements DialogInterface.OnClickListener {
	final BaseLicenseHelper owner;
	final Activity activity;

	ImportClickListener( BaseLicenseHelper owner, Activity activity ) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		Intent i = new Intent(activity, BackupRestoreActivity.class);
		// This key must match the boolean extra that BackupRestoreActivity reads.
		i.putExtra("_import_", true);
		activity.startActivity(i);
	}
}
