package org.welsalor.fmbase;

import android.content.Context;
import org.welsalor.base.BaseLicenseHelper;

public abstract class ModuleProvider extends BaseLicenseHelper {

	static protected ModuleProvider instance6;
	
	/**
	 * Returns the shared instance, which stays null until a subclass or this package assigns
	 * instance6.
	 */
	public static ModuleProvider checkLicense(){
		return instance6;
	}
	
	public abstract Class getActivityClass();
	public abstract StorageHelper createFileList(Context context);
	
}
