// Stand-in for the Umeng analytics / online-config agent (com.umeng.analytics.MobclickAgent).
// Records and sends nothing; the online-config lookup answers null (no remote config).
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	/** Online config value for key: there is no remote config, so always null. */
	public static String getConfigParams(Context context, String key) {
		return null;
	}

	/** Session resume. */
	public static void onResume(Context context) {
	}

	/** Session pause. */
	public static void onPause(Context context) {
	}

	/** Error reporting: reports nothing. */
	public static void onError(Context context) {
	}

	/** Online config update: fetches nothing. */
	public static void updateOnlineConfig(Context context) {
	}
}
