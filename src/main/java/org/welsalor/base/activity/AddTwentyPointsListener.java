/*
 * Credits 20 offer points through AdsManager on each click, then has the test activity redraw so
 * the new balance shows.
 */
package org.welsalor.base.activity;

import android.view.View;

import org.welsalor.base.AdsManager;

class AddTwentyPointsListener implements View.OnClickListener {
	AddTwentyPointsListener(OffersTestActivity offersTestActivity) {
		this.activity = offersTestActivity;
	}

	@Override
	public void onClick(View v) {
		AdsManager.getInstance().addOffers(20);
		activity.updateDisplay();
	}

	final OffersTestActivity activity;
}
