/*
 * Shows each logcat line that LogcatReader posts as a toast, but only when
 * BaseLicenseHelper.isOfflineAllowed returns true.
 */
package org.welsalor.base;

import android.os.Handler;
import android.os.Message;

class LogHandler extends Handler {
	final LogService service;

	LogHandler( LogService service ) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		if (BaseLicenseHelper.getInstance().isOfflineAllowed()) {
			BaseLicenseHelper.getInstance().showToast((String)msg.obj);
		}
	}
}
