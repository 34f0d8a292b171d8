// Stand-in for the update-check agent (com.umeng.b.b). Checks nothing, shows no update prompt.
package com.umeng.b;

import android.content.Context;

public class b {
	public static void a(boolean enabled) {
	}

	public static void a(Context context) {
	}
}
