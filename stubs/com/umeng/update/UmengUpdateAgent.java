// Stand-in for the Umeng update-check agent (com.umeng.update.UmengUpdateAgent). Checks nothing,
// shows no update prompt.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	/**
	 * The flag is ignored.
	 */
	public static void setUpdateOnlyWifi(boolean updateOnlyWifi) {
	}

	public static void update(Context context) {
	}
}
