/*
 * Dialog button that calls FileActions.selectDestination, which opens FileMan under request code 3
 * unless the clipboard is empty.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;

class ChooseTargetListener implements DialogInterface.OnClickListener {

	final FileActions actions;

	ChooseTargetListener(FileActions actions) {
		this.actions = actions;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		actions.selectDestination();
	}

}
