/*
 * Drives a periodic log reload. scheduleRefresh keeps a single pending message, and each delivery
 * refreshes LogActivity and books the next refresh 5000 ms later until cancelRefresh is called.
 */
package org.welsalor.base.activity;

import android.os.Handler;
import android.os.Message;

class LogRefreshHandler extends Handler {
	LogRefreshHandler(LogActivity activity) {
		super();
		this.activity = activity;
	}

	public void cancelRefresh() {
		removeMessages(0);
	}

	public void scheduleRefresh(int delay) {
		removeMessages(0);
		sendMessageDelayed(obtainMessage(0), delay);
	}

	public void handleMessage(Message msg) {
		activity.refreshLogs();
		scheduleRefresh(5000);
	}

	final LogActivity activity;
}
