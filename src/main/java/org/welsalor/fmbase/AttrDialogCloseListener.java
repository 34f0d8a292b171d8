/*
 * OK handler of the attributes dialog: cancels any running folder count and clears
 * FileActions.counterTask, so countFiles stops posting refreshes.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;

class AttrDialogCloseListener implements DialogInterface.OnClickListener {

	final FileActions actions;
	
	AttrDialogCloseListener(FileActions actions) {
		this.actions = actions;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (actions.counterTask != null) {
			actions.counterTask.cancel();
		}
		actions.counterTask = null;
	}

}
