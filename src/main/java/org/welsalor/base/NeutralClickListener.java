package org.welsalor.base;

import android.content.DialogInterface;

class NeutralClickListener implements DialogInterface.OnClickListener {
	final BaseLicenseHelper owner;

	NeutralClickListener( BaseLicenseHelper owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
	}
}
