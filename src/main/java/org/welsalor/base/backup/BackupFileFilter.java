/*
 * Accepts every file whose name starts with the main database file name, so sibling files sharing
 * that prefix get backed up.
 */
package org.welsalor.base.backup;

import java.io.File;
import java.io.FilenameFilter;

import org.welsalor.base.database.BaseDao;

class BackupFileFilter implements FilenameFilter {

	final BackupManager bm;

	BackupFileFilter(BackupManager backupManager) {
		bm = backupManager;
	}

	@Override
	public boolean accept(File dir, String filename) {
		return filename.startsWith(BaseDao.getInstance().getDbFileName());
	}
}
