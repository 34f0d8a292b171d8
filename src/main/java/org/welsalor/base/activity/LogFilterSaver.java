/*
 * Result callback of the log filter's check-list dialog: it writes every ChoiceItem back to
 * LogFilterDao and then reloads LogActivity's list.
 */
package org.welsalor.base.activity;

import java.util.Iterator;
import java.util.List;

import org.welsalor.base.ChoiceItem;
import org.welsalor.base.ListResultCallback;
import org.welsalor.base.database.LogFilterDao;

/**
 * The callback interface is used raw, so each element of the list is cast to ChoiceItem.
 */
@SuppressWarnings("rawtypes")
class LogFilterSaver implements ListResultCallback {
	LogFilterSaver(LogActivity activity) {
		this.activity = activity;
	}

	/**
	 * Stores each choice's checked state under its label. The logs refresh once, after all choices
	 * are saved.
	 */
	public void onItemsSelected(List items) {
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			ChoiceItem item = (ChoiceItem) iterator.next();
			// The label is the class name shown in the dialog, and it is the key the filter is
			// stored under.
			LogFilterDao.getInstance().setEnabled(item.label, item.checked);
		}

		activity.refreshLogs();
	}

	final LogActivity activity;
}
