/*
 * Right-pane file browser that maps FileBrowser's per-window hooks onto AppConfig's right-side
 * keys for the refresh flag, root directory, sort order and last directory, and leaves the base
 * context menu unchanged.
 */
package org.welsalor.tfb.activity;

import android.view.Menu;

import java.io.File;

import org.welsalor.fmbase.activity.FileBrowser;
import org.welsalor.fmbase.AppConfig;

public class RightWindowFileBrowser extends FileBrowser {
	@Override
	protected boolean needsRefresh() {
		return AppConfig.getConfig().isRightNeedsRefresh();
	}

	@Override
	protected File getRootDir() {
		return new File(AppConfig.getConfig().getRightRootDir());
	}

	@Override
	protected void refresh() {
		// Skipped while loading; a changed right root clears history, navigates to that root and
		// resets the flag, otherwise the base refresh runs.
		if (!loading) {
		    if (AppConfig.getConfig().isRightRootChanged()) {
		        history.clear();
		        navigateTo(new File(AppConfig.getConfig().getRightRootDir()), true, true);

		        AppConfig.getConfig().setRightRootChanged(false);
		    } else {
		        super.refresh();
		    }
		}
	}

	@Override
	protected void setNeedsRefresh(boolean b) {
		AppConfig.getConfig().setRightNeedsRefresh(b);
	}

	@Override
	protected void saveSortSettings() {
		super.saveSortSettings();
		AppConfig.getConfig().setRightSortBy(sortType);
		AppConfig.getConfig().setRightSortFlag(sortFlag);
	}

	@Override
	protected void loadSortSettings() {
		super.loadSortSettings();
		sortType = AppConfig.getConfig().getRightSortBy();
		sortFlag = AppConfig.getConfig().isRightSortFlag();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Saved only when a directory is open, so a null current directory never overwrites the
		// stored one.
		if (mfCurDir != null) {
			AppConfig.getConfig().setRightLastDir(mfCurDir.getAbsolutePath());
		}
	}

}
