/*
 * OK of the name-in-use notice; posts the rename retry to the browser's handler so the rename
 * dialog opens again.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;

class RenameExistsRetryListener implements DialogInterface.OnClickListener {

	final RenameConfirmListener parent;
	
	RenameExistsRetryListener(RenameConfirmListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.actions.browser.handler.post(parent.retry);
	}

}
