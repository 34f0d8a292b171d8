package org.welsalor.fmbase;

import android.content.Context;
import org.welsalor.base.BaseLicenseHelper;

public abstract class ModuleProvider extends BaseLicenseHelper {

	static protected ModuleProvider providerInstance;
	
	/**
	 * Returns the shared instance, which stays null until a subclass or this package assigns
	 * providerInstance.
	 */
	public static ModuleProvider checkLicense(){
		return providerInstance;
	}
	
	public abstract Class getActivityClass();
	public abstract StorageHelper createFileList(Context context);
	
}
