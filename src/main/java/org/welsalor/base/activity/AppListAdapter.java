/*
 * Adapter with one row per APPS entry, where the position is both the item id and the index into
 * the table.
 */
package org.welsalor.base.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.welsalor.base.R;

/**
 * One app_list_item row a listed app.
 */
class AppListAdapter extends BaseAdapter {
	AppListAdapter(AppListActivity activity) {
		this.activity = activity;
	}

	public int getCount() {
		return AppListActivity.APPS.length;
	}

	public Object getItem(int position) {
		// Returns the table's own int[] row, so changes to it would affect what the list shows.
		return AppListActivity.APPS[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView is reused, and all three fields are reset below, so nothing from
		// the earlier row remains.
		View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.app_list_item, parent, false);
		int[] app = AppListActivity.APPS[position];
		((ImageView) view.findViewById(R.id.icon)).setImageResource(app[0]);
		((TextView) view.findViewById(R.id.name)).setText(app[1]);
		((TextView) view.findViewById(R.id.desc)).setText(app[2]);
		return view;
	}

	final AppListActivity activity;
}
