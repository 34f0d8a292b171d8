/*
 * Supplies a banner ad view for the stored ad unit id and starts loading an ad once that view has
 * been added.
 */
package org.welsalor.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.welsalor.base.AdsStrategy;

/**
 * Strategy whose stop, pause, resume and init hooks do nothing; all work happens in createAdsView
 * and onAdsViewAdded.
 */
public class AdViewProvider implements AdsStrategy {

    private String adUnitId;
    public AdViewProvider(String adUnitId) {
        this.adUnitId = adUnitId;
    }
    @Override
    public void stopAds(Activity ctx, boolean stop) {
    }

    @Override
    public void pauseAds(Activity ctx, boolean start) {
    }

    @Override
    public void resumeAds(Activity ctx, boolean start) {
    }

    @Override
    public boolean isDebug() {
        return true;
    }

    @Override
    public View createAdsView(Activity act) {
        // The banner size is fixed, and the ad unit id is the one given to the constructor.
        return new AdView(act, AdSize.BANNER, adUnitId);
    }

    @Override
    public int getAdsWidth() {
        // Both dimensions are reported as zero rather than as the banner's size.
        return 0;
    }

    @Override
    public int getAdsHeight() {
        return 0;
    }

    @Override
    public void onAdsViewAdded(View adsView) {
        // The cast assumes the view came from createAdsView; the request carries no targeting
        // options.
        final AdView adView = (AdView) adsView;
        AdRequest ar = new AdRequest();
        adView.loadAd(ar);

    }


    @Override
    public void init(Context act) {
    }

}
