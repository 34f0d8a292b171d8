/*
 * Contract for an offers provider: init takes a context, and the resume, pause and stop hooks
 * follow activity lifecycle. awardPoints, spendPoints and getPoints manage a point balance.
 * NoOffersStrategy implements every method as a no-op.
 */
package org.welsalor.base;

import android.app.Activity;
import android.content.Context;

public interface OffersStrategy {
	public boolean isEnabled();
	void resumeOffers(Activity activity, boolean checkHide);
	void stopOffers(Activity activity, boolean checkHide);
	void pauseOffers(Activity activity, boolean checkHide);
	void awardPoints(int points);
	public void spendPoints(int points);
	public int getPoints();
	void checkStatus();
	void openOffers();
	void init(Context context);
}
