/*
 * Runs startup in a fixed order: the subclass's onAppBorn, then AppConfig init, then
 * onFirstLaunch, but only while the saved init-done flag is unset. The flag is set only after
 * onFirstLaunch returns.
 */
package org.welsalor.base;

import android.util.Log;

import greendroid.activity.GreenDroidApplication;

abstract public class BaseApplication extends GreenDroidApplication{
	public BaseApplication(){
	}

	@Override
	public void onCreate(){
		onAppBorn();
		Log.d( BaseLicenseHelper.getInstance().getAppId(), "Finsish born all" );
		AppConfig.getInstance().init( this.getApplicationContext() );
		Log.d( BaseLicenseHelper.getInstance().getAppId(), "Finsish init config" );
		if ( !AppConfig.getInstance().getInitDone() ){
			AppConfig.getInstance().setFirstTimeStart( true );
			onFirstLaunch();
			Log.d( BaseLicenseHelper.getInstance().getAppId(), "Finsish first time init" );
			AppConfig.getInstance().setInitDone( true );
		}else{
			AppConfig.getInstance().setFirstTimeStart( false );
		}
	}

	abstract protected void onAppBorn();
	
	abstract protected void onFirstLaunch();
}
