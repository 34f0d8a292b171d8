/*
 * Feeds FileSelectorActivity.entries to the file list, reading the activity's field on every call
 * so it follows whichever list LoadFilesTask last set.
 */
package org.welsalor.base.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.welsalor.base.R;

class FileListAdapter extends BaseAdapter {
	FileListAdapter(FileSelectorActivity selectorActivity) {
		super();
		this.activity = selectorActivity;
	}

	public int getCount() {
		return this.activity.entries.size();
	}

	public Object getItem(int position) {
		return this.activity.entries.get(position);
	}

	/**
	 * The position doubles as the id, so after a reload the same id can name a different entry.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView,
			ViewGroup parent) {
		// Each call inflates a new file_selector_row and fills its text with the entry name and
		// its image with the entry's icon.
		View itemView = null;
		FileEntry item = (FileEntry) this.getItem(position);
		LayoutInflater inflater = this.activity.getLayoutInflater();
		itemView = inflater.inflate(R.layout.file_selector_row,
				null);
		TextView text = (TextView) itemView.findViewById(R.id.fdrowtext);
		text.setText(item.name);
		ImageView image = (ImageView) itemView.findViewById(R.id.fdrowimage);
		image.setImageResource(item.iconResId);

		return itemView;
	}

	final FileSelectorActivity activity;
}
