/*
 * Cancel button of the compress dialog; the empty onClick adds no action of its own.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final FileActions actions;

	CancelClickListener(FileActions actions) {
		this.actions = actions;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
