/*
 * Matches file names against the database name from BaseDao, ignoring the directory and comparing
 * case-sensitively.
 */
package org.welsalor.base.activity;

import java.io.File;
import java.io.FilenameFilter;

import org.welsalor.base.database.BaseDao;

/**
 * Accepts every name that begins with the database file name, which covers the database and any
 * companions sharing that prefix.
 */
class DatabaseFileFilter implements FilenameFilter
{
    private final RestoreBackupTask parent;

    DatabaseFileFilter( RestoreBackupTask restoreBackupTask )
    {
        this.parent = restoreBackupTask;
    }

    @Override
    public boolean accept( File dir, String filename )
    {
        // The database name is fetched on every call rather than kept.
        return filename.startsWith( BaseDao.getInstance().getDbFileName() );
    }
}
