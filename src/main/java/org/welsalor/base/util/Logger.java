/*
 * Static entry point for debug logging shared by all classes. Every call writes to Logcat; when
 * the gate passes, the tag is also registered in LogFilterDao before the filter decides whether
 * the line is stored.
 */
package org.welsalor.base.util;

import android.util.Log;

import org.welsalor.base.AppConfig;
import org.welsalor.base.BaseLicenseHelper;
import org.welsalor.base.database.LogDao;
import org.welsalor.base.database.LogFilterDao;

/**
 * Debug log tagged with the simple name of the caller's class (a Class may be passed instead of an
 * object). While the log service and sync are on, the line is also stored in t_log for the log
 * screen, unless its class has been switched off in t_log_filter.
 */
public class Logger {
	public static void log(Object source, String msg) {
		// A Class argument gives its own simple name, e.g. Logger.class gives Logger; any other
		// object gives the simple name of its runtime class.
		final String tag = source instanceof Class ? ((Class) source).getSimpleName() : source.getClass().getSimpleName();
		Log.d(tag, msg);
		final BaseLicenseHelper helper = BaseLicenseHelper.getInstance();
		// The log tables exist only when both switches were on as the database was created.
		if (helper != null && helper.isServiceEnabled() && helper.isSyncEnabled() && AppConfig.getInstance().getInitDone()) {
			// Called on every stored-log attempt so each tag appears in the filter list before
			// isLoggable reads its switch.
			LogFilterDao.getInstance().addFilter(tag);
			if (LogFilterDao.getInstance().isLoggable(tag)) {
				LogDao.getInstance().addLog(Log.DEBUG, tag, msg, System.currentTimeMillis());
			}
		}
	}
}
