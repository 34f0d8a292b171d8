/*
 * Dialog button listener whose onClick does nothing, so pressing the button has no effect beyond
 * what the dialog itself does.
 */
package org.welsalor.base;

import android.content.DialogInterface;

class NoOpCancelListener implements DialogInterface.OnClickListener {
	final BaseLicenseHelper owner;

	NoOpCancelListener( BaseLicenseHelper owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
	}
}
