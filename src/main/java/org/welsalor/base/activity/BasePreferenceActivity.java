/*
 * Base preference screen: subclasses put their preferences in place in addPreferences, and
 * onCreate then adjusts three keyed entries if they exist. These are the remove-ads summary (or
 * its removal), a listener on the privacy checkbox, and removal of the update check while
 * BaseLicenseHelper reports the feature locked. Each lifecycle step is forwarded to
 * BaseLicenseHelper with false as the flag.
 */
package org.welsalor.base.activity;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import org.welsalor.base.AdsManager;
import org.welsalor.base.BaseLicenseHelper;
import org.welsalor.base.R;

public abstract class BasePreferenceActivity extends PreferenceActivity {

	private void updateRemoveAdsPreference() {
		// Runs on create and on every resume. Once the preference has been removed it is no longer
		// found, so the null checks keep later calls harmless.
		Preference p = findPreference("setting_remove_ads");
		if (AdsManager.getInstance().shouldShowOffers()
				&& !AdsManager.getInstance().shouldHideAds()) {
			if(p != null) {
				p.setSummary(getString(R.string.current_offers, AdsManager.getInstance().getOffersCount()));
			}
		} else {
			if(p != null) {
				getPreferenceScreen().removePreference(p);
			}
		}
	}

	protected boolean shouldSkipRestart() {
		return false;
	}

	protected abstract void addPreferences();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the lookups below, which would find nothing on an empty screen.
		addPreferences();
		updateRemoveAdsPreference();

		CheckBoxPreference cbp = (CheckBoxPreference) findPreference("setting_enable_privacy");
		if (cbp != null) {
			cbp.setOnPreferenceChangeListener(new PrivacyPreferenceListener(
					this));
		}
		if (BaseLicenseHelper.getInstance().isFeatureLocked()) {
			Preference pref = findPreference("setting_check_update");
			if (pref != null)
				getPreferenceScreen().removePreference(pref);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		BaseLicenseHelper.getInstance().onActivityPause(this, false);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Subclasses return true from shouldSkipRestart to skip the purchase check when the
		// activity comes back after being stopped.
		if (!shouldSkipRestart()) {
			BaseLicenseHelper.getInstance().checkPurchaseOnStart(this, false);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		BaseLicenseHelper.getInstance().onActivityResume(this, false);
		updateRemoveAdsPreference();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		BaseLicenseHelper.getInstance().onActivityStop(this, false);
	}
	
}
