/*
 * Orders FileEntry objects by name for the file selector, ignoring case and comparing Chinese
 * characters by their pinyin. compare casts both arguments, compareEntries lowercases both names,
 * and compareNames walks them character by character.
 */
package org.welsalor.base.activity;

import java.util.Comparator;

import org.welsalor.fmbase.sort.PinyinConverter;

@SuppressWarnings("rawtypes")
class FileNameComparator implements Comparator {
	FileNameComparator(FileSelectorActivity selectorActivity) {
		this.activity = selectorActivity;
	}

	/**
	 * A null name sorts before any string, and an empty name before any non-empty one. For two
	 * non-empty names the first differing position decides, and a name that is a prefix of the
	 * other comes first: "ab" sorts before "abc" because at index 2 the first name has already
	 * ended.
	 */
	private int compareNames(String firstName, String secondName) {
		int resultSign = 1;
		if (firstName == null && secondName == null) {
			resultSign = 0;
		} else if (firstName == null && secondName != null) {
			resultSign = -1;
		} else if (firstName != null && secondName == null) {
			resultSign = 1;
		} else {
			int firstSize = firstName.length();
			int secondSize = secondName.length();
			if (firstSize == 0 && secondSize == 0) {
				resultSign = 0;
			} else if (firstSize == 0 && secondSize != 0) {
				resultSign = -1;
			} else if (firstSize != 0 && secondSize == 0) {
				resultSign = 1;
			} else {
				int theMax;
				if (firstSize > secondSize) {
					theMax = firstSize;
				} else {
					theMax = secondSize;
				}
				int i = 0;

				while (i < theMax) {
					if (i == firstSize && i < secondSize) {
						return -1;
					}
					if (i < firstSize && i == secondSize) {
						return 1;
					}
					char f = firstName.charAt(i);
					char s = secondName.charAt(i);
					if (Character.isLetter(f)) {
						f = Character.toLowerCase(f);
					}
					if (Character.isLetter(s)) {
						s = Character.toLowerCase(s);
					}
					if (f != s) {
						// Unless both characters are Chinese, the raw char codes decide, so 'a'
						// (97) sorts before 'b' (98).
						if (!PinyinConverter.isChinese(f) || !PinyinConverter.isChinese(s)) {
							if (f > s) {
								resultSign = 1;
							} else {
								resultSign = -1;
							}
							return resultSign;
						}
						try {
							String tf = PinyinConverter.toPinyin(f);
							String ts = PinyinConverter.toPinyin(s);
							int compareValue = tf.compareTo(ts);
							// Two characters with the same pinyin fall back to char code order, so
							// two different characters never compare equal here.
							if (compareValue == 0) {
								compareValue = f > s ? 1 : -1;
							}
							return compareValue;
						} catch (Exception e) {
							// without a pinyin the next character decides
						}
					} else if (firstName.charAt(i) != secondName.charAt(i)) {
						if (firstName.charAt(i) > secondName.charAt(i)) {
							resultSign = 1;
						} else {
							resultSign = -1;
						}
						return resultSign;
					}
					i++;
				}

				resultSign = 0;
			}
		}

		return resultSign;
	}

	public int compareEntries(final FileEntry firstEntry,
			final FileEntry secondEntry) {
		String firstName = firstEntry.name.toLowerCase();
		String secondName = secondEntry.name.toLowerCase();
		return this.compareNames(firstName, secondName);
	}

	public int compare(Object object1, Object object2) {
		return this.compareEntries((FileEntry) object1, (FileEntry) object2);
	}

	final FileSelectorActivity activity;
}
