/*
 * Lazily created singleton over the t_backup table, kept in its own backup.db (schema version 2)
 * through BackupOpenHelper. insertWithComment and insertWithDate write rows, and queryAll reads
 * them newest first. Rows with backupAuto=1 stand for the automatic backup; hasAutoBackup and
 * updateComment let BackupManager keep a single such row. Each read or write asks the helper,
 * which caches the open handle.
 */
package org.welsalor.base.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import org.welsalor.base.AppConfig;
import org.welsalor.base.DbColumns;

public class BackupDao  {
	private static BackupDao instance;
	
	public static BackupDao getInstance() {
		if (instance == null ) {
			instance = new BackupDao();
		}
		return instance;
	}

	protected BackupOpenHelper helper;
	
	private BackupDao() {
		// The context comes from AppConfig, so AppConfig must hold a context before the first
		// getInstance call.
		helper = new BackupOpenHelper(this, AppConfig.getInstance().getContext(), "backup.db", 2, false);
	}

	protected SQLiteDatabase getReadableDatabase() {
		return helper.getReadableDatabase();
	}
	
	protected SQLiteDatabase getWritableDatabase() {
		return helper.getWritableDatabase();
	}
	
	protected String getTableName() {
		return "t_backup";
	}
	
	public int delete(String where, String[] params) {
		int rows = getWritableDatabase().delete(getTableName(), where, params);
		return rows;
	}
	
	public long insert(ContentValues values) {
		long rowId = getWritableDatabase().insert(getTableName(), null, values);
    	return rowId;
	}
	
	/**
	 * Returns the first column of the first row as a long, or -1 when the query throws for any
	 * reason, including no rows; callers comparing with > 0 therefore treat -1 as absent.
	 */
	protected static long queryLong(SQLiteDatabase db, String where,
			String[] params) {
		try {
			return DatabaseUtils.longForQuery(db, where, params);
		} catch(Exception e) {
			return -1;
		}
	}
	
    public long insertWithDate(String backupPath, long backupDate) {
		ContentValues values = new ContentValues();
	   	values.put("backupPath", backupPath);
		values.put("backupDate", backupDate);
        return insert(values);
    }
    public long insertWithComment(String backupPath, String comment, boolean auto) {
		ContentValues values = new ContentValues();
	   	values.put("backupPath", backupPath);
		values.put("comment", comment);
		values.put("backupAuto", auto ? 1 : 0);
		// backupDate holds epoch milliseconds from the current clock.
		values.put("backupDate", System.currentTimeMillis());
        return insert(values);
    }

    public Cursor query(String[] cols, String where, String[] params, String order) {
		  return queryLimited(cols, where, params, order, null);
  }
    
    public Cursor queryLimited(String[] cols, String where, String[] params, String order, String limit) {
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		builder.setTables(getTableName());
		Cursor c = builder.query(getReadableDatabase(), cols,
				where, params, null, null, order, limit);
		return c;
  }        
    
    public Cursor queryAll() {
    	return query(DbColumns.backupColumns, null, null, "backupDate desc");
    }
    
    public void deleteById(long id) {
    	delete("_id=?",new String[]{String.valueOf(id)});
    }

	public void updateComment(String comment) {
		// Changes the comment of every backupAuto=1 row; path and date stay as they were.
		getWritableDatabase().execSQL("update " + getTableName() + " set comment=? where backupAuto=1", new String[] {comment});
	}

	public boolean hasAutoBackup() {
		// A failed count returns -1, which also yields false.
		return queryLong(getReadableDatabase(), "select count(*) from " + getTableName() + " where backupAuto=1", null) > 0;
	}
}
