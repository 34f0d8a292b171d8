/*
 * Storage helper whose roots are the config's left and right root folders, set while it is built
 * and again after each refresh.
 */
package org.welsalor.tfb.core;

import android.content.Context;

import org.welsalor.fmbase.AppConfig;
import org.welsalor.fmbase.StorageHelper;

public class TfbStorageHelper extends StorageHelper {

	protected TfbStorageHelper(Context context) {
		super(context);

        setRoot(AppConfig.getConfig().getLeftRootDir());
        setRoot(AppConfig.getConfig().getRightRootDir());
	}

    @Override
    public void refresh() {
        super.refresh();
        // The roots are set after super.refresh returns, so they follow the config as it is at
        // refresh time.
        setRoot(AppConfig.getConfig().getLeftRootDir());
        setRoot(AppConfig.getConfig().getRightRootDir());
    }
}
