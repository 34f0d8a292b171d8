/*
 * Gives the base ads manager fixed answers for TFB: ads and hiding ads on, offers off and neither
 * mocked nor checked, debug on, and a launch threshold of 2. Ads come from an AdViewProvider and
 * offers from the base's defaultOffersStrategy. init creates the one object that both static
 * references share.
 */
package org.welsalor.tfb.core;

import org.welsalor.ads.AdViewProvider;
import org.welsalor.base.AdsManager;
import org.welsalor.base.AdsStrategy;
import org.welsalor.base.OffersStrategy;

public class TfbAdsManager extends AdsManager {

    // Key of a preset strategy; null falls back to the default selection
    private static final String presetAdsKey = null;

    public static void init() {
        // Both fields hold the same object, so the subclass reference and the base instance never
        // diverge.
        tfbInstance = new TfbAdsManager();
        instance = tfbInstance;
    }

    @Override
    public boolean isMockOffers() {
        return false;
    }

    @Override
    protected AdsStrategy createAdsStrategy() {
        return new AdViewProvider("YOUR_AD_PUBLISHER_ID");
    }

    @Override
    protected OffersStrategy createOffersStrategy() {
        return defaultOffersStrategy;
    }


    @Override
    public boolean isDebug() {
        return true;
    }

    @Override
    public boolean isOffersEnabled() {
        return false;
    }

    @Override
    public boolean isAdsEnabled() {
        return true;
    }

    @Override
    public boolean isHideAdsEnabled() {
        return true;
    }

    @Override
    public boolean isOffersChecked() {
        return false;
    }


    @Override
    public int getLaunchThreshold() {
        return 2;
    }

    @Override
    protected AdsStrategy selectAdsStrategy() {
        // presetAdsKey is a constant null, so this always takes the base's selection; a non-null
        // key would look its strategy up in strategies and cast it.
        return presetAdsKey != null ? (AdsStrategy) strategies.get(presetAdsKey) : super.selectAdsStrategy();
    }


    private static TfbAdsManager tfbInstance;

}
