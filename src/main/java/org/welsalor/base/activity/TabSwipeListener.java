/*
 * Turns horizontal flings into tab changes on the activity's tabHost, wrapping around at both ends
 * and storing the new index in activity.currentTab.
 */
package org.welsalor.base.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TabSwipeListener extends GestureDetector.SimpleOnGestureListener {
	final CategoryTabActivity activity;

	TabSwipeListener(CategoryTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Only flings that are mostly horizontal and travel at least swipeThreshold pixels count.
		// A finger moving right (e1.x 100, e2.x 200, difference -100) goes to the previous tab,
		// wrapping from tab 0 to the last. A finger moving left by 100 goes to the next tab, so
		// going past the last of 3 tabs gives index 3, which wraps to 0.
		if (Math.abs(e1.getX() - e2.getX()) > Math.abs(e1.getY() - e2.getY())) {
			if (e1.getX() - e2.getX() <= -activity.swipeThreshold
					|| e1.getX() - e2.getX() >= activity.swipeThreshold) {
				if (e1.getX() - e2.getX() <= -activity.swipeThreshold) {
					activity.currentTab = activity.tabHost.getCurrentTab() - 1;
					if (activity.currentTab < 0)
						activity.currentTab = activity.tabHost.getTabWidget()
								.getTabCount() - 1;
					activity.tabHost.setCurrentTab(activity.currentTab);
				} else if (e1.getX() - e2.getX() >= activity.swipeThreshold) {
					activity.currentTab = activity.tabHost.getCurrentTab() + 1;
					if (activity.currentTab >= activity.tabHost.getTabWidget()
							.getTabCount())
						activity.currentTab = 0;
					activity.tabHost.setCurrentTab(activity.currentTab);
				}
				// The true result reaches dispatchTouchEvent, which then passes the event on as
				// ACTION_CANCEL.
				return true;
			}
		}
		return false;
	}

};
