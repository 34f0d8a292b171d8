/*
 * Deducts 20 offer points through AdsManager on each click and has the test activity redraw the
 * balance.
 */
package org.welsalor.base.activity;

import android.view.View;

import org.welsalor.base.AdsManager;

class SpendTwentyPointsListener implements View.OnClickListener {
	SpendTwentyPointsListener(OffersTestActivity offersTestActivity) {
		this.activity = offersTestActivity;
	}

	@Override
	public void onClick(View v) {
		AdsManager.getInstance().deductOffers(20);
		activity.updateDisplay();
	}

	final OffersTestActivity activity;
}
