/*
 * Callback given the browse history after the current path changes.
 */
package org.welsalor.fmbase;

public interface PathListener {
	void onPathChanged(BrowseHistory history);

}
