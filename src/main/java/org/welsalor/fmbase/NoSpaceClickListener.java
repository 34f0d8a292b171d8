/*
 * OK button of the low-space alert; the empty onClick adds no action of its own.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;

class NoSpaceClickListener implements DialogInterface.OnClickListener {

	final FileActions actions;

	NoSpaceClickListener(FileActions actions) {
		this.actions = actions;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
