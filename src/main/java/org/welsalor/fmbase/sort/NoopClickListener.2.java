package org.welsalor.fmbase.sort;

import android.content.DialogInterface;

/**
 * Button for the low-space alert. It does nothing and never posts onDone.
 */
class NoopClickListener implements DialogInterface.OnClickListener {

	final FolderCreateListener folderCreateListener;

	NoopClickListener(FolderCreateListener folderCreateListener) {
		this.folderCreateListener = folderCreateListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
