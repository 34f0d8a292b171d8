/*
 * Retry action that reopens the new-file dialog for its stored tag.
 */
package org.welsalor.fmbase;

class NewFileRunnable implements Runnable {
	final FileActions actions;
	final int index;
	NewFileRunnable(FileActions actions, int index) {
		this.actions = actions; 
		this.index = index;
	}

	@Override
	public void run() {
		actions.showNewFileDialog(index);
	}

}
