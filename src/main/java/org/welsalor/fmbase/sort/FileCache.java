/*
 * Process-wide store of per-file values, keyed by file and key name. Each file gets one
 * InfoHolder, made on the first put, and reads go through it. Both methods lock the class, so the
 * raw HashMap is only touched under that lock.
 */
package org.welsalor.fmbase.sort;

import java.io.File;
import java.util.HashMap;

/**
 * Values worked out for a file or folder (a folder's sample file, the image its icon was built
 * from), kept until the file changes. Shared by the UI and the thumbnail thread.
 */
public final class FileCache {
	private static final HashMap holders = new HashMap();

	private FileCache() {
	}

	/**
	 * Returns null when nothing is stored for file and key, or when the file was modified after
	 * the value was stored.
	 */
	public static synchronized <T> T get(File file, String key) {
		if (file == null || key == null) {
			return null;
		}
		InfoHolder holder = (InfoHolder) holders.get(file);
		if (holder == null) {
			return null;
		}
		return (T) holder.get(key);
	}

	public static synchronized void put(File file, String key, Object value) {
		// Null values are not stored, so a null from get always means missing or stale, never a
		// stored null.
		if (file == null || key == null || value == null) {
			return;
		}
		InfoHolder holder = (InfoHolder) holders.get(file);
		if (holder == null) {
			holder = new InfoHolder(file);
			holders.put(file, holder);
		}
		holder.put(key, value);
	}
}
