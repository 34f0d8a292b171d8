/*
 * Error-dialog button listener that retries creating a new file: any click posts the
 * NewFileNameListener's onDone runnable to the browser handler, reached through
 * nameListener.owner.browser.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;

class NewFileRetryListener implements DialogInterface.OnClickListener{
	final NewFileNameListener nameListener;
	NewFileRetryListener(NewFileNameListener cl)
	{
		nameListener = cl;
	}
	/**
	 * Only posts the NewFileNameListener's onDone to the browser handler. The dialog itself is not touched
	 * here.
	 */
	public void onClick(DialogInterface dialog, int which) {
		// retry once the error dialog is dismissed
		nameListener.owner.browser.handler.post(nameListener.onDone);		
	}
}
