/*
 * Builds a new SimpleDateFormat on every call, so no formatter is shared between threads; it uses
 * the default locale and time zone.
 */
package org.welsalor.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats a date with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd-HH-mm" for backup folder names.
 */
public class DateFormatter {
	public static String format(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}
}
