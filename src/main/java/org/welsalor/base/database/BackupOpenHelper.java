/*
 * Creates and migrates the t_backup schema for BackupDao's database: a fresh database gets every
 * column, and moving from version 1 adds backupAuto, which marks automatic backups.
 */
package org.welsalor.base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

class BackupOpenHelper extends DatabaseHelper {
	final BackupDao dao;

	public BackupOpenHelper(BackupDao backupDao, Context context, String name, int version, boolean writeLock) {
		super(context, name, null, version, writeLock);
		dao = backupDao;
	}

	protected void createTables(SQLiteDatabase db) {
		db.execSQL("Create Table t_backup (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
				"backupPath Text," +
				"backupDate Long," +
				"backupAuto Integer," +
				"comment Text);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Rows from before the column existed get NULL, so they never match backupAuto=1.
		if (oldVersion <=1 && newVersion >= 2) {
			db.execSQL("ALTER TABLE t_backup ADD COLUMN backupAuto Integer");
		}
	}


	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}
}
