/*
 * Shows a fixed table of apps in a ListView built in code. AppListAdapter draws each APPS row, and
 * AppClickListener sends taps to openApp, which reads that row's name and opens a market search
 * for it.
 */
package org.welsalor.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import org.welsalor.base.BaseLicenseHelper;
import org.welsalor.base.R;

/**
 * The developer's other apps, each with icon, name and description. A tap searches the market for
 * the app.
 */
public class AppListActivity extends BaseActivity {
	/**
	 * Each row holds a drawable, a name string and a description string, in that order; the
	 * adapter and openApp both index rows by list position, so row order is display order.
	 */
	static final int[][] APPS = {
		{ R.drawable.app_icon_fm, R.string.app_name_fm, R.string.app_desc_fm },
		{ R.drawable.app_icon_tt, R.string.app_name_tt, R.string.app_desc_tt },
		{ R.drawable.app_icon_tl, R.string.app_name_tl, R.string.app_desc_tl },
		{ R.drawable.app_icon_mm, R.string.app_name_mm, R.string.app_desc_mm },
		{ R.drawable.app_icon_ns, R.string.app_name_ns, R.string.app_desc_ns },
		{ R.drawable.app_icon_rss, R.string.app_name_rss, R.string.app_desc_rss },
		{ R.drawable.app_icon_fb, R.string.app_name_fb, R.string.app_desc_fb },
		{ R.drawable.app_icon_ffr, R.string.app_name_ffr, R.string.app_desc_ffr },
		{ R.drawable.app_icon_aa, R.string.app_name_aa, R.string.app_desc_aa },
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.mc_app);
		ListView list = new ListView(this);
		list.setAdapter(new AppListAdapter(this));
		list.setOnItemClickListener(new AppClickListener(this));
		BaseLicenseHelper.getInstance().styleListView(list);
		setContentView(list);
	}

	/**
	 * Opens the market's search for the app, or tells that no market is installed.
	 */
	void openApp(int position) {
		// The name is URL-encoded so spaces and symbols survive in the query; a space in a name,
		// for example, becomes %20 in q.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(getString(APPS[position][1]))));
		if (BaseLicenseHelper.getInstance().canHandleIntent(intent)) {
			startActivity(intent);
		} else {
			BaseLicenseHelper.getInstance().showToast(R.string.no_market_to_download);
		}
	}
}
