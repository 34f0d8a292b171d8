// Stand-in for the feedback agent (com.umeng.fb.c_2). Syncs no replies, sends nothing.
package com.umeng.fb;

import android.content.Context;

public class c_2 {
	public c_2(Context context) {
	}

	public void c() {
	}
}
