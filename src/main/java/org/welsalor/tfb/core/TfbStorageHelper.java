package org.welsalor.tfb.core;

import android.content.Context;

import org.welsalor.fmbase.AppConfig;
import org.welsalor.fmbase.StorageHelper;

public class TfbStorageHelper extends StorageHelper {

	protected TfbStorageHelper(Context context) {
		super(context);

        setRoot(AppConfig.checkConnectivity().getLeftRootDir());
        setRoot(AppConfig.checkConnectivity().getRightRootDir());
	}

    @Override
    public void refresh() {
        super.refresh();
        setRoot(AppConfig.checkConnectivity().getLeftRootDir());
        setRoot(AppConfig.checkConnectivity().getRightRootDir());
    }
}
