/*
 * Binds rows of the backup cursor into backup_item views for BackupRestoreActivity. Columns are
 * read by position: 0 is the id, 1 the backup time in epoch milliseconds, 2 an optional comment
 * and 3 the backup file path. Each time a row is bound it gets new delete and restore listeners
 * carrying that row's id and path, so a recycled view never keeps an earlier row's actions.
 */
package org.welsalor.base.activity;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import java.util.Date;

import org.welsalor.base.R;
import org.welsalor.base.util.DateFormatter;

class BackupListAdapter extends CursorAdapter {
	public BackupListAdapter(BackupRestoreActivity backupRestoreActivity, Context context, Cursor c) {
		super(context, c);
		this.owner = backupRestoreActivity;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		TextView dateView = (TextView) view.findViewById(R.id.date);
		dateView.setText(DateFormatter.format(new Date(cursor.getLong(1)), "yyyy-MM-dd HH:mm"));
		String comment = cursor.getString(2);
		// A null comment clears the text a recycled view may still show.
		if (null != comment) {
			((TextView) view.findViewById(R.id.comment)).setText(comment);
		} else {
			((TextView) view.findViewById(R.id.comment)).setText("");
		}

		final long id = cursor.getLong(0);
		final String path = cursor.getString(3);

		view.findViewById(R.id.delete).setOnClickListener(new DeleteConfirmListener(this, id, path));

		view.findViewById(R.id.restoreBtn).setOnClickListener(new RestoreClickListener(this, path));
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		LayoutInflater inflater = li();
		return inflater.inflate(R.layout.backup_item, null);
	}

	/**
	 * The inflater is fetched from the owning activity on first use and reused for every later
	 * row.
	 */
	private LayoutInflater li() {
		if (null == li) {
			li = (LayoutInflater) owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		return li;
	}

	private LayoutInflater li;

	final BackupRestoreActivity owner;
}
