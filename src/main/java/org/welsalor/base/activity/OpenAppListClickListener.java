/*
 * Starts AppListActivity from the about screen when the bound view is clicked, with no extras on
 * the intent.
 */
package org.welsalor.base.activity;

import android.content.Intent;
import android.view.View;

class OpenAppListClickListener implements View.OnClickListener {
	OpenAppListClickListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, AppListActivity.class);
		activity.startActivity(intent);
	}

	final AboutActivity activity;
}
