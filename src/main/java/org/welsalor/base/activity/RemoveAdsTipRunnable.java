/*
 * Shows the remove-ads tip as a long toast, using the dialog as the Context; as a Runnable it can
 * be posted to run later.
 */
package org.welsalor.base.activity;

import android.widget.Toast;

import org.welsalor.base.R;

class RemoveAdsTipRunnable implements Runnable {
	RemoveAdsTipRunnable(RemoveAdsDialog removeAdsDialog) {
		this.dialog = removeAdsDialog;
	}

	public void run() {
		Toast toast = Toast.makeText(dialog, R.string.remove_ads_tips, Toast.LENGTH_LONG);
		toast.show();
	}

	final RemoveAdsDialog dialog;
}
