/*
 * Preference screen built from the preference XML that shows the current left and right root
 * directories as the summaries of their entries.
 */
package org.welsalor.tfb.activity;

import android.preference.PreferenceScreen;

import org.welsalor.base.activity.BasePreferenceActivity;
import org.welsalor.fmbase.AppConfig;
import org.welsalor.tfb.R;

public class SettingsActivity extends BasePreferenceActivity {
	@Override
	protected void addPreferences() {
		addPreferencesFromResource(R.xml.preference);
	}
	
	@Override
	protected void onResume() {
		// Summaries are set on each resume, so a root changed while this screen was hidden appears
		// on return.
		super.onResume();
		
		PreferenceScreen ps = (PreferenceScreen) findPreference("setting_left_window_root_dir");
		ps.setSummary(AppConfig.getConfig().getLeftRootDir());
		
		ps = (PreferenceScreen) findPreference("setting_right_window_root_dir");
		ps.setSummary(AppConfig.getConfig().getRightRootDir());
	}
}
