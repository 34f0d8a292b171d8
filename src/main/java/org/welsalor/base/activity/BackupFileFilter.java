/*
 * Accepts only file names that begin with the current database file name, so a directory listing
 * keeps just that database's backups; the directory argument is not used.
 */
package org.welsalor.base.activity;

import java.io.File;
import java.io.FilenameFilter;

import org.welsalor.base.database.BaseDao;

class BackupFileFilter implements FilenameFilter {
	public boolean accept(File dir, String filename) {
		return filename.startsWith(BaseDao.getInstance().getDbFileName());
	}

	BackupFileFilter(BackupRestoreActivity backupRestoreActivity) {
		this.activity = backupRestoreActivity;
	}

	final BackupRestoreActivity activity;
}
