/*
 * Lazily created single instance of a BaseDao bound to t_category.
 */
package org.welsalor.base.database;

import android.database.Cursor;

/**
 * Reads the categories from t_category, the table the app's database creates beside its own.
 */
public class CategoryDao extends BaseDao {

	private static CategoryDao instance;
	
	private CategoryDao() {
	}
	
	/**
	 * Every call after the first returns the same object.
	 */
	public static CategoryDao getInstance() {
		if (instance == null ) {
			instance = new CategoryDao();
		}
		return instance;
	}
	
	@Override
	protected String getTableName() {
		return "t_category";
	}

	/**
	 * Column 0 is the id and column 1 the name, in the order the categories were added.
	 */
	public Cursor getAllCategories() {
		// There is no selection, so every row is returned, ordered by _id ascending.
		return query(new String[] {"_id", "name"}, null, null, "_id asc");
	}
}
