/*
 * Keeps ChoiceItem.checked in step with the dialog's checkboxes. which is the index of the tapped
 * row, so the list must hold ChoiceItem objects in the same order as the rows.
 */
package org.welsalor.base;

import android.content.DialogInterface;

import java.util.ArrayList;

class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
	final BaseLicenseHelper owner;
	final ArrayList items;

	MultiChoiceListener( BaseLicenseHelper owner, ArrayList items ) {
		this.owner = owner;
		this.items = items;
	}

	@Override
	public void onClick( DialogInterface dialog, int which, boolean isChecked ) {
		ChoiceItem item = (ChoiceItem) items.get( which );
		item.checked = isChecked;
	}
}
