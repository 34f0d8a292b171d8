/*
 * Lists stored backups and restores the database from a chosen one. onCreate adds two action
 * items, then either starts an import task at once when the launching intent carries the _import_
 * flag or fills the list from BackupDao. Picking a row asks for confirmation before restoreFrom
 * runs. The second action item opens FileSelectorActivity to pick a folder, and its result comes
 * back through onActivityResult to restoreFrom as well.
 */
package org.welsalor.base.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import java.io.File;

import greendroid.widget.ActionBarItem;
import org.welsalor.base.R;
import org.welsalor.base.actionbar.TextActionBarItem;
import org.welsalor.base.database.BackupDao;
import org.welsalor.base.database.BaseDao;
import org.welsalor.base.util.Logger;

public class BackupRestoreActivity extends BaseListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addActionBarItem(getGDActionBar().newActionBarItem(TextActionBarItem.class).setContentDescription(R.string.imports));
		addActionBarItem(getGDActionBar().newActionBarItem(TextActionBarItem.class).setContentDescription(R.string.locate_backup));

		Intent intent = getIntent();
		if (null != intent && intent.getBooleanExtra("_import_", false)) {
			new ImportBackupTask(this).execute();
		} else {
			refreshList();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		org.welsalor.base.AdsManager.getInstance().setupAdsViews(this);
	}

	final void refreshList() {
		Cursor cursor = BackupDao.getInstance().queryAll();
		// The activity manages the cursor's lifecycle; each refresh builds a new adapter over a
		// new cursor.
		startManagingCursor(cursor);
		adapter = new BackupListAdapter(this, this.getApplicationContext(), cursor);
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, final long id) {
		final Cursor item = (Cursor) adapter.getItem(position);
		// Column 3 holds the backup file path, as in BackupListAdapter.
		final String path = item.getString(3);
		showConfirmDialog(getString(R.string.restore_alert), new RestoreConfirmListener(this, path));
	}

	@Override
	public boolean onHandleActionBarItemClick(ActionBarItem item, int action) {
		boolean result = true;
		// Action indexes follow the order of the addActionBarItem calls in onCreate: 0 imports, 1
		// locates a backup folder.
		if (action == 0) {
			new ImportBackupTask(this).execute();
		} else if (action == 1) {

			Intent intent = new Intent(this, FileSelectorActivity.class);
			intent.putExtra("SELECTION_MODE", 1);
			// The picker starts in MC_Backup/<package name> on external storage; both levels are
			// created first so the start folder exists. Request code 100 is the one
			// onActivityResult checks.
			File sdcard = Environment.getExternalStorageDirectory();
			File mcRoot = new File(sdcard, "MC_Backup");
			if (!mcRoot.exists()) {
				mcRoot.mkdirs();
			}
			File backupRoot = new File(mcRoot, getPackageName());
			if (!backupRoot.exists()) {
				backupRoot.mkdirs();
			}
			intent.putExtra("START_PATH", backupRoot.getAbsolutePath());
			intent.putExtra("title", getString(R.string.select_backup_dir));
			startActivityForResult(intent, 100);
		} else {
			result = super.onHandleActionBarItemClick(item, action);
		}
		return result;
	}

	@Override
	protected CharSequence getEmptyMessage() {
		return getString(R.string.no_backup);
	}

	final void restoreFrom(String restorePath) {
		File file = new File(restorePath);
		Logger.log(this, "Restore path:" + restorePath);
		// Only a directory is filtered; a path that is not a directory goes straight to the
		// restore task.
		if (file.isDirectory()) {
			String[] files = file.list(new BackupFileFilter(this));

			if (null == files || files.length == 0) {
				showToast(getString(R.string.no_backup_file, BaseDao.getInstance().getDbFileName()));
				return;
			}
			Logger.log(this, "File length:" + files.length);
			// With matches a and b in /x the task receives "/x/a,/x/b"; with exactly one match the
			// directory path itself is passed on, not the file path.
			if (null != files && files.length > 1) {
				// several backup files are handed over as one comma separated list
				StringBuilder sb = null;
				for (String f : files) {
					String filePath = file.getAbsolutePath() + "/" + f;
					if (null == sb) {
						sb = new StringBuilder();
						sb.append(filePath);
					} else {
						sb.append(",").append(filePath);
					}
				}
				new RestoreBackupTask(this).execute(sb.toString());
			} else {
				new RestoreBackupTask(this).execute(restorePath);
			}
		} else {
			new RestoreBackupTask(this).execute(restorePath);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled picker or another request code leaves the activity as it is; the superclass
		// still sees every result.
		if (requestCode == 100 && resultCode == RESULT_OK) {
			restoreFrom(data.getStringExtra("RESULT_PATH"));
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	private BackupListAdapter adapter;
}
