/*
 * Gives BaseTable the file-manager database's file name and schema version, and init installs a
 * new shared instance.
 */
package org.welsalor.tfb.core;

import org.welsalor.fmbase.storage.BaseTable;

public class FileManagerDatabase extends BaseTable {

    public static void init() {
        // Each call overwrites the inherited shared instance with a fresh object.
        instance = new FileManagerDatabase();
    }

    @Override
    protected String getTableName() {
        return null;
    }

    @Override
    public String getDbFileName() {
        return "filemanager.db";
    }

    @Override
    public int getVersion() {
        return 1;
    }
}
