/*
 * Dialog button handler that finishes the activity given at construction. It ignores both the
 * dialog and which button was pressed.
 */
package org.welsalor.base;

import android.app.Activity;
import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
	final BaseLicenseHelper owner;
	final Activity activity;

	FinishClickListener( BaseLicenseHelper owner, Activity activity ) {
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		activity.finish();
	}
}
