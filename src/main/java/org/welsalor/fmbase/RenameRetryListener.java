/*
 * OK of the name-in-use notice shown by ExtChangeListener; posts the original rename retry so the
 * rename dialog opens again.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;

class RenameRetryListener implements DialogInterface.OnClickListener {

	final ExtChangeListener parent;
	
	RenameRetryListener(ExtChangeListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.parentRename.actions.browser.handler.post(parent.parentRename.retry);
	}

}
