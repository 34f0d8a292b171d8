/*
 * Callback that receives the clipboard's new active state whenever it flips.
 */
package org.welsalor.fmbase;

public interface ClipboardListener {
	public boolean onStateChanged(boolean active);
}
