/*
 * Open button handler for FileDialog. With a current path set, it reports that path through
 * onPathSelected and then finishes; with no path, the click does nothing.
 */
package org.welsalor.fmbase.activity;

import android.view.View;

class OpenButtonClickListener implements View.OnClickListener {
	final FileDialog activity;

	OpenButtonClickListener(FileDialog activityArg) {
		activity = activityArg;
	}


	public void onClick(View v) {
		if (activity.currentPath != null) {
			activity.onPathSelected(activity.currentPath);
			activity.finish();
		}
	}
}
