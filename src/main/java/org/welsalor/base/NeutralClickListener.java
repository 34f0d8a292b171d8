package org.welsalor.base;

import android.content.DialogInterface;

class NeutralClickListener implements DialogInterface.OnClickListener {
	final AppManager owner;

	NeutralClickListener( AppManager owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
	}
}
