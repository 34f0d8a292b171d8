/*
 * OK handler for the name-already-exists dialog; it posts the create listener's onDone runnable
 * through that listener's handler.
 */
package org.welsalor.fmbase.sort;

import android.content.DialogInterface;

class ExistingFolderListener implements
DialogInterface.OnClickListener {
	final FolderCreateListener folderCreateListener;
	ExistingFolderListener(FolderCreateListener folderCreateListener) {
		this.folderCreateListener = folderCreateListener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		FileLog.info("FileUtils", "==> onClick");
		folderCreateListener.handler.post(folderCreateListener.onDone);
	}
};
