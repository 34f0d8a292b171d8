/*
 * Maps files to the storage devices that hold them and reports each device's name, mount state and
 * free space. findStorages fills the device list with the external storage folder first, then each
 * fixed path that exists as a folder and differs from it. setRoot adds browser roots on top, and
 * refresh rebuilds the devices and empties the roots. getStorageRoot underlies the other lookups,
 * and getAvailableBytes goes through isMounted and then StatFs. Paths are compared by absolute
 * path, ignoring case.
 */
package org.welsalor.fmbase;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;

/**
 * Knows the storage devices and the browser roots. The single instance is made by the module
 * provider (createFileList); later calls may pass a null context.
 */
public class StorageHelper {
	/**
	 * Made lazily by getInstance and stays null until a call passes a non-null context.
	 */
	private static StorageHelper instance;

	protected Context context;

	// storage devices: the external storage folder and the fixed storage paths that exist
	private ArrayList<File> storages = new ArrayList<File>();

	// roots registered with setRoot
	private ArrayList<File> roots = new ArrayList<File>();

	protected StorageHelper(Context context) {
		this.context = context;
		findStorages();
	}

	public static StorageHelper getInstance(Context context) {
		if (instance == null && context != null)
			instance = ModuleProvider.checkLicense().createFileList(context.getApplicationContext());
		return instance;
	}

	private void findStorages() {
		storages.clear();
		storages.add(Environment.getExternalStorageDirectory());
		for (File dir : StoragePaths.storageRoots) {
			// Index 0 is always the external storage folder, so a fixed path naming that same
			// folder is not listed twice.
			if (dir.isDirectory() && !sameFile(dir, storages.get(0)))
				storages.add(dir);
		}
	}

	/**
	 * Registers a browser root. A null or empty path is ignored.
	 */
	public void setRoot(String path) {
		if (path == null || path.length() == 0)
			return;
		File root = new File(path);
		for (File f : roots) {
			if (sameFile(f, root))
				return;
		}
		roots.add(root);
	}

	/**
	 * Looks for the storage devices again and drops the registered roots.
	 */
	public void refresh() {
		findStorages();
		roots.clear();
	}

	/**
	 * @return the storage device that holds the file, or null when it is on none of them
	 */
	public File getStorageRoot(File file) {
		if (file == null)
			return null;
		String path = file.getAbsolutePath();
		for (File dir : storages) {
			String root = dir.getAbsolutePath();
			// The added slash keeps a device at /mnt/sd from matching /mnt/sdcard/x; the first
			// listed device that matches wins.
			if (path.equals(root) || path.startsWith(root.endsWith("/") ? root : root + "/"))
				return dir;
		}
		return null;
	}

	public String getStorageName(File file) {
		File dir = getStorageRoot(file);
		return dir == null ? "" : dir.getName();
	}

	/**
	 * @return the Environment media state of the storage that holds the file; a file on no
	 *         storage device is on the built-in file system, which is always mounted
	 */
	public String getStorageState(File file) {
		File dir = getStorageRoot(file);
		if (dir == null)
			return Environment.MEDIA_MOUNTED;
		// Identity check: only the entry taken from Environment at index 0 uses the no-argument
		// state call.
		if (dir == storages.get(0))
			return Environment.getExternalStorageState();
		return Environment.getExternalStorageState(dir);
	}

	public boolean isMounted(File file) {
		String state = getStorageState(file);
		return Environment.MEDIA_MOUNTED.equals(state)
				|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
	}

	/**
	 * @return true for a storage device or a registered root
	 */
	public boolean isStorageRoot(File file) {
		if (file == null)
			return false;
		for (File f : storages) {
			if (sameFile(f, file))
				return true;
		}
		for (File f : roots) {
			if (sameFile(f, file))
				return true;
		}
		return false;
	}

	/**
	 * @return true when the file is a root folder that can be browsed now
	 */
	public boolean isValidRoot(File file) {
		return isStorageRoot(file) && file.isDirectory() && isMounted(file);
	}

	/**
	 * @return true when more than size bytes are free where the file goes (size 0: the storage is
	 *         not full)
	 */
	public boolean hasEnoughSpace(File file, long size) {
		// Strictly greater, so when 0 bytes are free even a size of 0 gives false.
		return getAvailableBytes(file) > size;
	}

	/**
	 * @return the storage name and its free space, e.g. "sdcard (1.5 MB)"
	 */
	public String describeStorage(File file) {
		File dir = getStorageRoot(file);
		String name = dir == null ? "/" : dir.getName();
		return name + " (" + Formatter.formatFileSize(context, getAvailableBytes(file)) + ")";
	}

	private long getAvailableBytes(File file) {
		if (file == null || !isMounted(file))
			return 0;
		File dir = getStorageRoot(file);
		if (dir == null) {
			// the nearest folder that exists
			dir = file;
			// Walks up to the nearest existing folder, e.g. /data/new/a.txt falls back to /data
			// when new is absent; if nothing up to the top exists the result is 0.
			while (dir != null && !dir.exists())
				dir = dir.getParentFile();
			if (dir == null)
				return 0;
		}
		// StatFs rejects a path it cannot read with IllegalArgumentException, which is reported as
		// 0 free bytes.
		try {
			StatFs stat = new StatFs(dir.getAbsolutePath());
			// Free bytes are available blocks times block size, e.g. 1000 blocks of 4096 bytes
			// give 4096000.
			return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
		} catch (IllegalArgumentException e) {
			return 0;
		}
	}

	private static boolean sameFile(File a, File b) {
		return a.getAbsolutePath().equalsIgnoreCase(b.getAbsolutePath());
	}
}
