package org.welsalor.base;

import android.content.DialogInterface;

class DialogNoOpListener implements DialogInterface.OnClickListener {
	final AppManager owner;

	DialogNoOpListener( AppManager owner ) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
	}
}
