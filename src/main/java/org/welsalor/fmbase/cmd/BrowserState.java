/*
 * Read-only view of the file browser's state, which each command queries to decide whether it is
 * enabled.
 */
package org.welsalor.fmbase.cmd;

import java.io.File;

public interface BrowserState {
	boolean handleBackPress();

	boolean isBusy();
	
	int getSelectionCount();

	CommandOptions getOptions();

	boolean hasSelection();

	boolean canPaste();

	boolean isRoot();

	boolean isSearching();

	File getCurrentFolder();

	boolean isReadOnly();

}
