package org.welsalor.base;

import android.content.DialogInterface;

import java.util.ArrayList;

class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
	final AppManager owner;
	final ArrayList items;

	MultiChoiceListener( AppManager owner, ArrayList items ) {
		this.owner = owner;
		this.items = items;
	}

	@Override
	public void onClick( DialogInterface dialog, int which, boolean isChecked ) {
		ChoiceItem item = (ChoiceItem) items.get( which );
		item.checked = isChecked;
	}
}
