/*
 * Single callback that forwards an offer success to AdsManager.checkOffers.
 */
package org.welsalor.base.offers;

import org.welsalor.base.AdsManager;

/**
 * Called when an offer came back successful: the new balance is checked at once, so 20 points
 * hide the ads without waiting for the next screen.
 */
public class OfferHelper {
	public void onOfferSuccess() {
		AdsManager.getInstance().checkOffers();
	}
}
