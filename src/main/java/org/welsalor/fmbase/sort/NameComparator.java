/*
 * Orders file list items by file name alone, using the name comparison inherited from
 * PinyinComparator; compare casts both arguments to FileItem.
 */
package org.welsalor.fmbase.sort;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.welsalor.fmbase.filelist.FileItem;

class NameComparator extends PinyinComparator {

	public NameComparator(Context context) throws IOException {
		super(context);
	}

	public int compareByName(FileItem item1, FileItem item2) {
		File file1 = item1.getFile();
		File file2 = item2.getFile();

		String filename1 = file1.getName();
		String filename2 = file2.getName();

		// If the name comparison throws, the error is logged and 1 is returned, which places item1
		// after item2.
		try {
			return compareNames(filename1, filename2);
		} catch (UnsupportedEncodingException ex) {
			FileLog.errorMessage("FileComparatorByName", "UnsupportedEncodingException in FileComparatorByName");
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		return 1;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		return compareByName((FileItem) obj1, (FileItem) obj2);
	}

}
