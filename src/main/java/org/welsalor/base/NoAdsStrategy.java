/*
 * Implements AdsStrategy with nothing to show: both sizes are 0, the ads view is null, and every
 * lifecycle and init call does nothing. Callers must accept a null view from createAdsView.
 */
package org.welsalor.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class NoAdsStrategy implements AdsStrategy {

	@Override
	public boolean isDebug() {
		return false;
	}

	@Override
	public int getAdsWidth() {
		return 0;
	}

	@Override
	public View createAdsView(Activity activity) {
		return null;
	}

	@Override
	public void resumeAds(Activity activity, boolean forNav) {
		
	}

	@Override
	public void pauseAds(Activity activity, boolean forNav) {
		
	}

	@Override
	public void stopAds(Activity activity, boolean forNav) {
		
	}

	@Override
	public void init(Context context) {
		
	}

	@Override
	public void onAdsViewAdded(View view) {
		
	}

	@Override
	public int getAdsHeight() {
		return 0;
	}

}
