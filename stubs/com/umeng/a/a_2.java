// Stand-in for the analytics / online-config agent (com.umeng.a.a_2). Records and sends nothing; the
// online-config lookup answers null (no remote config).
package com.umeng.a;

import android.app.Activity;
import android.content.Context;

public class a_2 {
	/** Online config value for key: there is no remote config, so always null. */
	public static String a(Context context, String key) {
		return null;
	}

	/** Session resume. */
	public static void a(Activity activity) {
	}

	/** Session pause. */
	public static void b(Activity activity) {
	}

	public static void c(Activity activity) {
	}

	public static void d(Activity activity) {
	}
}
