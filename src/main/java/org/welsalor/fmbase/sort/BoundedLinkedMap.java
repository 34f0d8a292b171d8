package org.welsalor.fmbase.sort;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * With order false, the eldest entry is the first inserted, not the least used.
 */
final class BoundedLinkedMap extends LinkedHashMap {
	BoundedLinkedMap(int capacity, float load, boolean order) {
		super(capacity, load, order);
	}

	// keep at most 70 entries, dropping the eldest one
	@Override
	protected boolean removeEldestEntry(Map.Entry eldest) {
		return size() > 70;
	}
}
