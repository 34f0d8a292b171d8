/*
 * LinkedHashMap that, after each insertion, drops its eldest entry while its size exceeds
 * FileUtils.maxCacheSize, read at each check.
 */
package org.welsalor.fmbase.sort;

import java.util.LinkedHashMap;
import java.util.Map;

final class LruMap extends LinkedHashMap {
    LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry entry) {
        return this.size() > FileUtils.maxCacheSize;
    }
}
