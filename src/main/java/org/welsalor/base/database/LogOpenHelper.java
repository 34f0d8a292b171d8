/*
 * Base open helper for the main database BaseDao uses; it adds the t_log and t_log_filter tables
 * beside the subclass's own tables. On creation the two log tables are made only when both the
 * service and the sync license checks pass, then createTables builds the rest. Upgrades go wholly
 * to upgradeLogTables.
 */
package org.welsalor.base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.welsalor.base.BaseLicenseHelper;

public abstract class LogOpenHelper extends DatabaseHelper {

	final BaseDao dao;
	private Context context;

	public LogOpenHelper(BaseDao baseDao, Context context, String name, int version, boolean writeLock) {
		super(context, name, null, version, writeLock);
		dao = baseDao;
		this.context = context;
	}
	
	protected abstract void createTables(SQLiteDatabase db);
	
	protected abstract void upgradeLogTables(SQLiteDatabase db, int oldVersion, int newVersion);

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		upgradeLogTables(db, oldVersion, newVersion);
	}

	protected void createLogTable(SQLiteDatabase db) {
		db.execSQL("Create Table t_log (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
				"logTime Long," +
				"logLevel INTEGER default 0," +
				"logContent Text," +
				"logClass Text);");
	}
	
	protected void createLogFilterTable(SQLiteDatabase db) {
		db.execSQL("Create Table t_log_filter (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
				"logClass Text," +
				"logEnable INTEGER default 1);");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// onCreate runs only for a brand-new database, so the license state at that moment
		// decides; a later install gets the log tables only if upgradeLogTables adds them.
		if (BaseLicenseHelper.getInstance().isServiceEnabled() && BaseLicenseHelper.getInstance().isSyncEnabled()) {
			createLogTable(db);
			createLogFilterTable(db);
		}
		createTables(db);
	}
	

	/* (non-Javadoc)
	 * @see org.welsalor.base.database.DatabaseHelper#onDatabaseOpen(android.database.sqlite.SQLiteDatabase)
	 */
	@Override
	public void onDatabaseOpen(SQLiteDatabase db) {
	}
}
