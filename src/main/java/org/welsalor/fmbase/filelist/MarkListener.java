/*
 * Receives the adapter's all-selected and none-selected flags whenever either flips.
 */
package org.welsalor.fmbase.filelist;

public interface MarkListener {
	boolean onAllSelectedChanged(boolean status);
	boolean onNoneSelectedChanged(boolean status);
}
