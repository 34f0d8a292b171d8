/*
 * Singleton DAO over t_log_filter, one row per log class with a logEnable flag; addFilter inserts
 * a class once, enabled, setEnabled flips the flag, and isLoggable answers whether a class is on.
 */
package org.welsalor.base.database;

import android.content.ContentValues;
import android.database.Cursor;

public class LogFilterDao extends BaseDao {

	private static LogFilterDao instance;
	
	private LogFilterDao() {
	}
	
	public static LogFilterDao getInstance() {
		if (instance == null ) {
			instance = new LogFilterDao();
		}
		return instance;
	}
	
	public void addFilter(String clazz) {
		if (!exists(clazz)) {
			ContentValues values = new ContentValues();
			values.put("logClass", clazz);
			values.put("logEnable", 1);
			insert(values);
		}
	}
	
	public void setEnabled(String clazz, boolean enabled) {
		getWritableDatabase().execSQL("update " + getTableName() + " set logEnable=? where logClass=?", new String[] {enabled ? "1" : "0", clazz});
	}
	
	@Override
	protected String getTableName() {
		return "t_log_filter";
	}

	public boolean isLoggable(String clazz) {
		// A class without a row counts as loggable; otherwise only a stored 1 does, so 0 or a
		// failed query (-1) means off.
		return !exists(clazz) || queryLong(getReadableDatabase(), "select logEnable from " + getTableName() + " where logClass=?", new String[] {clazz}) == 1;
	}

	public Cursor queryAll() {
		return query(new String[] {"_id", "logClass", "logEnable"}, null, null, "logClass asc");
	}

	public boolean exists(String clazz) {
		// queryLong reads the first column of the match, which is _id and starts at 1, so a found
		// row gives > 0 and no row gives -1.
		return queryLong(getReadableDatabase(), "select * from " + getTableName() + " where logClass=?", new String[] {clazz}) > 0;
	}
}
