/*
 * Holds the single int constant fmenu, inlined into callers at compile time.
 */
package org.welsalor.fmbase;

public final class MenuRes
{
	public static final int fmenu = 2131623936;
}
