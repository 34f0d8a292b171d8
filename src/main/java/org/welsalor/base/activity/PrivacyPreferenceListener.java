/*
 * Reacts to the privacy checkbox: turning it on while no password is saved opens PasswordActivity
 * in init mode so one can be set. Turning it off does nothing extra.
 */
package org.welsalor.base.activity;

import android.content.Intent;
import android.preference.Preference;

import org.welsalor.base.AppConfig;

class PrivacyPreferenceListener implements Preference.OnPreferenceChangeListener {
	final BasePreferenceActivity preferenceActivity;

	PrivacyPreferenceListener(BasePreferenceActivity preferenceActivity) {
		this.preferenceActivity = preferenceActivity;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		Boolean v = (Boolean) newValue;
		if (v && AppConfig.getInstance().getPassword() == null) {
			Intent intent = new Intent(preferenceActivity,
					PasswordActivity.class);
			intent.putExtra("_init_", true);
			preferenceActivity.startActivity(intent);
		}
		// The change is accepted in every case, even if the password screen is later left without
		// saving.
		return true;
	}
}
