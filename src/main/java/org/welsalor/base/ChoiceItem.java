/*
 * Label and checked state for one multi-choice dialog entry.
 */
package org.welsalor.base;

public class ChoiceItem {
	final BaseLicenseHelper owner;
	public boolean checked;
	public String label;
	public ChoiceItem( BaseLicenseHelper owner ) {
		this.owner = owner;
	}

}
