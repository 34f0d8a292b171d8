/*
 * Checkbox change handler that ignores every change, so the box's state is seen only by code that
 * reads the view later.
 */
package org.welsalor.base;

import android.widget.CompoundButton;

class NoOpCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final BaseLicenseHelper owner;

	NoOpCheckedListener( BaseLicenseHelper owner ) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
	}
}
