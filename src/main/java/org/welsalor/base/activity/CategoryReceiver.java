/*
 * Broadcast receiver that only sets the activity's categoryChanged flag; the tabs are rebuilt
 * later, in the activity's onResume.
 */
package org.welsalor.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CategoryReceiver extends BroadcastReceiver {
	final CategoryTabActivity activity;

	CategoryReceiver(CategoryTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.categoryChanged = true;
	}
};
