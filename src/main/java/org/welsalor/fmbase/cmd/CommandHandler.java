/*
 * Receives the id of the command whose bar button was clicked.
 */
package org.welsalor.fmbase.cmd;

public interface CommandHandler {
	void onCommand(int commandId);
}
