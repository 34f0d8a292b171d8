/*
 * Mutable options holder returned by BrowserState.getOptions, exposing a single flag.
 */
package org.welsalor.fmbase.cmd;

public class CommandOptions {
	public boolean flag;
}
