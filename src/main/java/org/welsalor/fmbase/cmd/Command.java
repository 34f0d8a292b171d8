/*
 * Base toolbar command with an id, label and icon; it is enabled whenever the browser is not busy.
 */
package org.welsalor.fmbase.cmd;

public abstract class Command {

	public abstract int getId();

	public boolean isEnabledFor(BrowserState state) {
		return !state.isBusy();
	}

	public abstract int getLabel();

	public abstract int getIconResId();

}
