/*
 * Left-pane file browser that binds FileBrowser's per-window hooks to AppConfig's left-side keys
 * for the refresh flag, root directory, sort order and last directory. On pause it stores the
 * current directory, which HomeActivity uses as the start directory when restore-last-state is on.
 */
package org.welsalor.tfb.activity;

import android.view.ContextMenu;
import android.view.Menu;
import android.view.View;

import java.io.File;

import org.welsalor.fmbase.activity.FileBrowser;
import org.welsalor.fmbase.AppConfig;

public class LeftWindowFileBrowser extends FileBrowser {
	@Override
	protected boolean needsRefresh() {
		return AppConfig.getConfig().isLeftNeedsRefresh();
	}

	@Override
	protected File getRootDir() {
		return new File(AppConfig.getConfig().getLeftRootDir());
	}

	@Override
	protected void refresh() {
		// Does nothing while a load is running. When the left root was changed, history is cleared
		// and the browser jumps to the new root, then the flag is reset so later refreshes fall
		// through to the base refresh.
		if (!loading) {
		    if (AppConfig.getConfig().isLeftRootChanged()) {
		        history.clear();
		        navigateTo(new File(AppConfig.getConfig().getLeftRootDir()), true, true);

		        AppConfig.getConfig().setLeftRootChanged(false);
		    } else {
		        super.refresh();
		    }
		}
	}

	@Override
	protected void setNeedsRefresh(boolean b) {
		AppConfig.getConfig().setLeftNeedsRefresh(b);
	}

	@Override
	protected void saveSortSettings() {
		super.saveSortSettings();
		AppConfig.getConfig().setLeftSortBy(sortType);
		AppConfig.getConfig().setLeftSortFlag(sortFlag);
	}

	@Override
	protected void loadSortSettings() {
		super.loadSortSettings();
		// Read after the base load, so the left-side values overwrite whatever the base set.
		sortType = AppConfig.getConfig().getLeftSortBy();
		sortFlag = AppConfig.getConfig().isLeftSortFlag();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// Items 8, 10 and 11 are hidden in the left pane only; the right pane keeps the base
		// context menu.
		super.onCreateContextMenu(menu, v, menuInfo);
		// findItem returns null for an id not in the menu (a file, a bookmarked item, edit mode).
		if (menu.findItem(8) != null)
			menu.findItem(8).setVisible(false);
		if (menu.findItem(10) != null)
			menu.findItem(10).setVisible(false);
		if (menu.findItem(11) != null)
			menu.findItem(11).setVisible(false);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mfCurDir != null) {
			AppConfig.getConfig().setLeftLastDir(mfCurDir.getAbsolutePath());
		}
	}

}
