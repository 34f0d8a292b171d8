/*
 * Dialog button handler that deletes every log row through LogDao, then reloads LogActivity's list
 * so it shows the emptied log.
 */
package org.welsalor.base.activity;

import android.content.DialogInterface;

import org.welsalor.base.database.LogDao;

class ClearLogClickListener implements DialogInterface.OnClickListener {
	ClearLogClickListener(LogActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		LogDao.getInstance().deleteAll();
		activity.refreshLogs();
	}

	final LogActivity activity;
}
