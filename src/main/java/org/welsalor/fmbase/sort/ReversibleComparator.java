/*
 * Wraps another PinyinComparator and flips the sign of its result when descending order is asked
 * for, leaving the wrapped comparator's own ordering rules unchanged.
 */
package org.welsalor.fmbase.sort;

import android.content.Context;

import org.welsalor.fmbase.filelist.FileItem;

import java.io.IOException;

public class ReversibleComparator extends PinyinComparator {
    private PinyinComparator delegate;
    private boolean ascending; //true means ascending, false means descending

    public ReversibleComparator(Context context, PinyinComparator comparator, boolean isAscending) throws IOException {
        super(context);
        delegate = comparator;
        ascending = isAscending;
    }

    public int compareOrdered(FileItem item1, FileItem item2) {
        int ret = delegate.compare(item1, item2);
        // In descending order a -1 from the delegate becomes 1, so the pair swaps places.
        ret = (ascending ? ret : -ret);
        return ret;
    }

    @Override
    public int compare(Object item1, Object item2) {
        // Non-FileItem arguments throw ClassCastException.
        return compareOrdered((FileItem) item1, (FileItem) item2);
    }
}
//end of ReversibleComparator class
