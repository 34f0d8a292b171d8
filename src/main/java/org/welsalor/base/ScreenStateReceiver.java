/*
 * Applies the privacy lock on screen events. Screen on while the app is in the foreground starts
 * the login activity; screen off while in the foreground logs the user out, unless weak privacy is
 * set.
 */
package org.welsalor.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScreenStateReceiver extends BroadcastReceiver {
	final BaseLicenseHelper owner;

	ScreenStateReceiver( BaseLicenseHelper owner ) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equalsIgnoreCase(Intent.ACTION_SCREEN_ON)) {
			if (owner.isAppForeground(context)) {
				owner.startLoginActivity(context);
			}
		} else if (intent.getAction().equalsIgnoreCase(Intent.ACTION_SCREEN_OFF)) {
			if (owner.isAppForeground(context) && !AppConfig.getInstance().isWeakPrivacy()) {
				AppConfig.getInstance().setLoggedIn(false);
			}
		}
	}
}
