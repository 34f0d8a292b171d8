/*
 * Dialog button handler that does nothing, for buttons whose only effect is the dialog's own
 * dismissal.
 */
package org.welsalor.base.activity;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
	NoOpClickListener(FileSelectorActivity selectorActivity) {
		this.activity = selectorActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		// NOOP
	}

	final FileSelectorActivity activity;
}
