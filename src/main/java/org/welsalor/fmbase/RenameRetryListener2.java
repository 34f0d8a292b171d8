package org.welsalor.fmbase;

import android.content.DialogInterface;

class RenameRetryListener2 implements DialogInterface.OnClickListener{
	final RenameListener clFolder;
	RenameRetryListener2(RenameListener cl)
	{
		clFolder = cl;
	}
	/**
	 * Only posts the RenameListener's onDone to the browser handler. The dialog itself is not touched
	 * here.
	 */
	public void onClick(DialogInterface dialog, int which) {
		// retry once the error dialog is dismissed
		clFolder.owner.browser.handler.post(clFolder.onDone);		
	}
}
