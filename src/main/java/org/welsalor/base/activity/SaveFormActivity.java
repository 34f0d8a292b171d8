/*
 * Form with a single text action item, labelled by getConfirmLabel, that saves. A click calls
 * onSave only when isSaveEnabled allows it, and the click counts as handled either way; subclasses
 * override those three hooks.
 */
package org.welsalor.base.activity;

import android.os.Bundle;

import greendroid.widget.ActionBarItem;
import org.welsalor.base.R;
import org.welsalor.base.actionbar.TextActionBarItem;

public class SaveFormActivity extends FormActivity {
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		addActionBarItem(getGDActionBar().newActionBarItem(TextActionBarItem.class).setContentDescription(getConfirmLabel()));
	}

	@Override
	public boolean onHandleActionBarItemClick(ActionBarItem item, int action) {
		if (action == 0) {
			if (isSaveEnabled()) {
				onSave();
			}
			return true;
		} else {
			return super.onHandleActionBarItemClick(item, action);
		}
	}

	protected int getConfirmLabel() {
		return R.string.save;
	}

	protected boolean isSaveEnabled() {
		return true;
	}

	protected void onSave() {
	}
}
