/*
 * Dialog button handler that does nothing. It suits buttons whose only effect should be the dialog
 * closing.
 */
package org.welsalor.base;

import android.content.DialogInterface;

class DialogNoOpListener implements DialogInterface.OnClickListener {
	final BaseLicenseHelper owner;

	DialogNoOpListener( BaseLicenseHelper owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
	}
}
