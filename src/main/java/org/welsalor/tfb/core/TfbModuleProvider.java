/*
 * Describes the TFB module to the base framework: app id TFB, SettingsActivity as its screen, no
 * license or service, features locked and enabled by default. create stores one new provider in
 * both base static fields.
 */
package org.welsalor.tfb.core;

import android.content.Context;

import org.welsalor.fmbase.ModuleProvider;
import org.welsalor.fmbase.StorageHelper;
import org.welsalor.tfb.activity.SettingsActivity;

public class TfbModuleProvider extends ModuleProvider {

	public static void create() {
		// One object is stored in both static fields, so either reference reaches the same
		// provider.
		baseInstance = providerInstance = new TfbModuleProvider();
	}

	public TfbModuleProvider() {
	}

	@Override
	public String getAppId() {
		return "TFB";
	}

	@Override
	public boolean isLicenseRequired() {
		return false;
	}

	@Override
	public boolean isFeatureLocked() {
		return true;
	}


	@Override
	public boolean isServiceEnabled() {
		return false;
	}

	@Override
	public Class getActivityClass() {
		return SettingsActivity.class;
	}


	@Override
	public StorageHelper createFileList(Context context) {
		// Each call builds a new TfbStorageHelper, which reads its roots from the current config.
		return new TfbStorageHelper(context);
	}

	@Override
	protected boolean isEnabledByDefault() {
		return true;
	}
}
