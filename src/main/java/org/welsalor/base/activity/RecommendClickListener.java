/*
 * Click handler created with an AboutActivity; each click calls AdsManager.refreshOffers with no
 * arguments.
 */
package org.welsalor.base.activity;

import android.view.View;

import org.welsalor.base.AdsManager;

/**
 * A click asks AdsManager to refresh the offers.
 */
class RecommendClickListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		AdsManager.getInstance().refreshOffers();
	}

	RecommendClickListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}

	final AboutActivity activity;
}
