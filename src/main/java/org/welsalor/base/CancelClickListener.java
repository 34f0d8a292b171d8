package org.welsalor.base;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final BaseLicenseHelper owner;

	CancelClickListener( BaseLicenseHelper owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		
	}
}
