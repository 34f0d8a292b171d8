/*
 * Thin wrapper that passes the tag and message to FileLog.errorMessage and returns its int result.
 */
package org.welsalor.fmbase.util;

import org.welsalor.fmbase.sort.FileLog;

/**
 * Logs an error message through FileLog.
 */
public final class LogUtil {

	public static int log(String tag, String msg) {
		return FileLog.errorMessage(tag, msg);
	}
}
