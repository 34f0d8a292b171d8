/*
 * Base for the table classes: on init it keeps the context and builds a DatabaseHelper that reads
 * this table's file name and version.
 */
package org.welsalor.fmbase.storage;

import android.content.Context;

import org.welsalor.base.database.BaseDao;

public abstract class BaseTable extends BaseDao {
	@Override
	protected void onInit(final Context context, final boolean logMode) {
		this.context = context;
		helper = new DatabaseHelper(this, context);
	}

	@Override
	public String getDbFileName() {
		return null;
	}

	public int getVersion() {
		return 0;
	}

	@Override
	protected String getTableName() {
		return null;
	}
}
