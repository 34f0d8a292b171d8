/*
 * Holds entries plus an index into them. push, addBase, pop and clear move the index without
 * notifying; only clearForward calls notifyChanged itself, so the caller notifies after other
 * changes. saveTo keeps only the entries up to the index, so forward history is lost across saveTo
 * and restoreFrom, and a restore makes the top entry current.
 */
package org.welsalor.fmbase;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ListIterator;

/**
 * The browse history: a stack of PathEntry, oldest first. pop() only steps back, so the entries
 * above the current one are the forward history until clearForward() or push() drops them.
 * Listeners hear of changes through notifyChanged() while notifying is on.
 */
public class BrowseHistory {
	private static final String KEY = "browse_history";

	private ArrayList<PathEntry> entries = new ArrayList<PathEntry>();
	// index of the current entry, -1 when empty
	private int cursor = -1;
	private ArrayList<PathListener> listeners = new ArrayList<PathListener>();
	/**
	 * When false, notifyChanged does nothing, which lets a caller make several changes and notify
	 * once.
	 */
	private boolean notify = true;

	public BrowseHistory() {
	}

	public void init() {
		clear();
	}

	public void clear() {
		entries.clear();
		cursor = -1;
	}

	public void addListener(PathListener listener) {
		listeners.add(listener);
	}

	public void setNotify(boolean notify) {
		this.notify = notify;
	}

	public void notifyChanged() {
		if (!notify)
			return;
		for (PathListener listener : listeners) {
			listener.onPathChanged(this);
		}
	}

	/**
	 * Drops the forward history and puts the entry on top.
	 */
	public void push(PathEntry entry) {
		dropForward();
		entries.add(entry);
		// e.g. entries A, B, C with cursor 0: push D drops B and C, leaving A, D with cursor 1.
		cursor = entries.size() - 1;
	}

	/**
	 * Puts the entry below all others.
	 */
	public void addBase(PathEntry entry) {
		entries.add(0, entry);
		// Keeps the index on the same entry; on an empty history it moves from -1 to 0, so the new
		// entry becomes current.
		cursor++;
	}

	/**
	 * Steps back one entry.
	 * @return the entry left, or null when the history is empty
	 */
	public PathEntry pop() {
		if (cursor < 0)
			return null;
		// Returns the entry at the old index and then lowers it, so the returned entry becomes
		// forward history: A, B with cursor 1 returns B and leaves A current.
		return entries.get(cursor--);
	}

	/**
	 * @return the current entry, or null when there is none
	 */
	public PathEntry current() {
		return cursor < 0 ? null : entries.get(cursor);
	}

	/**
	 * Drops the entries above the current one and tells the listeners.
	 */
	public void clearForward() {
		dropForward();
		notifyChanged();
	}

	private void dropForward() {
		// Removes from the end until the current entry is last; with cursor -1 this empties the
		// list.
		while (entries.size() > cursor + 1)
			entries.remove(entries.size() - 1);
	}

	/**
	 * @return the entries from the current one down to the oldest
	 */
	public ListIterator<PathEntry> entryIterator() {
		// A copy, so later changes to the history do not affect the iterator.
		ArrayList<PathEntry> list = new ArrayList<PathEntry>(entries.subList(0, cursor + 1));
		Collections.reverse(list);
		return list.listIterator();
	}

	public void saveTo(Bundle bundle) {
		bundle.putSerializable(KEY, new ArrayList<PathEntry>(entries.subList(0, cursor + 1)));
	}

	/**
	 * Takes over the history saved in the bundle; without one nothing changes.
	 */
	public void restoreFrom(Bundle bundle) {
		if (bundle == null || !bundle.containsKey(KEY))
			return;
		ArrayList<PathEntry> saved = (ArrayList<PathEntry>) bundle.getSerializable(KEY);
		// The old history is dropped only once a saved one is known to be present.
		clear();
		if (saved != null) {
			entries.addAll(saved);
			cursor = entries.size() - 1;
		}
	}

	/**
	 * Takes over a history handed back in a result intent; data may be null.
	 */
	public void restoreFromResult(Intent data) {
		if (data != null)
			restoreFrom(data.getExtras());
	}
}
