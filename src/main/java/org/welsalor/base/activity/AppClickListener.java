/*
 * Forwards a tapped row's position to AppListActivity.openApp, which treats that position as an
 * index into APPS.
 */
package org.welsalor.base.activity;

import android.view.View;
import android.widget.AdapterView;

class AppClickListener implements AdapterView.OnItemClickListener {
	AppClickListener(AppListActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.openApp(position);
	}

	final AppListActivity activity;
}
