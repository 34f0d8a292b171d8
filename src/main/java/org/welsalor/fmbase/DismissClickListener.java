/*
 * Cancel button of the new-file name dialog; the empty onClick adds no action of its own.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

	final FileActions actions;
	DismissClickListener(FileActions actions) {
		this.actions = actions;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
