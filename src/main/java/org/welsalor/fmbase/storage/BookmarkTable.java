/*
 * Stores bookmarked paths in t_bookmark behind one lazily created instance. It offers add, remove,
 * lookup and a sweep that drops paths whose files are gone.
 */
package org.welsalor.fmbase.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BookmarkTable extends BaseTable {
	private BookmarkTable() {
		super();
	}
	
	public static BookmarkTable getInstance() {
		if (instance == null) {
			instance = new BookmarkTable();
		}
		return instance;
	}
	@Override
	protected String getTableName() {
		return "t_bookmark";
	}

	/**
	 * Duplicates are not checked, so adding a path twice gives two rows, and removePath's where
	 * clause matches both.
	 */
	public long addPath(final String path) {
		final ContentValues values = new ContentValues();
		values.put("path", path);
		return insert(values);
	}
	
	public void removePath(final String path) {
		delete("path=?", new String[] {path});
	}
	
	public Cursor queryPaths() {
		return query(new String[] {"_id", "path"}, null, null, null);
	}
	
	public boolean containsPath(final String path) {
		final SQLiteDatabase database = getReadableDatabase();
		final long id = queryLong(database, "select _id from " + getTableName() + " where path=?", new String[] {path});
		// A positive _id counts as present.
		return id > 0;
	}
	
	public void removeMissing() {
		final Cursor cursor = queryPaths();
		final List<String> list = new ArrayList<String>();
		while (cursor != null && cursor.moveToNext()) {
			final String path = cursor.getString(1);
			final File file = new File(path);
			if (!file.exists()) {
				list.add(path);
			}
		}
		// Paths are collected first and deleted only after the cursor is closed, so no rows are
		// removed while the cursor is still reading them.
		if (cursor != null) {
			cursor.close();
		}
		for (final String s : list) {
			delete("path=?", new String[] {s});
		}
	}
	
	private static BookmarkTable instance;
}
