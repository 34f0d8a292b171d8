/*
 * Singleton DAO over t_log: addLog writes one row per message, and queryLogs returns rows newest
 * first, only for classes enabled in t_log_filter.
 */
package org.welsalor.base.database;

import android.content.ContentValues;
import android.database.Cursor;

import org.welsalor.base.DbColumns;

public class LogDao extends BaseDao {

	private static LogDao instance;
	
	private LogDao() {
	}
	
	public static LogDao getInstance() {
		if (instance == null ) {
			instance = new LogDao();
		}
		return instance;
	}
	
	public void addLog(int level, String clazz, String logStr, long time) {
		ContentValues values = new ContentValues();
		values.put("logLevel", level);
		values.put("logClass", clazz);
		values.put("logContent", logStr);
		values.put("logTime", time);
		insert(values);
	}
	
	@Override
	protected String getTableName() {
		return "t_log";
	}

	public Cursor queryLogs() {
		// A class with no filter row is left out here, even though LogFilterDao.isLoggable counts
		// it as loggable.
		return query(DbColumns.logColumns, "logClass in (select logClass from t_log_filter where logEnable=1)", null, "_id desc");
	}
}
