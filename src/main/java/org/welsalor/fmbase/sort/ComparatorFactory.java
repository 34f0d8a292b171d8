/*
 * Maps a numeric sort order to a comparator for file items and wraps it in ReversibleComparator,
 * so one flag chooses ascending or descending order. The caller gets null instead of an exception
 * in three cases: the context is null, the order code is unknown, or building a comparator throws
 * IOException.
 */
package org.welsalor.fmbase.sort;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

public class ComparatorFactory {
    public static PinyinComparator createComparator(Context context, int sortOrder,
                                               boolean ascending) {
        PinyinComparator ret = null;

        if (context == null) {
            Log.e("FileComparatorFactory", "context is null in createComparator");
        } else {
            try {
                PinyinComparator comparator = null;

                // Codes are 0 name, 1 size, 2 type then name, and 3 time; any other value leaves
                // comparator null.
                switch (sortOrder) {
                    case 0:
                        comparator = new NameComparator(context);
                        break;
                    case 1:
                        comparator = new SizeComparator(context);
                        break;
                    case 2:
                        comparator = new TypeNameComparator(context);
                        break;
                    case 3:
                        comparator = new TimeComparator(context);
                        break;
                    default:
                        Log.e("FileComparatorFactory", "unknown type");
                        break;
                }

                // This is skipped for an unknown code, so null reaches the caller.
                if (comparator != null) {
                    ret = new ReversibleComparator(context, comparator, ascending);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return ret;
    }
}
//end of ComparatorFactory class
