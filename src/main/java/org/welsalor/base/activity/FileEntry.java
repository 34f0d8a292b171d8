/*
 * One row of the file selector: a display name plus the drawable id shown beside it.
 */
package org.welsalor.base.activity;

class FileEntry implements Comparable {
	int iconResId;

	FileEntry(FileSelectorActivity selectorActivity, String name, int resId) {
		this.activity = selectorActivity;
		this.name = name;
		this.iconResId = resId;
	}

	/**
	 * Orders by String.compareTo on the names, so case counts; a null name on this entry throws
	 * IllegalArgumentException.
	 */
	public int compareByName(FileEntry entry) {
		if (name == null) {
			throw new IllegalArgumentException();
		}
		return name.compareTo(entry.name);
	}

	@Override
	public int compareTo(Object entry) {
		return compareByName((FileEntry) entry);
	}

	String name;

	final FileSelectorActivity activity;
}
