/*
 * Click handler for the get-offers button of RemoveAdsDialog, holding that dialog for the tip it
 * schedules.
 */
package org.welsalor.base.activity;

import android.view.View;

import org.welsalor.base.AdsManager;

/**
 * Opens the offers and shows the remove-ads tip a second later.
 */
class GetOffersClickListener implements View.OnClickListener {
	GetOffersClickListener(RemoveAdsDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View v) {
		// The tip is queued on the clicked view before the offers open; the delay is in
		// milliseconds.
		v.postDelayed(new RemoveAdsTipRunnable(dialog), 1000);
		AdsManager.getInstance().openOffers();
	}

	final RemoveAdsDialog dialog;
}
