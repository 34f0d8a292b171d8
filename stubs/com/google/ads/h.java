// Stand-in for the ad SDK's banner view (com.google.ads.h, obfuscated AdView). Shows no ad: an empty
// view that loads nothing and sends no request.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class h extends View {
	public h(Activity activity, g size, String adUnitId) {
		super(activity);
	}

	/** Stands in for loadAd: there is no ad to load. */
	public void a(d_2 request) {
	}
}
