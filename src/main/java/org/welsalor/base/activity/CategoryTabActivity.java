/*
 * Tab container base class whose subclasses override hooks to turn on category tabs, give each
 * tab's Intent, take over the back key and allow swipes. With categories on, one tab is built per
 * row of the CategoryDao cursor. A CategoryReceiver flags category broadcasts so that onResume
 * rebuilds the tabs. Flings go through a GestureDetector with TabSwipeListener, which moves
 * between tabs using tabHost, currentTab and swipeThreshold. Lifecycle steps are reported to
 * BaseLicenseHelper, and the selected tab index is saved to AppConfig in onDestroy and restored in
 * onCreate.
 */
package org.welsalor.base.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TabHost;

import org.welsalor.base.AdsManager;
import org.welsalor.base.AppConfig;
import org.welsalor.base.BaseLicenseHelper;
import org.welsalor.base.R;
import org.welsalor.base.database.CategoryDao;

public class CategoryTabActivity extends greendroid.activity.GDTabActivity {
	/**
	 * Set by CategoryReceiver when a category broadcast arrives, and cleared by onResume after the
	 * tabs are reloaded.
	 */
	public boolean categoryChanged;
	public TabHost tabHost;
	public int currentTab;
	private CategoryReceiver categoryReceiver;
	private GestureDetector gestureDetector;
	int swipeThreshold;

	private void handleBackPress() {
		// With the quit confirmation disabled the normal back handling runs; otherwise exitApp
		// shows the quit dialog.
		if (shouldInterceptBack()) {
			if (AppConfig.getInstance().isDisableQuitConfirm())
				super.onBackPressed();
			else
				exitApp();
		}
	}

	private void loadCategoryTabs() {
		// Clearing first lets this run again on resume without duplicating tabs. Column 0 holds
		// the id and column 1 the label, so id 7 gives tag "CATEGORY_7". A null cursor yields no
		// tabs, yet onTabsLoaded still runs.
		tabHost.clearAllTabs();
		Cursor cursor = CategoryDao.getInstance().getAllCategories();
		startManagingCursor(cursor);
		while (cursor != null && cursor.moveToNext()) {
			long id = cursor.getLong(0);
			Intent intent = createCategoryIntent(id);
			String tag = "CATEGORY_" + id;
			addTab(tag, cursor.getString(1), intent);
		}
		onTabsLoaded();
	}

	@Override
	public int getContentLayout() {
		return R.layout.tab_content;
	}

	protected Intent createCategoryIntent(long id) {
		return null;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (isCategoryEnabled() || allowSwipeTabs()) {
			// When the detector handles a fling, the event is passed on as ACTION_CANCEL so child
			// views drop the press they were tracking. This relies on the two hooks answering as
			// they did in onCreate, where gestureDetector is created under the same condition.
			if (gestureDetector.onTouchEvent(ev)) {
				ev.setAction(MotionEvent.ACTION_CANCEL);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	protected boolean isCategoryEnabled() {
		return false;
	}

	protected boolean shouldInterceptBack() {
		return false;
	}

	protected boolean shouldSkipRestart() {
		return false;
	}

	public void exitApp() {
		BaseLicenseHelper.getInstance().showQuitDialog(this);
	}

	protected boolean allowSwipeTabs() {
		return true;
	}

	protected void onTabsLoaded() {
	}

	@Override
	public void onBackPressed() {
		if (!shouldInterceptBack()) {
			super.onBackPressed();
		} else {
			handleBackPress();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reported before any tabs are set up, with the same interception flag the other lifecycle
		// calls pass.
		BaseLicenseHelper.getInstance().onActivityCreate(this,
				shouldInterceptBack());

		Display display = null;

		tabHost = getTabHost();
		// category tabs
		if (isCategoryEnabled()) {
			// The receiver is registered only here, and onDestroy unregisters it only when this
			// field is set.
			categoryReceiver = new CategoryReceiver(this);
			IntentFilter filter = new IntentFilter();
			filter.addAction("org.welsalor.base.ACTION_CATEGORY_ADD");
			filter.addAction("org.welsalor.base.ACTION_CATEGORY_DELETE");
			filter.addAction("org.welsalor.base.ACTION_CATEGORY_UPDATE");
			filter.addAction("org.welsalor.base.ACION_RESTORE");
			registerReceiver(categoryReceiver, filter);

			loadCategoryTabs();
		}

		if (isCategoryEnabled() || allowSwipeTabs()) {
			gestureDetector = new GestureDetector(new TabSwipeListener(this));
			DisplayMetrics dm = new DisplayMetrics();
			display = getWindowManager().getDefaultDisplay();
			display.getMetrics(dm);
			// minimal horizontal fling distance that switches tabs
			swipeThreshold = 60;
		}

		// Restores the index saved by onDestroy; with categories on, it applies to the freshly
		// loaded category tabs.
		currentTab = AppConfig.getInstance().getSelectedTabIndex();
		tabHost.setCurrentTab(currentTab);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseLicenseHelper.getInstance().onActivityDestroy(this,
				shouldInterceptBack());
		
		if (categoryReceiver != null)
			unregisterReceiver(categoryReceiver);

		AppConfig.getInstance().setSelectedTabIndex(tabHost.getCurrentTab());
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// The back key is consumed on its first down event and tracked; onKeyUp then runs
		// handleBackPress only if the press was not canceled. Repeats from a held key go to the
		// default handling.
		if (shouldInterceptBack() && keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			event.startTracking();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean result = false;
		if (shouldInterceptBack() && keyCode == KeyEvent.KEYCODE_BACK
				&& event.isTracking() && !event.isCanceled()) {
			handleBackPress();
			result = true;
		} else {
			result = super.onKeyUp(keyCode, event);
		}
		return result;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Menu ids 5001, 5002 and 5003 open the log screen, refresh offers and close the activity;
		// any other id goes to the default handling.
		if (item.getItemId() == 5001) {
			startActivity(new Intent(this, LogActivity.class));
		} else if (item.getItemId() == 5002) {
			AdsManager.getInstance().refreshOffers();
		} else if (item.getItemId() == 5003) {
			finish();
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		BaseLicenseHelper.getInstance().onActivityPause(this,
				shouldInterceptBack());
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		if (!shouldSkipRestart()) {
			BaseLicenseHelper.getInstance().checkPurchaseOnStart(this,
					shouldInterceptBack());
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		BaseLicenseHelper.getInstance().onActivityResume(this,
				shouldInterceptBack());
		// Category broadcasts received while the activity was in the background are applied here
		// in a single reload.
		if (categoryChanged) {
			loadCategoryTabs();
			categoryChanged = false;
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		BaseLicenseHelper.getInstance().onActivityStop(this,
				shouldInterceptBack());
	}
	
}
