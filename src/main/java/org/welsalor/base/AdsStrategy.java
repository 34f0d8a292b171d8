/*
 * Contract for one ad provider. AdsManager calls init on the application context before resumeAds,
 * builds the banner with createAdsView, reports it through onAdsViewAdded, and passes on pause and
 * stop.
 */
package org.welsalor.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface AdsStrategy {
    public void init( Context context );
    public void stopAds( Activity activity, boolean checkHide );
    public void resumeAds( Activity activity, boolean checkHide );
    public void pauseAds( Activity activity, boolean checkHide );
    public View createAdsView( Activity activity );
    public boolean isDebug();
    public void onAdsViewAdded( View view );
    public int getAdsWidth();
    public int getAdsHeight();
}
