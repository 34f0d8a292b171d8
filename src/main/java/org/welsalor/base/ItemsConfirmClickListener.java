/*
 * Confirm-button handler that passes its stored item list to the callback. If it shares that list
 * with a MultiChoiceListener, the callback sees the checked flags as last tapped.
 */
package org.welsalor.base;

import android.content.DialogInterface;

import java.util.ArrayList;

class ItemsConfirmClickListener implements DialogInterface.OnClickListener {
	final BaseLicenseHelper owner;
	final ListResultCallback callback;
	final ArrayList items;

	ItemsConfirmClickListener( BaseLicenseHelper owner, ListResultCallback callback, ArrayList items ) {
		this.owner = owner;
		this.callback = callback;
		this.items = items;
	}

	@Override
	public void onClick( DialogInterface dialog, int whichButton ) {
		callback.onItemsSelected( items );
	}
}
