/*
 * Shows the remove-ads tip as a long toast on the manager's context, one second after offers open.
 */
package org.welsalor.base;

import android.widget.Toast;

class RemoveAdsTipsTask implements Runnable {
	final RemoveAdsClickListener clickListener;
	RemoveAdsTipsTask( RemoveAdsClickListener listener ){
		clickListener = listener;
	}

	public void run(){
		Toast.makeText( clickListener.manager.context,
				R.string.remove_ads_tips, Toast.LENGTH_LONG ).show();
	}
}
