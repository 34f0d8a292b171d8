/*
 * Handles a tap on the remove-ads button. When offers can show, it opens them and schedules a tip
 * one second later; otherwise it hides the ads area and records the hide time.
 */
package org.welsalor.base;

import android.app.Activity;
import android.view.View;

class RemoveAdsClickListener implements View.OnClickListener {
	final Activity activity;
	final AdsManager manager;
	RemoveAdsClickListener( AdsManager manager, Activity activity ){
		this.manager = manager;
		this.activity = activity;
	}

	public void onClick( View v ){
		if ( manager.shouldShowOffers() ){
			v.postDelayed( new RemoveAdsTipsTask( this ), 1000 );
			manager.openOffers();
		}else{
			activity.findViewById( R.id.adsMain ).setVisibility( View.GONE );
            AppConfig.getInstance().setAdsLastHideTime( System.currentTimeMillis() );
		}
	}
}
