package org.welsalor.tfb.core;

public class AppInitializer {

	/**
	 * Installs each module's shared instance, module provider first and file-manager config last.
	 */
	public static void initAll() {
		TfbModuleProvider.create();
		TfbAdsManager.init();
		FileManagerDatabase.init();
		TfbAppConfig.init();

	}
}
