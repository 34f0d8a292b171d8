/*
 * Orders file items by kind. Two directories compare by name, and a directory and a file compare
 * by a fixed sign. Two files compare by each item's info string, falling back to the name when the
 * info strings compare equal. All string comparisons go through the inherited compareNames.
 */
package org.welsalor.fmbase.sort;

import android.content.Context;

import org.welsalor.fmbase.filelist.FileItem;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Sorts directories before files; directories by name, files by their info and then by name.
 */
class TypeNameComparator extends PinyinComparator {
    public TypeNameComparator(Context context) throws IOException {
        super(context);
    }

    public int compareFiles(FileItem item1, FileItem item2) {
        // This stays 1 if compareNames throws, so a failed comparison ranks item1 after item2. In
        // the two-file branch it also skips the name fallback.
        int ret = 1;
        boolean isDir1 = item1.getFile().isDirectory();
        boolean isDir2 = item2.getFile().isDirectory();

        if (isDir1 && isDir2) {
            String name1 = item1.getFile().getName();
            String name2 = item2.getFile().getName();
            try {
                ret = compareNames(name1, name2);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (isDir1 && !isDir2) {
            ret = 1;
        } else if (!isDir1 && isDir2) {
            ret = -1;
        } else {
            String info1 = item1.getInfo();
            String info2 = item2.getInfo();

            try {
                ret = compareNames(info1, info2);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (ret == 0) { //same info: fall back to the file name
                String name1 = item1.getFile().getName();
                String name2 = item2.getFile().getName();
                try {
                    ret = compareNames(name1, name2);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    @Override
    public int compare(Object object1, Object object2) {
        // Both arguments must be FileItem; anything else throws ClassCastException.
        return compareFiles((FileItem) object1, (FileItem) object2);
    }
}
//end of TypeNameComparator class
