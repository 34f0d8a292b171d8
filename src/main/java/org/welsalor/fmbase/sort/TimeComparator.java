/*
 * Orders file list items by last-modified time, oldest first, and breaks ties by file name through
 * the inherited compareNames; compare casts both arguments to FileItem.
 */
package org.welsalor.fmbase.sort;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.welsalor.fmbase.filelist.FileItem;

class TimeComparator extends PinyinComparator {

	public TimeComparator(Context context) throws IOException {
		super(context);
	}

	public int compareByTime(FileItem item1, FileItem item2) {
		int result = 1;

		long lastModified1 = item1.getLastModified();
		long lastModified2 = item2.getLastModified();

		// Only equal timestamps reach the name comparison: 1000 vs 2000 gives -1 without looking
		// at names.
		if (lastModified1 != lastModified2) {
			if (lastModified1 > lastModified2) {
				result = 1;
			} else {
				result = -1;
			}
		} else {
			File file1 = item1.getFile();
			File file2 = item2.getFile();

			String filename1 = file1.getName();
			String filename2 = file2.getName();

			// If compareNames throws, the exception is printed and result keeps its initial 1, so
			// item1 sorts after item2.
			try {
				result = compareNames(filename1, filename2);
			} catch (UnsupportedEncodingException ex) {
				FileLog.errorMessage("FileComparatorByTime", "UnsupportedEncodingException in FileComparatorBySize");
				ex.printStackTrace();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		return result;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		return compareByTime((FileItem) obj1, (FileItem) obj2);
	}
}
