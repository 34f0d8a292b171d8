/*
 * Builds list icons for files and folders on one background thread and keeps them in a static
 * cache of at most 70 entries. getThumbnailForFile returns a cached drawable or queues the item
 * and returns null. runLoop takes queued items oldest first and builds an icon from a MediaStore
 * image or video thumbnail, an APK's icon, a default icon or a folder composite; it then caches
 * the icon and posts an IconUpdateTask to the handler. Queue, cache and flags are static and
 * shared under the class lock. Call setHandler after startThread, because startThread passes a
 * null handler.
 */
package org.welsalor.fmbase.sort;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Video;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.welsalor.fmbase.DrawableIds;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.filelist.FileItem;

public class ThumbnailThread extends ThumbnailWorker {
	static final String TAG = "ThumbnailService";

	private final static String[] IMAGE_PROJECTION = new String[] {
		Media._ID, Media.DATA
	};

	private final static String[] VIDEO_PROJECTION = new String[] {
		Video.Media._ID, Video.Media.DATA
	};

	/**
	 * Keyed by File and kept in insertion order (false), so when a put pushes it past 70 entries
	 * the earliest inserted entry is evicted, not the least recently read one.
	 */
	private static HashMap thumbnailCache = new BoundedLinkedMap(71, 0.75f, false);

	private static ThumbnailThread instance = null;

	private static Handler handler = null;

	/**
	 * When set, the next loop pass re-queues every item of refreshList and clears the flag, so
	 * refreshList must then be non-null.
	 */
	private static boolean reloadPending = false;

	private static Options decodeOptions = new Options();

	private static List refreshList = null;

	/**
	 * Retried one per pass and only while taskQueue is empty, through loadOtherThumbnail; a
	 * non-null result is cached but not posted to any view.
	 */
	private static LinkedList failedTasks = new LinkedList();

	/**
	 * pushTask adds at the front and popTask removes from the back, so items are built in request
	 * order: pushing A then B builds A first.
	 */
	private static LinkedList taskQueue = new LinkedList();

	private static LinkedList removeList = new LinkedList();

	/**
	 * Parent of the last queued item. Queueing an item from a different directory discards
	 * everything still pending.
	 */
	private static File lastDir = null;

	/**
	 * needsArrange makes the next pass run removeMissingFromCache, and needsRemove makes it run
	 * arrangeCache; each flag is reset after its call.
	 */
	private static boolean needsArrange = false;

	private static boolean needsRemove = false;

	private static boolean wakeLockHeld = false;

	private ThumbnailThread(Context context, Handler handler) {
		super(context, handler);
	}

	/**
	 * Scales the whole bitmap into a width by height box and returns null for a null bitmap or a
	 * non-positive size. With preserveAspectRatio the smaller scale wins so the image fits: 180x90
	 * into 90x90 gives scales 0.5 and 1.0, so the result is 90x45. Without it the result is 90x90.
	 */
	private Bitmap stretchBitmap(Bitmap bitmap, int width, int height, boolean preserveAspectRatio) {
		Bitmap result = null;
		if ((bitmap == null) || (width <= 0) || (height <= 0)) {
			Log.e(TAG, "invalid parameter in stretchBitmap");
			return result;
		}

		int comWidth = bitmap.getWidth();
		int comHeight = bitmap.getHeight();

		Matrix matrix = new Matrix();
		float widthScale = (float) width / comWidth;
		float heightScale = (float) height / comHeight;

		if (preserveAspectRatio) {
			float minScale = Math.min(widthScale, heightScale);
			matrix.postScale(minScale, minScale);
		} else {
			matrix.postScale(widthScale, heightScale);
		}

		result = Bitmap.createBitmap(bitmap, 0, 0, comWidth, comHeight, matrix, true);

		return result;
	}

