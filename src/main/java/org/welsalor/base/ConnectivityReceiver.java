/*
 * Receives connectivity broadcasts for AppConfig and ignores the first one. After that, it
 * re-checks the network and notifies config listeners only for flags that changed.
 */
package org.welsalor.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.welsalor.base.util.Logger;

class ConnectivityReceiver extends BroadcastReceiver {
	final AppConfig config;

	ConnectivityReceiver( AppConfig config ) {
		this.config = config;
	}

	@Override
	public void onReceive( Context context, Intent intent ) {
		Logger.log( this, "Connectivity changed" );
		if( config.firstBroadcastPending ) {
			Logger.log( this, "Ignore first network broadcast" );
			config.firstBroadcastPending = false;
		} else {
			// Copies the old values before checkConnectivity overwrites them. For example, if wifi
			// goes from true to false while mobile data stays on, only SETTING_WIFI with "false"
			// is reported.
			boolean wifi = config.wifiConnected;
			boolean network = config.networkConnected;
			config.checkConnectivity();
			if( wifi != config.wifiConnected ) {
				config.onValueChanged( AppConfig.SETTING_WIFI, String.valueOf( config.wifiConnected ) );
			}
			if( network != config.networkConnected ) {
				config.onValueChanged( AppConfig.SETTING_NETWORK, String.valueOf( config.networkConnected ) );
			}
		}
	}
}
