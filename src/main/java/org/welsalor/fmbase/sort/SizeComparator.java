/*
 * Orders file list items by size, smallest first, and breaks ties by file name through the
 * inherited compareNames; compare casts both arguments to FileItem.
 */
package org.welsalor.fmbase.sort;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.welsalor.fmbase.filelist.FileItem;

class SizeComparator extends PinyinComparator {

	public SizeComparator(Context context) throws IOException {
		super(context);
	}

	public int compareBySize(FileItem item1, FileItem item2) {
		int result = 1;

		long len1 = item1.getSize();
		long len2 = item2.getSize();

		// Unequal sizes decide alone: 10 vs 20 bytes gives -1, and 20 vs 10 gives 1.
		if (len1 != len2) {
			if (len1 > len2) {
				result = 1;
			} else {
				result = -1;
			}
		} else {
			File file1 = item1.getFile();
			File file2 = item2.getFile();

			String filename1 = file1.getName();
			String filename2 = file2.getName();

			// A failing name comparison leaves result at its starting value of 1.
			try {
				result = compareNames(filename1, filename2);
			} catch (UnsupportedEncodingException ex) {
				FileLog.errorMessage("FileComparatorBySize", "UnsupportedEncodingException in FileComparatorBySize");
				ex.printStackTrace();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		return result;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		return compareBySize((FileItem) obj1, (FileItem) obj2);
	}
}