	/**
	 * Returns a new ARGB bitmap the size of bottomBitmap with topBitmap drawn over it. The top is
	 * resized to the box when its size differs, then centered in the box and shifted by topX and
	 * topY. Example: a 90x45 fit in a 90x90 box is drawn at y = 22 + topY.
	 */
	private Bitmap compositeBitmap(final Bitmap bottomBitmap, Bitmap topBitmap, final int topX, final int topY,
			final int topWidth, final int topHeight, boolean preserveAspectRatio) {
		Bitmap result = null;
		if ((bottomBitmap == null) || (topBitmap == null) || (topWidth == 0) || (topHeight == 0)) {
			Log.i(TAG, "invalid parameter in compositeBitamp");
			return result;
		}

		int topBitmapWidth = topBitmap.getWidth();
		int topBitmapHeight = topBitmap.getHeight();
		if ((topWidth != topBitmapWidth) || (topHeight != topBitmapHeight)) {
			topBitmap = stretchBitmap(topBitmap, topWidth, topHeight, preserveAspectRatio);
		}

		int bottomWidth = bottomBitmap.getWidth();
		int bottomHeight = bottomBitmap.getHeight();
		// These are re-read because an aspect-preserving fit can leave the top image smaller than
		// its box.
		topBitmapWidth = topBitmap.getWidth();
		topBitmapHeight = topBitmap.getHeight();

		result = Bitmap.createBitmap(bottomWidth, bottomHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(bottomBitmap, 0, 0, null);
		canvas.drawBitmap(topBitmap, (topWidth - topBitmapWidth) / 2 + topX, (topHeight - topBitmapHeight) / 2 + topY,
				null);

		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();

		return result;
	}

	// strategy 1 stretches the bitmap, strategy 2 crops it to a square
	private Drawable toThumbnailDrawable(Bitmap bitmap, int strategy) {
		// Both strategies target 90 pixels. Any other value leaves bitmapTmp null, so null is
		// returned.
		Bitmap bitmapTmp = null;
		if (1 == strategy) {
			bitmapTmp = stretchBitmap(bitmap, 90, 90, true);
		} else if (2 == strategy) {
			bitmapTmp = cropToSquare(bitmap, 90);
		}

		return (bitmapTmp != null) ? new BitmapDrawable(bitmapTmp) : null;
	}

	/**
	 * Turns a picture into a folder icon. The picture is forced into a 65dp square placed 12dp in
	 * from the top-left of the folder background, then the folder mask is fitted over it in a 90dp
	 * box. orgIcon must be a BitmapDrawable, and the result has the background bitmap's size.
	 */
	private Drawable createFolderThumbnail(Drawable orgIcon) {
		Drawable result = null;
		if (orgIcon == null) {
			Log.e(TAG, "drawable is null in createThumbNailForDir");
			return result;
		}

		BitmapDrawable bottomDrawable = (BitmapDrawable) context.getResources().getDrawable(DrawableIds.icon_folder_bg);
		Bitmap bottomBitmap = bottomDrawable.getBitmap();

		BitmapDrawable topMaskDrawable = (BitmapDrawable) context.getResources().getDrawable(
				DrawableIds.icon_folder_mask);
		Bitmap topMaskBitmap = topMaskDrawable.getBitmap();

		BitmapDrawable topDrawable = (BitmapDrawable) orgIcon;
		Bitmap topBitmap = topDrawable.getBitmap();

		int iconX = FileUtils.dipToPx(context, 12);
		int iconY = iconX;
		int iconWidth = FileUtils.dipToPx(context, 65);
		int iconHeight = iconWidth;

		Bitmap comBitmap = compositeBitmap(bottomBitmap, topBitmap, iconX, iconY, iconWidth, iconHeight, false);

		iconWidth = FileUtils.dipToPx(context, 90);
		iconHeight = iconWidth;

		comBitmap = compositeBitmap(comBitmap, topMaskBitmap, 0, 0, iconWidth, iconHeight, true);
		if (comBitmap == null) {
			Log.e(TAG, "can not composite bitmap in createThumbNailForDir");
			return result;
		}

		result = new BitmapDrawable(comBitmap);
		return result;
	}

	/**
	 * Files are read straight from the cache. A folder entry counts only while FileCache still
	 * holds the picture that getDirThumbnail recorded for it; otherwise the entry is removed so
	 * the icon is rebuilt. Paths that are neither file nor directory return null.
	 */
	private static synchronized Drawable getThumbnailFromCache(File file) {
		Drawable drawable = null;
		Log.i(TAG, "==> getThumbNailFromCache");

		if (file.isFile()) {
			drawable = (Drawable) thumbnailCache.get(file);
		} else if (file.isDirectory()) {
			Log.i(TAG, "get icon for dir");
			File theFile = FileCache.get(file, "image_file_of_image_file");
			if (theFile != null) {
				Log.i(TAG, "get from cache");
				drawable = (Drawable) thumbnailCache.get(file);
			} else {
				Log.i(TAG, "invalid cache, remove");
				thumbnailCache.remove(file);
			}
		} else {
			Log.e(TAG, "unknown file type");
		}

		return drawable;
	}

	/**
	 * Returns the cached icon, or queues the item and returns null; the row is updated later
	 * through onThumbnailReady, and queued items are built only while the thread runs.
	 */
	public synchronized static Drawable getThumbnailForFile(FileItem item) {
		Log.i(TAG, "==> getThumbNailForFile");

		if (item == null) {
			return null;
		}

		File file = item.getFile();
		if (file == null) {
			return null;
		}

		Drawable drawable = getThumbnailFromCache(file);
		if (drawable == null) {
			Log.i(TAG, "no icon in cache");
			pushTask(item);
		} else {
			Log.i(TAG, "get icon from cache");
			return drawable;
		}

		return null;
	}

	/**
	 * Creates a new thread when none exists or the last one has finished, since a finished Thread
	 * cannot be started again. The static handler is replaced on every call, even with null.
	 */
	private synchronized static ThumbnailThread getInstance(Context context, Handler handler) {
		if ((ThumbnailThread.instance == null) || (!ThumbnailThread.instance.isAlive())) {
			Log.i(TAG, "new ThumbNailThread");
			ThumbnailThread.instance = new ThumbnailThread(context, handler);
			ThumbnailThread.instance.start();
		}

		ThumbnailThread.instance.setHandler(handler);
		return ThumbnailThread.instance;
	}

	public synchronized static void startThread(Context context) {
		if (!isRunning()) {
			getInstance(context, null);
		}
	}

	public static void setHandler(Handler handler) {
		ThumbnailThread.handler = handler;
	}

	/**
	 * Stores the icon on the item even when no row shows it. The update is posted only while the
	 * item's view is still tagged with this item and a handler is set. Returns false only for a
	 * null item or drawable.
	 */
	private boolean onThumbnailReady(FileItem item, Drawable drawable) {
		if ((item == null) || (drawable == null)) {
			Log.e(TAG, "it is null OR icon is null in onGetThumbNailFile");
			return false;
		}

		item.setIcon(drawable);
		if ((item.getView() == null) || (item.getView().getTag(StringRes.tag_for_it) == null)
				|| (!item.getView().getTag(StringRes.tag_for_it).equals(item))) {
			Log.i(TAG, "icon view is null or view is not for this it");
		} else if (handler != null) {
			handler.post(new IconUpdateTask(this, item));
		}

		return true;
	}

	/**
	 * Takes the largest centered square and scales it to width pixels a side. For a 300x200 bitmap
	 * the square is 200x200 at x 50, y 0, scaled by 90/200 = 0.45 to 90x90.
	 */
	private Bitmap cropToSquare(Bitmap bitmap, int width) {
		Bitmap result = null;
		if ((bitmap == null) || (width <= 0)) {
			Log.e(TAG, "invalid parameter in stretchBitmapInSquareByCrop");
			return result;
		}

		int comWidth = bitmap.getWidth();
		int comHeight = bitmap.getHeight();
		if ((comWidth <= 0) || (comHeight <= 0)) {
			Log.e(TAG, "invalid picture width or height");
			return result;
		}

		int cropWidth = Math.min(comWidth, comHeight);
		int cropHeight = cropWidth;

		Matrix matrix = new Matrix();
		float scale = (float) width / cropWidth;
		matrix.postScale(scale, scale);

		int offsetX = (comWidth - cropWidth) / 2;
		int offsetY = (comHeight - cropHeight) / 2;

		result = Bitmap.createBitmap(bitmap, offsetX, offsetY, cropWidth, cropHeight, matrix, true);

		return result;
	}

	/**
	 * Returns an exact-path selection for an existing regular file, or null. Single quotes are
	 * doubled to keep them inside the SQL literal: /sdcard/it's.jpg becomes
	 * _data='/sdcard/it''s.jpg'.
	 */
	private String buildFileSelection(File file) {
		String selection = null;
		if ((file != null) && (file.isFile())) {
			Log.i(TAG, "the file path is " + file.getAbsolutePath());
			/*
			 * Make sure sql value is valid
			 */
			String regex = "'";
			String filePath = file.getAbsolutePath();
			filePath = filePath.replaceAll(regex, "''");
			selection = String.format("_data='%s'", filePath);
		}

		return selection;
	}

	/**
	 * item.getFile() must not be null, and items whose file does not exist are dropped silently.
	 * An item from a new directory first clears the pending items, so only the directory now in
	 * view gets built.
	 */
	private synchronized static void pushTask(FileItem item) {
		if (item == null) {
			return;
		}

		if (taskQueue == null) {
			taskQueue = new LinkedList();
		}

		File file = item.getFile();
		if (file.exists()) {
			File parent = file.getParentFile();
			if (parent != null && !parent.equals(lastDir)) {
				taskQueue.clear();
				lastDir = parent;
			}

			taskQueue.addFirst(item);
		}
	}

	private Drawable loadOtherThumbnail(File file) {
		return null;
	}

	/**
	 * Looks up the file by path in the external image table, takes the first row's id and asks for
	 * its MINI_KIND thumbnail, then crops it to a 90 pixel square. Returns null when the file is
	 * not indexed or no thumbnail comes back; the cursor is closed on every path.
	 */
	private Drawable getImageThumbnail(File file) {
		Drawable result = null;
		Cursor cursor = null;
		Bitmap bitmap = null;

		ContentResolver cr = context.getContentResolver();

		String selecton = buildFileSelection(file);
		cursor = Media.query(cr, Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, selecton, Media.BUCKET_DISPLAY_NAME);

		if ((cursor != null) && cursor.moveToNext()) {
			Log.i(TAG, "get file id in image table");
			int column = cursor.getColumnIndex(Media._ID);
			int origId = cursor.getInt(column);
			bitmap = MediaStore.Images.Thumbnails.getThumbnail(cr, origId, MediaStore.Images.Thumbnails.MINI_KIND,
					decodeOptions);

			if (bitmap != null) {
				Log.i(TAG, "get Thumbnail");
				cursor.close();
				result = toThumbnailDrawable(bitmap, 2);
			} else {
				Log.i(TAG, "can not get icon with getThumbnail");
				cursor.close();
			}
		} else {
			Log.i(TAG, "can not find file id in image table");
			if (cursor != null) {
				cursor.close();
			}
		}

		return result;
	}

	/**
	 * Does the same lookup in the video table, reading the id as a long.
	 */
	private Drawable getVideoThumbnail(File file) {
		Drawable result = null;
		Bitmap bitmap = null;
		int column = 0;
		long origId = 0;
		Cursor cursor = null;

		ContentResolver cr = context.getContentResolver();

		String selecton = buildFileSelection(file);
		Uri uri = Video.Media.EXTERNAL_CONTENT_URI;
		cursor = cr.query(uri, VIDEO_PROJECTION, selecton, null, null);

		if ((cursor != null) && cursor.moveToNext()) {
			column = cursor.getColumnIndex(Video.Media._ID);
			origId = cursor.getLong(column);
			Log.i(TAG, "the id of video is " + origId);
			bitmap = Video.Thumbnails.getThumbnail(cr, origId, Video.Thumbnails.MINI_KIND, decodeOptions);

			if (bitmap != null) {
				Log.i(TAG, "get Thumbnail");
				cursor.close();
				result = toThumbnailDrawable(bitmap, 2);
			} else {
				Log.i(TAG, "can not get icon with getThumbnail");
				cursor.close();
			}
		} else {
			Log.i(TAG, "can not find file id in video table");
			if (cursor != null) {
				cursor.close();
			}
		}

		return result;
	}

	/**
	 * Picks a source in order: image thumbnail, video thumbnail, the APK's own application icon,
	 * then the default icon for the type. A null result for an image or video is returned as is;
	 * no default icon is used then.
	 */
	private Drawable getFileThumbnail(File file) {
		Drawable result = null;
		if ((file == null) || (!file.exists()) || (!file.isFile())) {
			Log.i(TAG, "file is invalid in getThumbNailForFile");
			return result;
		}

		if (FileUtils.isImageFile(context, file)) {
			result = getImageThumbnail(file);
		} else if (FileUtils.isVideoFile(context, file)) {
			result = getVideoThumbnail(file);
		} else {
			String ext = FileUtils.getExtension(file.getAbsolutePath());
			if (ext.equalsIgnoreCase(".apk")) {
				String path = file.getAbsolutePath();
				PackageManager pm = context.getPackageManager();
				PackageInfo pi = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
				if (pi != null) {
					ApplicationInfo ai = pi.applicationInfo;
					// Pointing both source paths at the archive lets loadIcon read the icon from
					// an uninstalled APK.
					if (Build.VERSION.SDK_INT >= 8) {
						ai.sourceDir = path;
						ai.publicSourceDir = path;
					}
					return ai.loadIcon(pm);
				}
			}

			result = FileUtils.getDefIconForFile(context, file);
		}

		return result;
	}

	public static boolean isRunning() {
		return (instance != null) && (instance.isAlive());
	}

	/**
	 * Matches every indexed path under the directory. The trailing slash keeps /sdcard/DCIM, which
	 * gives _data like '/sdcard/DCIM/%', from matching /sdcard/DCIM2, and %% yields the %
	 * wildcard. Subdirectories match too.
	 */
	private String buildDirSelection(File firFile) {
		String selection = null;
		if ((firFile != null) && (firFile.isDirectory())) {
			Log.i(TAG, "the dir path is " + firFile.getAbsolutePath());
			/*
			 * Make sure sql value is valid
			 */
			String regex = "'";
			String dirPath = null;
			dirPath = firFile.getAbsolutePath();
			dirPath = dirPath.replaceAll(regex, "''");
			if (!dirPath.endsWith("/"))
				dirPath += "/";
			selection = String.format("_data like '%s%%'", dirPath);
		}

		return selection;
	}

	public synchronized static void stopIfRunning() {
		if (isRunning()) {
			releaseInstance();
		}
	}

	/**
	 * Uses the first indexed picture that exists, sits directly in the directory and yields a
	 * thumbnail. It records that picture in FileCache, which keeps the cached folder icon valid,
	 * fits it into 90 pixels and wraps it in the folder artwork. Returns null if no picture
	 * qualifies.
	 */
	private Drawable getDirThumbnail(File file) {
		Drawable result = null;
		Bitmap bitmap = null;
		Cursor cursor = null;

		Log.i(TAG, "==> getThumbNailForDir");
		if ((file == null) || (!file.exists()) || (!file.isDirectory())) {
			Log.i(TAG, "file is invalid in getThumbNailForDir");
			return result;
		}

		ContentResolver cr = context.getContentResolver();

		String selection = buildDirSelection(file);
		cursor = Media.query(cr, Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, selection, Media.BUCKET_DISPLAY_NAME);

		if (cursor != null) {
			// get filename from image table
			while (cursor.moveToNext()) {
				int column = cursor.getColumnIndex(Media.DATA);
				String filename = cursor.getString(column);
				File file2 = new File(filename);
				if ((file2 == null) || (!file2.exists())) {
					continue;
				}

				Log.i(TAG, "the file in image table is: " + file2.getAbsolutePath());
				// the first file may not in this dir but in its subdir
				// skip such files and get the first file in current dir
				if (!file2.getParentFile().equals(file)) {
					continue;
				}

				column = cursor.getColumnIndex(Media._ID);
				int origId = cursor.getInt(column);
				bitmap = MediaStore.Images.Thumbnails.getThumbnail(cr, origId,
						MediaStore.Images.Thumbnails.MINI_KIND, decodeOptions);
				if (bitmap != null) {
					FileCache.put(file, "image_file_of_image_file", file2);
					break;
				}
			}

			cursor.close();
			if (bitmap == null) {
				Log.i(TAG, "can not get icon with getThumbnail");
			} else {
				Log.i(TAG, "get Thumbnail");
				Drawable drawable = toThumbnailDrawable(bitmap, 1);
				drawable = createFolderThumbnail(drawable);
				result = drawable;
			}
		} else {
			Log.i(TAG, "can not find file id in image table");
		}

		return result;
	}

	/**
	 * Drops entries whose files no longer exist. Keys are copied to an array first so removals do
	 * not disturb iteration over the live key set.
	 */
	private synchronized static void removeMissingFromCache() {
		if (thumbnailCache == null || thumbnailCache.size() == 0) {
			Log.i(TAG, "cache is null or empty in doArrangeCache");
			return;
		}

		Set keySet = thumbnailCache.keySet();
		File[] array = (File[]) keySet.toArray(new File[keySet.size()]);

		if ((array == null) || (array.length == 0)) {
			Log.e(TAG, "can not get key set");
			return;
		}

		for (int i = 0; i < array.length; i++) {
			if (!array[i].exists()) {
				thumbnailCache.remove(array[i]);
			}
		}
	}

	/**
	 * Consumes removeList. A missing path or a regular file drops its own entry; a directory drops
	 * each key starting with its path plus a slash, so /a/b.jpg goes and /a stays. Removals are
	 * collected and applied after the scan. An empty cache returns early and leaves removeList as
	 * is.
	 */
	private synchronized static void arrangeCache() {
		if (thumbnailCache == null || thumbnailCache.size() == 0) {
			Log.i(TAG, "cache is null or empty in doArrangeCache");
			return;
		}

		if (removeList == null || removeList.size() == 0) {
			return;
		}

		Set keySet = thumbnailCache.keySet();
		File[] array = (File[]) keySet.toArray(new File[keySet.size()]);
		if (array.length == 0) {
			Log.i(TAG, "can not get key array");
			return;
		}

		List toRemoveFile = new ArrayList();

		ListIterator iter = removeList.listIterator();
		while (iter.hasNext()) {
			File file = (File) iter.next();
			if (file == null) {
				iter.remove();
				continue;
			}

			if (!file.exists()) {
				if (thumbnailCache.containsKey(file)) {
					toRemoveFile.add(file);
				}
			} else if (file.isFile()) {
				if (thumbnailCache.containsKey(file)) {
					toRemoveFile.add(file);
				}
			} else if (file.isDirectory()) {
				if ((array == null) || (array.length == 0)) {
					Log.e(TAG, "can not get key set");
				} else {
					String str;
					str = file.getAbsolutePath();
					if (!str.endsWith("/")) {
						str += "/";
					}

					for (int i = 0; i < array.length; ++i) {
						File subFile = array[i];
						String theFileName = subFile.getAbsolutePath();
						if (theFileName.startsWith(str)) {
							toRemoveFile.add(subFile);
						}
					}
				}
			} else {
				Log.e(TAG, "unknown file type");
			}

			iter.remove();
		}

		if (toRemoveFile.isEmpty()) {
			return;
		}

		Iterator iterator = toRemoveFile.iterator();
		while (iterator.hasNext()) {
			thumbnailCache.remove(iterator.next());
		}
	}

	/**
	 * Only asks the thread to stop; runLoop clears the queue, the cache and the handler as it
	 * exits.
	 */
	private static synchronized void releaseInstance() {
		Log.i(TAG, "==> releaseInstance");

		if ((instance != null) && (instance.isAlive())) {
			instance.shouldStopNow();
		}
	}

	private synchronized static FileItem popTask() {
		if (taskQueue == null) {
			taskQueue = new LinkedList();
		} else if (!taskQueue.isEmpty()) {
			return (FileItem) taskQueue.removeLast();
		}

		return null;
	}

	/**
	 * The wake lock is held while queued work remains. runLoop releases it once the queue is
	 * empty, and onStop releases it on shutdown.
	 */
	private void acquireWakeLock() {
		if (wakeLockHeld)
			return;

		if (wakeLock != null) {
			Log.i(TAG, "acquire wake lock");
			wakeLock.acquire();
			wakeLockHeld = true;
		} else {
			Log.e(TAG, "mWakeLock is null when to acquire wakelock");
		}
	}

	private void releaseWakeLock() {
		if (!wakeLockHeld)
			return;

		if (wakeLock != null) {
			Log.i(TAG, "release wake lock");
			wakeLock.release();
			wakeLockHeld = false;
		} else {
			Log.e(TAG, "mWakeLock is null when to release wakelock");
		}
	}

	/**
	 * Fills the shared decodeOptions passed to every MediaStore thumbnail request.
	 */
	@Override
	public void setup() {
		state = 2;

		decodeOptions.inSampleSize = 3;
		decodeOptions.outHeight = 90;
		decodeOptions.outWidth = 90;
	}

	/**
	 * Each pass first re-queues refresh items and runs any requested cache cleanup. It then either
	 * idles or builds one item. An idle pass releases the wake lock and retries one failed item or
	 * sleeps a second; a working pass builds or reuses one icon and sleeps 50 ms.
	 */
	@Override
	protected void runLoop() {
		super.runLoop();

		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 3;
		options.outHeight = 90;
		options.outWidth = 90;

		while (!this.shouldStop()) {
			if (reloadPending) {
				reloadPending = false;
				Iterator iter = refreshList.iterator();
				while (iter.hasNext()) {
					pushTask((FileItem) iter.next());
				}
			}

			if (needsArrange) {
				removeMissingFromCache();
				needsArrange = false;
			}

			if (needsRemove) {
				arrangeCache();
				needsRemove = false;
			}

			if (taskQueue.isEmpty()) {
				releaseWakeLock();

				if (failedTasks.isEmpty()) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} else {
					FileItem item = (FileItem) failedTasks.removeFirst();
					if (item == null) {
						Log.e(TAG, "the task popped in failedtasks is null in thread.run");
						continue;
					}

					File file = item.getFile();
					if (file == null || !file.exists()) {
						Log.e(TAG, "the file in task is null or nonexistent in thread.run");
						continue;
					}

					Drawable drawable = loadOtherThumbnail(file);
					if (drawable != null) {
						synchronized (ThumbnailThread.class) {
							thumbnailCache.put(file, drawable);
						}
					}
				}
			} else {
				acquireWakeLock();

				FileItem item = popTask();
				if (item == null) {
					Log.e(TAG, "the task popped is null in thread.run");
					continue;
				}

				File file = item.getFile();
				if (file == null || !file.exists()) {
					Log.e(TAG, "the file in task is null or nonexistent in thread.run");
					continue;
				}

				// An item already cached, for example one queued twice, is posted again without
				// being rebuilt.
				Drawable drawable = getThumbnailFromCache(file);
				if (drawable != null) {
					Log.i(TAG, "get icon from cache for file " + file.getAbsolutePath());
					item.setIcon(drawable);
					onThumbnailReady(item, drawable);
					continue;
				}

				if (file.isFile()) {
					drawable = getFileThumbnail(file);
				} else if (file.isDirectory()) {
					drawable = getDirThumbnail(file);
				} else {
					Log.i(TAG, "unknown file type in thread.run");
				}

				if (drawable != null) {
					Log.i(TAG, "put icon in cache for the file : " + file.getAbsolutePath());
					// The class lock is needed because getThumbnailForFile reads this map from the
					// caller's thread.
					synchronized (ThumbnailThread.class) {
						thumbnailCache.put(file, drawable);
					}
					onThumbnailReady(item, drawable);
				}

				try {
					Thread.sleep(50);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
			}
		}

		// Queued work, refresh items and icons are discarded, so the next thread starts with an
		// empty cache.
		Log.i(TAG, "the thread stop now");
		handler = null;
		synchronized (ThumbnailThread.class) {
			taskQueue.clear();
			refreshList = null;
			thumbnailCache.clear();
		}
	}

	@Override
	public void onStop() {
		releaseWakeLock();
		state = 7;
	}
}
