/*
 * Implements OffersStrategy as permanently off: isEnabled is false, and every lifecycle, open and
 * status call does nothing.
 */
package org.welsalor.base;

import android.app.Activity;
import android.content.Context;

public class NoOffersStrategy implements OffersStrategy {

	@Override
	public void spendPoints(int points) {
		
	}

	@Override
	public int getPoints() {
		// awardPoints and spendPoints keep nothing, so the balance reads 0 whatever was awarded or
		// spent.
		return 0;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public void pauseOffers(Activity activity, boolean checkHide) {
		
	}

	@Override
	public void init(Context context) {
		
	}

	@Override
	public void openOffers() {
		
	}

	@Override
	public void awardPoints(int points) {
		
	}

	@Override
	public void resumeOffers(Activity activity, boolean checkHide) {
		
	}

	@Override
	public void checkStatus() {
		
	}

	@Override
	public void stopOffers(Activity activity, boolean checkHide) {
		
	}

}
