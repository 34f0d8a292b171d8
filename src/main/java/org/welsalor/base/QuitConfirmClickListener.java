/*
 * Quit-dialog button handler. If the dialog's disableQuitConfirm checkbox is ticked, it saves that
 * setting in AppConfig; either way, it then finishes the activity.
 */
package org.welsalor.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

class QuitConfirmClickListener implements DialogInterface.OnClickListener {
	final BaseLicenseHelper owner;
	final Activity activity;

	QuitConfirmClickListener( BaseLicenseHelper owner, Activity activity ) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		// The dialog's layout must contain R.id.disableQuitConfirm; otherwise cb is null and
		// isChecked throws.
		CheckBox cb = (CheckBox) ((Dialog)dialog).findViewById(R.id.disableQuitConfirm);
		if (cb.isChecked()) {
			AppConfig.getInstance().setDisableQuitConfirm(true);
		}
		activity.finish();
	}
}
