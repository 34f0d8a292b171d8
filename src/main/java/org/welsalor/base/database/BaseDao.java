/*
 * Shared base for the log-side DAOs; the single instance and open helper are static fields that
 * subclass setup must fill. getInstance throws until instance is assigned. Reads and writes call
 * init, and through it onInit, with the stored context whenever helper is still null. Each
 * subclass supplies only its table name; insert, delete, query and queryLong act on that table in
 * the common database. getDbFileName reports the database file name used by backups, which is null
 * here unless overridden.
 */
package org.welsalor.base.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

public abstract class BaseDao {

	protected static BaseDao instance;

	public static BaseDao getInstance() {
		if (instance == null ) {
			throw new RuntimeException("BaseDao instance not set!!!");
		}
		return instance;
	}

	protected static LogOpenHelper helper;
	protected static Context context;
	
	protected abstract String getTableName();
	
	public String getDbFileName() {
		return null;
	}
	
	public int delete(String where, String[] params) {
		int rows = getWritableDatabase().delete(getTableName(), where, params);
		return rows;
	}

	protected SQLiteDatabase getReadableDatabase() {
		if (helper == null )
			init(context, false);
		return helper.getReadableDatabase();
	}
	
	public void init(Context c, boolean log) {
		context = c;
		this.onInit(context, log);
	}
	
	protected void onInit(Context context, boolean log)
	{
	}
	
	protected SQLiteDatabase getWritableDatabase() {
		if (helper == null )
			init(context, false);
		return helper.getWritableDatabase();
	}
	
	public long insert(ContentValues values) {
		long rowId = getWritableDatabase().insert(getTableName(), null, values);
    	return rowId;
	}
	
	protected static long queryLong(SQLiteDatabase db, String where,
			String[] params) {
		try {
			return DatabaseUtils.longForQuery(db, where, params);
		} catch(Exception e) {
			return -1;
		}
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
    public void release() {
    	helper.close();
    }
    /**
     * A null where clause makes SQLite delete every row of the table.
     */
    public int deleteAll() {
    	return delete(null,null);
    }
}
