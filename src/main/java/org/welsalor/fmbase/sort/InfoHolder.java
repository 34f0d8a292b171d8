/*
 * Holds one file's cached values in a map from key to InfoItem. Both get and put read the file's
 * current modification time and pass it to the item, which judges staleness and stores the
 * version.
 */
package org.welsalor.fmbase.sort;

import java.io.File;
import java.util.HashMap;

/**
 * The cached information of one file, an InfoItem for each key. Every item carries the file's
 * modification time as its version, so a change to the file makes the stored values stale.
 */
class InfoHolder {
	final File file;

	private final HashMap items = new HashMap();

	InfoHolder(File file) {
		this.file = file;
	}

	/**
	 * Returns null when nothing is stored under key or the file has changed since it was stored;
	 * a stale item is dropped.
	 */
	Object get(String key) {
		InfoItem item = (InfoItem) items.get(key);
		if (item == null) {
			return null;
		}
		long ver = file.lastModified();
		if (item.isStale(ver)) {
			items.remove(key);
			return null;
		}
		return item.getValue(ver);
	}

	void put(String key, Object value) {
		long ver = file.lastModified();
		InfoItem item = (InfoItem) items.get(key);
		// An existing item is updated in place rather than replaced, so it keeps its link to this
		// holder.
		if (item == null) {
			items.put(key, new InfoItem(this, value, ver));
		} else {
			item.update(value, ver);
		}
	}
}
