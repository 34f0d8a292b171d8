/*
 * List screen over the stored log, built on BaseListActivity. onCreate adds the two action bar
 * items and loads the first cursor. refreshLogs is the one place that queries LogDao and replaces
 * the adapter, and LogFilterSaver and LogRefreshHandler call back into it. Refresh scheduling is
 * started in onResume and cancelled in onPause, so it only runs while the screen is in front.
 */
package org.welsalor.base.activity;

import android.database.Cursor;
import android.os.Bundle;

import greendroid.widget.ActionBarItem;
import org.welsalor.base.BaseLicenseHelper;
import org.welsalor.base.R;
import org.welsalor.base.actionbar.TextActionBarItem;
import org.welsalor.base.database.LogDao;
import org.welsalor.base.database.LogFilterDao;

/**
 * Shows the stored log lines, newest first, for the classes switched on in the filter. The list
 * refreshes every five seconds while the screen is in front.
 */
public class LogActivity extends BaseListActivity {
	/**
	 * Created with this activity and holding it; onResume starts it and onPause stops it.
	 */
	private final LogRefreshHandler refreshHandler = new LogRefreshHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The click handler treats action 0 as the filter and action 1 as clear, matching this order.
		addActionBarItem(getGDActionBar().newActionBarItem(TextActionBarItem.class).setContentDescription(R.string.show));
		addActionBarItem(getGDActionBar().newActionBarItem(TextActionBarItem.class).setContentDescription(R.string.clear));
		refreshLogs();
	}

	/**
	 * Each call queries a new cursor and passes it to startManagingCursor, so the activity's
	 * lifecycle manages it; the previous adapter is replaced, not updated.
	 */
	void refreshLogs() {
		Cursor cursor = LogDao.getInstance().queryLogs();
		startManagingCursor(cursor);
		setListAdapter(new LogListAdapter(this, cursor));
	}

	@Override
	public boolean onHandleActionBarItemClick(ActionBarItem item, int action) {
		if (action == 0) {
			// Column 2 is logEnable and column 1 logClass in LogFilterDao.queryAll.
			BaseLicenseHelper.getInstance().showCheckListDialog(this, getString(R.string.show),
					LogFilterDao.getInstance().queryAll(), 2, 1, new LogFilterSaver(this));
		} else if (action == 1) {
			showConfirmDialog(getString(R.string.msg_delete), new ClearLogClickListener(this));
		} else {
			return super.onHandleActionBarItemClick(item, action);
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshHandler.scheduleRefresh(5000);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cancelled here so no refresh runs after the screen has left the front.
		refreshHandler.cancelRefresh();
	}
}
