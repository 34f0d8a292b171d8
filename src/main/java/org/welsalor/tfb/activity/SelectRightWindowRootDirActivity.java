/*
 * Stores the directory picked in the file dialog as the right window's root directory.
 */
package org.welsalor.tfb.activity;

import org.welsalor.fmbase.activity.FileDialog;
import org.welsalor.fmbase.AppConfig;

public class SelectRightWindowRootDirActivity extends FileDialog {
	@Override
	protected void onPathSelected(String path) {
		AppConfig.getConfig().setRightRootDir(path);
	}

}
