package org.welsalor.base.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.welsalor.base.BaseLicenseHelper;

class MarketLinkClickListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		String link = "market://details?id=" + activity.getPackageName();
		intent.setData(Uri.parse(link));
		if (BaseLicenseHelper.getInstance().canHandleIntent(intent)) {
			activity.startActivity(intent);
		} else {
			String appChinaUrl = "http://www.appchina.com/app/" + activity.getPackageName() + "/";
			Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appChinaUrl));
			activity.startActivity(linkIntent);
		}
	}

	MarketLinkClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	final AboutActivity activity;
}
