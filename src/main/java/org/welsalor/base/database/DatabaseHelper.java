/*
 * Opens, caches, creates and versions one SQLite database in the way of Android's
 * SQLiteOpenHelper, leaving onCreate and onUpgrade to subclasses. getWritableDatabase opens or
 * creates the file and, when the stored version differs, runs create, upgrade or downgrade in one
 * transaction, then keeps the handle in mDatabase. getReadableDatabase reuses that path and falls
 * back to a read-only open only when the writable open fails. Both are synchronized and guarded by
 * mIsInitializing, so a callback that reopens the database fails instead of recursing, and close
 * must not run during that phase.
 */
package org.welsalor.base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

public abstract class DatabaseHelper {
    private final Context mContext;
    private final String mName;
    private final SQLiteDatabase.CursorFactory mFactory;
    private final int mNewVersion;

    private SQLiteDatabase mDatabase = null;
    private boolean mIsInitializing = false;
    private boolean writeDb = true;

    private static final String TAG = DatabaseHelper.class.getSimpleName();

    public DatabaseHelper(Context context, String name,
                            SQLiteDatabase.CursorFactory factory, int version, boolean writeablelcok) {
        // Version 0 means a brand-new database, so a helper needs at least 1.
        if (version < 1) throw new IllegalArgumentException("Version must be >= 1, was " + version);

        writeDb = writeablelcok;
        mContext = context;
        mName = name;
        mFactory = factory;
        mNewVersion = version;
    }
    
    public synchronized SQLiteDatabase getWritableDatabase() {
        // A cached read-only handle is not returned here; it gets replaced by a writable one
        // below.
        if (mDatabase != null && mDatabase.isOpen() && !mDatabase.isReadOnly()) {
            return mDatabase;  // The database is already open for business
        }

        if (mDatabase != null && !mDatabase.isOpen())
        {
        	mDatabase = null;
        }
        
        if (mIsInitializing) {
            throw new IllegalStateException("getWritableDatabase called recursively");
        }

        boolean success = false;
        SQLiteDatabase db = null;
        try {
            mIsInitializing = true;
            // A null name gives an in-memory database.
            if (mName == null) {
                db = SQLiteDatabase.create(null);
            } else {
                db = mContext.openOrCreateDatabase(mName, 0, mFactory);
            }

            int version = db.getVersion();
            // Stored 1 with wanted 2 runs onUpgrade(db, 1, 2); stored 0 runs onCreate; stored 3
            // runs onDowngrade, which throws by default, so the transaction ends unsuccessful and
            // the stored version stays 3.
            if (version != mNewVersion) {
                db.beginTransaction();
                try {
                    if (version == 0) {
                        onCreate(db);
                    } else {
                    	if (version > mNewVersion) {
                    		onDowngrade(db, version, mNewVersion);
                    	} else {
                    		onUpgrade(db, version, mNewVersion);
                    	}

                    }
                    db.setVersion(mNewVersion);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            onDatabaseOpen(db);
            success = true;
            return db;
        } finally {
            mIsInitializing = false;
            // Only a fully prepared handle replaces the cached one, whose old handle is closed; on
            // any exception the new handle is closed instead.
            if (success) {
                if (mDatabase != null) {
                    try { mDatabase.close(); } catch (Exception e) { }
                }
                mDatabase = db;
            } else {
                if (db != null) db.close();
            }
        }
    }

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public synchronized SQLiteDatabase getReadableDatabase() {
        if (mDatabase != null && mDatabase.isOpen()) {
            return mDatabase;  // The database is already open for business
        }

        if (mDatabase != null && !mDatabase.isOpen())
        {
        	mDatabase = null;
        }
        
        if (mIsInitializing) {
            throw new IllegalStateException("getReadableDatabase called recursively");
        }

        try {
            return getWritableDatabase();
        } catch (SQLiteException e) {
            // An in-memory database cannot be reopened read-only, so the error is passed on.
            if (mName == null) throw e;  // Can't open a temp database read-only!
            Log.e(TAG, "Couldn't open " + mName + " for writing (will try read-only):", e);
        }

        SQLiteDatabase db = null;
        try {
            mIsInitializing = true;
            db = SQLiteDatabase.openDatabase(mContext.getDatabasePath(mName).getPath(), mFactory, SQLiteDatabase.OPEN_READONLY);
            // A read-only handle cannot run upgrades, so a version mismatch throws and the finally
            // block closes the handle.
            if (db.getVersion() != mNewVersion) {
                throw new SQLiteException("Can't upgrade read-only database from version " +
                        db.getVersion() + " to " + mNewVersion + ": " + mName);
            }

            onDatabaseOpen(db);
            Log.w(TAG, "Opened " + mName + " in read-only mode");
            mDatabase = db;
            return mDatabase;
        } finally {
            mIsInitializing = false;
            if (db != null && db != mDatabase) db.close();
        }
    }

    public abstract void onCreate(SQLiteDatabase db);

    public synchronized void close() {
        if (mIsInitializing) throw new IllegalStateException("Closed during initialization");

        if (mDatabase != null && mDatabase.isOpen()) {
            mDatabase.close();
            mDatabase = null;
        }
    }
    
    public void onDatabaseOpen(SQLiteDatabase db) {}
    
    /**
     * Downgrades are refused by default; the exception rolls back the version transaction.
     */
    public void onDowngrade(SQLiteDatabase db, int version, int newVersion) {
    	throw new SQLiteException("Can't downgrade database from version " +
                version + " to " + newVersion);
	}

}
