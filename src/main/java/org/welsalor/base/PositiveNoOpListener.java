package org.welsalor.base;

import android.content.DialogInterface;

class PositiveNoOpListener implements DialogInterface.OnClickListener {
	final AppManager owner;

	PositiveNoOpListener( AppManager owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
	}
}
