package org.welsalor.base;

public class ChoiceItem {
	final AppManager owner;
	public boolean checked;
	public String label;
	public ChoiceItem( AppManager owner ) {
		this.owner = owner;
	}

}
