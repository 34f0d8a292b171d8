/*
 * Keeps a newest-first list of opened paths in t_history, capped by the configured maximum. Adding
 * a path deletes its old row and inserts a new one, so it gets the highest _id. queryPaths then
 * sorts by _id descending, and removeMissing drops paths whose files no longer exist.
 */
package org.welsalor.fmbase.storage;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.welsalor.fmbase.AppConfig;

public class HistoryTable extends BaseTable {
	private HistoryTable() {
		super();
	}
	
	public static HistoryTable getInstance() {
		if (instance == null) {
			instance = new HistoryTable();
		}
		return instance;
	}
	@Override
	protected String getTableName() {
		return "t_history";
	}

	public long addRecent(final String path) {
		// Deleting first keeps each path at most once and moves a reopened path to the top.
		delete("path=?", new String[] {path});
		final ContentValues values = new ContentValues();
		values.put("path", path);
		final long id = insert(values);
		// The count includes the new row, so with a maximum of 3, adding the third path finds
		// count 3 and deletes the oldest, leaving 2 rows; only one row is dropped per call.
		final long count = queryLong(getReadableDatabase(), "select count(*) from " + getTableName(), null);
		if (count >= AppConfig.getConfig().getHistoryMaxCount()) {
			final long minId = queryLong(getReadableDatabase(), "select min(_id) from " + getTableName(), null);
			if (minId > 0) {
				// history is full: drop the oldest entry
				getWritableDatabase().execSQL("delete from " + getTableName() + " where _id=?", new String[] {String.valueOf(minId)});
			}
		}
		return id;
	}
	
	public Cursor queryPaths() {
		return query(new String[] {"_id", "path"}, null, null, "_id desc");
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
		if (cursor != null) {
			cursor.close();
		}
		for (final String s : list) {
			delete("path=?", new String[] {s});
		}
	}
	
	private static HistoryTable instance;
}
