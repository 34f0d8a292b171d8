/*
 * Column-name arrays for six tables, each starting with "_id", the key column that Android cursor
 * adapters require.
 */
package org.welsalor.base;

public class DbColumns {
	/**
	 * If a name here differs from the table's actual column, any query that uses this projection
	 * fails.
	 */
	public static final String[] scheduleColumns = {
		"_id",
		"startDateTime",
		"endDate",
		"endDateType",
		"repeatType",
		"repeatCount",
		"endCount",
		"endCountRemain",
		"summary",
		"weeks",
		"monthType",
	};

	public static final String[] logColumns = {
		"_id",
		"logContent",
		"logClass",
		"logTime",
		"logLevel",
	};
	
	public static final String[] ringtoneColumns = {
		"_id",
		"ringtoneType",
        "streamType",
		"title",
		"uri"
	};

    public static final String[] categoryColumns = {
            "_id",
            "name",
            "position"
    };
    public static final String[] backupColumns = {
    		"_id",
    		"backupDate",
            "comment",
            "backupPath"
    };
    public static final String[] timeColumns = {
    		"_id", 
    		"dtName",
    		"dtDay",
    		"dtHour",
    		"dtMinute"
    };
}
