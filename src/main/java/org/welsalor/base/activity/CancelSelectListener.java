/*
 * Cancel handler for FileSelectorActivity that sets RESULT_CANCELED with no intent, so the caller
 * receives no RESULT_PATH.
 */
package org.welsalor.base.activity;

import android.app.Activity;
import android.view.View;

/**
 * Closes the selector without a result.
 */
class CancelSelectListener implements View.OnClickListener {
	CancelSelectListener(FileSelectorActivity selectorActivity) {
		this.activity = selectorActivity;
	}

	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}

	final FileSelectorActivity activity;
}
