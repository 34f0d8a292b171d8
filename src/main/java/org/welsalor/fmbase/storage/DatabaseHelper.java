/*
 * Defines the schema behind the table classes. When the database is first built it creates
 * t_bookmark, t_history and t_category, each with an autoincrementing _id, and it adds t_category
 * on an upgrade to version 2. The file name and version come from the table passed in.
 */
package org.welsalor.fmbase.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import org.welsalor.base.database.LogOpenHelper;

public class DatabaseHelper extends LogOpenHelper {
	final BaseTable table;

	public DatabaseHelper(final BaseTable table, final Context context) {
		super(table, context, table.getDbFileName(), table.getVersion(), false);
		this.table = table;
	}

	@Override
	public void onDatabaseOpen(final SQLiteDatabase db) {
	}

	private void createBookmarkTable(final SQLiteDatabase db) {
		// AUTOINCREMENT keeps _id values rising without reuse, and HistoryTable relies on this to
		// find its oldest row with min(_id).
		final String sql = "Create Table t_bookmark ("
				+ BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "path Text"
				+ ");";
		db.execSQL(sql);
	}
	
	private void createHistoryTable(final SQLiteDatabase db) {
		final String sql = "Create Table t_history ("
				+ BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "path Text"
				+ ");";
		db.execSQL(sql);
	}

	private void createCategoryTable(final SQLiteDatabase db) {
		final String sql = "Create Table t_category ("
				+ BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "name Text,"
				+ "fileExt Text"
				+ ");";
		db.execSQL(sql);
	}

	@Override
	protected void createTables(final SQLiteDatabase db) {
		createBookmarkTable(db);
		createHistoryTable(db);
		createCategoryTable(db);
	}

	@Override
	protected void upgradeLogTables(final SQLiteDatabase db, final int oldVer, final int newVer) {
		// Only the target version is checked: an upgrade to 2 creates t_category, and any other
		// version changes nothing.
		switch (newVer) {
		case 2:
			createCategoryTable(db);
			break;
		}
	}
}
