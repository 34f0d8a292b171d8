/*
 * Retry action that reopens the rename dialog for the same target file.
 */
package org.welsalor.fmbase;

import java.io.File;

class RenameRunnable implements Runnable {
	final FileActions actions;
	final File target;
	
	RenameRunnable(FileActions actions, File target) {
		this.actions = actions;
		this.target = target;
	}

	@Override
	public void run() {
		actions.showRenameDialog(target);
	}

}
