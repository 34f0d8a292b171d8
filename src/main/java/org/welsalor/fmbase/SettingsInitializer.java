package org.welsalor.fmbase;

import org.welsalor.base.BaseApplication;

/**
 * Settings initializer.
 */
public class SettingsInitializer extends BaseApplication {
	/**
	 * {@inheritDoc}
	 */
    @Override
	protected void onFirstLaunch(){
	}
	
	/**
	 * {@inheritDoc}
	 */
    @Override
	protected void onAppBorn(){
	}    
}
