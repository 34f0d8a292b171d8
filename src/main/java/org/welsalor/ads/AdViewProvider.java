package org.welsalor.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.ads.d_2;
import com.google.ads.g;
import com.google.ads.h;

import org.welsalor.base.AdsStrategy;

/**
 * Strategy whose start, pause, resume and init hooks do nothing; all work happens in createAdsView
 * and onAdsViewAdded.
 */
public class AdViewProvider implements AdsStrategy {

    private String adUnitId;
    public AdViewProvider(String adUnitId) {
        this.adUnitId = adUnitId;
    }
    @Override
    public void startAds(Activity ctx, boolean stop) {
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
        // The ad unit id given at construction is passed through unchanged.
        return new h(act, g.b, adUnitId);
    }

    @Override
    public int getAdsWidth() {
        return 0;
    }

    @Override
    public int getAdsHeight() {
        return 0;
    }

    @Override
    public void onAdsViewAdded(View adsView) {
        // The cast requires adsView to be the object returned by createAdsView.
        final h adView = (h) adsView;
        d_2 ar = new d_2();
        adView.a(ar);

    }


    @Override
    public void init(Context act) {
    }

}
