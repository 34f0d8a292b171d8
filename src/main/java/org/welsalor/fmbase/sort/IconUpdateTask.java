/*
 * Runs on the handler's thread to show an item's finished thumbnail in its list row, dimmed
 * through FileUtils.getIconInCut when the item is cut, and quits if the row now belongs to another
 * item.
 */
package org.welsalor.fmbase.sort;

import android.util.Log;
import android.widget.ImageView;

import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.filelist.FileItem;

class IconUpdateTask implements Runnable {
	final ThumbnailThread owner;
	final FileItem item;

	IconUpdateTask(ThumbnailThread thumbnailthread, FileItem fileItem) {
		owner = thumbnailthread;
		item = fileItem;
	}

	@Override
	public void run() {

		if (item.getView() == null) {
			Log.i(ThumbnailThread.TAG, "icon view is null");

			return;
		}
		// Rows are reused, so the view's tag must still be this item or the icon would land in a
		// different row.
		if (item.getView().getTag(StringRes.tag_for_it) == null
				|| !item.getView().getTag(StringRes.tag_for_it).equals(item)) {

			return;
		}

		Log.i(ThumbnailThread.TAG, "udpate the icon view in Runnable");
		ImageView iconView = (ImageView) item.getView().getTag(StringRes.tag_for_icon);
		if (item.isCut()) {
			Log.i(ThumbnailThread.TAG, "mark it in post");
			iconView.setImageDrawable(FileUtils.getIconInCut(item.getIcon()));

			return;
		}

		Log.i(ThumbnailThread.TAG, "unmark it in post");
		iconView.setImageDrawable(item.getIcon());

	}
}
