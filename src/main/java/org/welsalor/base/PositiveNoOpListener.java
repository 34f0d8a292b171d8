package org.welsalor.base;

import android.content.DialogInterface;

class PositiveNoOpListener implements DialogInterface.OnClickListener {
	final BaseLicenseHelper owner;

	PositiveNoOpListener( BaseLicenseHelper owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
	}
}
