// Stand-in for the ad SDK's banner view (com.google.ads.AdView). Shows no ad: an empty view that
// loads nothing and sends no request.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	/**
	 * Size and ad unit id are ignored.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	/** There is no ad to load. */
	public void loadAd(AdRequest request) {
	}
}
