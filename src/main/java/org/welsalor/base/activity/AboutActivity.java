/*
 * Builds the about screen once in onCreate: it fills the name-and-version line, then wires three
 * buttons to their listeners and shows or hides two of them based on AdsManager flags.
 */
package org.welsalor.base.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.welsalor.base.AdsManager;
import org.welsalor.base.R;

/**
 * About screen: the app name with its version, the developer notes, and buttons for more apps,
 * rating the app in the market and recommended offers.
 */
public class AboutActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		setTitle(R.string.about);

		// If the package lookup throws, the version stays empty and the name line is still filled.
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		((TextView) findViewById(R.id.appname)).setText(getString(R.string.app_name_version, getString(R.string.app_name), version));

		View moreApps = findViewById(R.id.downloadapp);
		moreApps.setOnClickListener(new OpenAppListClickListener(this));
		// The manifest flag APPS_HIDE_MODE=hideapps hides the list of other apps.
		if (AdsManager.getInstance().isHideApps()) {
			moreApps.setVisibility(View.GONE);
		}
		findViewById(R.id.commentBtn).setOnClickListener(new MarketLinkClickListener(this));
		View recommend = findViewById(R.id.recommend);
		recommend.setOnClickListener(new RecommendClickListener(this));
		// Visibility is set both ways here, while moreApps is only ever hidden, so the layout's
		// default visibility matters only for moreApps.
		recommend.setVisibility(AdsManager.getInstance().isRecommendEnabled() ? View.VISIBLE : View.GONE);
	}
}
