/*
 * OK handler of the delete confirmation; passes its file to FileActions.deleteFile, which starts
 * the delete task if the file still exists.
 */
package org.welsalor.fmbase;

import android.content.DialogInterface;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final FileActions actions;
	final File file;
	
	DeleteConfirmListener(FileActions actions, File file) {
		this.actions = actions;
		this.file = file;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		actions.deleteFile(file);
	}

}
