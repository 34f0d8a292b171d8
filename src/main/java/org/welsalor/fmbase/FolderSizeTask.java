/*
 * Worker thread for the attributes dialog: run counts the given file or tree through
 * FileActions.countFiles on this thread.
 */
package org.welsalor.fmbase;

import android.content.Context;

import java.io.File;

class FolderSizeTask extends RefreshThread {

	final FileActions actions;
	final File file;
	
	FolderSizeTask(FileActions actions, Context context, File file) {
		super(actions, context);
		this.actions = actions;
		this.file = file;
	}

	@Override
	public void run() {
		actions.countFiles(file);
	}

}
