/*
 * Retry action for the compress dialog; when posted after a rejected name, it reopens the dialog
 * for the same file.
 */
package org.welsalor.fmbase;

import java.io.File;

class CompressRunnable implements Runnable {
	
	final FileActions actions;
	final File file;
	
	CompressRunnable(FileActions actions, File file) {
		this.actions = actions;
		this.file = file;
	}

	@Override
	public void run() {
		actions.showCompressDialog(file);
	}

}
