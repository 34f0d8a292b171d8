/*
 * Activity shown as a dialog that reports the offer balance against the 20-point goal and sends
 * the user to the offers through GetOffersClickListener.
 */
package org.welsalor.base.activity;

import android.os.Bundle;
import android.widget.TextView;

import org.welsalor.base.AdsManager;
import org.welsalor.base.R;

/**
 * Dialog-styled screen that explains how offer points remove the ads. It returns RESULT_OK once
 * the balance reaches the 20 points that hide the ads.
 */
public class RemoveAdsDialog extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.get_offers);
		setTitle(R.string.remove_ads);
		findViewById(R.id.get_offers).setOnClickListener(new GetOffersClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Read in onResume, so the balance is checked again every time the screen comes back to
		// the front.
		int points = AdsManager.getInstance().getOffersCount();
		((TextView) findViewById(R.id.need_offers_label)).setText(getString(R.string.need_offers, 20));
		((TextView) findViewById(R.id.get_offers_tip_label)).setText(getString(R.string.my_offers, points));
		// At 20 or more, e.g. 25, checkOffers runs, RESULT_OK is set and the screen finishes; at
		// 19 it stays open.
		if (points >= 20) {
			AdsManager.getInstance().checkOffers();
			setResult(RESULT_OK);
			finish();
		}
	}
}
