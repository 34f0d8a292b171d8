/*
 * On app birth, hands the application context to FileUtils, then installs every module's shared
 * instance.
 */
package org.welsalor.tfb.core;

import org.welsalor.fmbase.SettingsInitializer;
import org.welsalor.fmbase.sort.FileUtils;

public class TFBApplication extends SettingsInitializer {

	@Override
	protected void onAppBorn() {
		FileUtils.setContext(this.getApplicationContext());
		AppInitializer.initAll();
	}

}
