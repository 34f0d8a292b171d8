// Stand-in for the Umeng feedback agent (com.umeng.fb.FeedbackAgent). Syncs no replies, sends
// nothing.
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {
	/**
	 * The context is ignored.
	 */
	public FeedbackAgent(Context context) {
	}

	public void sync() {
	}
}
