/*
 * Orders names for sorting, one character at a time: letters are compared case-insensitively and
 * two Chinese characters by their pinyin strings. The constructor creates one shared
 * PinyinConverter the first time any instance is built. Comparisons call PinyinConverter's static
 * isChinese and toPinyin. Subclasses must supply compare() and can use compareNames as a helper.
 */
package org.welsalor.fmbase.sort;

import android.content.Context;

import java.io.IOException;
import java.util.Comparator;

public abstract class PinyinComparator implements Comparator {
	public PinyinComparator(final Context context) throws IOException {
		this.context = context;
		// The converter is static, so later instances reuse it; if building it fails, the
		// IOException leaves the constructor.
		if (pinyin == null) {
			pinyin = new PinyinConverter(this.context);
		}
	}

	/**
	 * 逐字符比较两个名称，字母不区分大小写（仅大小写不同时按原字符比较）；两个汉字按拼音比较。null 与空串排在最前。
	 */
	public int compareNames(final String nameString, final String targetString) throws IOException {
		if (nameString == null && targetString == null) {
			return 0;
		} else if (nameString == null && targetString != null) {
			return -1;
		} else if (nameString != null && targetString == null) {
			return 1;
		}

		final int len1 = nameString.length();
		final int len2 = targetString.length();
		if (len1 == 0 && len2 == 0) {
			return 0;
		} else if (len1 == 0 && len2 != 0) {
			return -1;
		} else if (len1 != 0 && len2 == 0) {
			return 1;
		}

		// The loop runs to the longer length, so when all shared characters match, the shorter
		// name sorts first, e.g. "ab" before "abc".
		final int n = len1 > len2 ? len1 : len2;
		for (int i = 0; i < n; i++) {
			if (i == len1 && i < len2) {
				return -1;
			} else if (i < len1 && i == len2) {
				return 1;
			}

			final char ch1 = nameString.charAt(i);
			final char ch2 = targetString.charAt(i);
			char c1 = ch1;
			char c2 = ch2;
			if (Character.isLetter(c1)) {
				c1 = Character.toLowerCase(c1);
			}
			if (Character.isLetter(c2)) {
				c2 = Character.toLowerCase(c2);
			}

			if (c1 == c2) {
				// If the characters differ only in case, the original codes decide, so 'B' (66)
				// sorts before 'b' (98).
				if (ch1 != ch2) {
					return ch1 > ch2 ? 1 : -1;
				}
			} else {
				if (PinyinConverter.isChinese(c1) && PinyinConverter.isChinese(c2)) {
					try {
						final String s1 = PinyinConverter.toPinyin(c1);
						final String s2 = PinyinConverter.toPinyin(c2);
						if (s1.compareTo(s2) == 0) {
							// Homophones fall back to code order, so two different characters
							// never compare as equal.
							return c1 > c2 ? 1 : -1;
						}
						return s1.compareTo(s2);

					} catch (final Exception e) {
						// pinyin lookup failed: go on with the next character
						continue;
					}
				}
				// Otherwise the lowercased codes decide, e.g. '1' (49) sorts before 'a' (97).
				return c1 > c2 ? 1 : -1;
			}
		}
		return 0;
	}

	protected Context context = null;
	private static PinyinConverter pinyin;
}
