package org.welsalor.tfb.core;

public class AppInitializer {

	/**
	 * Installs each module's shared instance, preferences first and file-manager config last.
	 */
	public static void initAll() {
		TfbPreferences.create();
		TfbAppSettings.init();
		FileManagerDatabase.init();
		TfbFileManagerApp.init();

	}
}
