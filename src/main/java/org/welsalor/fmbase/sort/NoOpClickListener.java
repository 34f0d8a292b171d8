package org.welsalor.fmbase.sort;

import android.content.DialogInterface;

/**
 * Cancel action of the new-folder dialog, and the button of its low-space alert. It does nothing
 * itself and never posts onDone.
 */
final class NoOpClickListener implements DialogInterface.OnClickListener {

	final FolderCreateListener folderCreateListener;

	NoOpClickListener() {
		this(null);
	}

	NoOpClickListener(FolderCreateListener folderCreateListener) {
		this.folderCreateListener = folderCreateListener;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
