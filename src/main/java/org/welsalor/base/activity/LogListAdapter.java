/*
 * CursorAdapter behind LogActivity's list: newView inflates one log_item row, and bindView fills
 * that row's three text views from the cursor's current row.
 */
package org.welsalor.base.activity;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import java.util.Date;

import org.welsalor.base.R;
import org.welsalor.base.util.DateFormatter;

/**
 * Binds log rows queried with DbColumns.logColumns: 1 content, 2 class, 3 time in milliseconds.
 */
class LogListAdapter extends CursorAdapter {
	LogListAdapter(LogActivity activity, Cursor c) {
		super(activity, c);
		this.activity = activity;
	}

	/**
	 * Column 0 is not read. The time is stored as milliseconds since the epoch, so a value of 0
	 * prints 1970-01-01 00:00:00 on a device set to UTC.
	 */
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		((TextView) view.findViewById(R.id.content)).setText(cursor.getString(1));
		((TextView) view.findViewById(R.id.clz)).setText(cursor.getString(2));
		((TextView) view.findViewById(R.id.time)).setText(DateFormatter.format(new Date(cursor.getLong(3)), "yyyy-MM-dd HH:mm:ss"));
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Passing parent with attachToRoot false keeps the row's layout params while the list
		// attaches the row itself.
		return activity.getLayoutInflater().inflate(R.layout.log_item, parent, false);
	}

	final LogActivity activity;
}
