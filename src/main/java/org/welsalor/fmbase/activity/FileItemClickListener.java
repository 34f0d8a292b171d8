/*
 * Handles a tap on a file list row: an existing directory is entered, an existing file is either
 * returned to the caller in pick mode or opened, and a vanished entry sends the browser back to
 * the root directory. Every existing entry is added to the recent history and turns auto refresh
 * on.
 */
package org.welsalor.fmbase.activity;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

import org.welsalor.fmbase.AppConfig;
import org.welsalor.fmbase.PathEntry;
import org.welsalor.fmbase.filelist.FileItem;
import org.welsalor.fmbase.sort.FileUtils;
import org.welsalor.fmbase.storage.HistoryTable;

class FileItemClickListener implements AdapterView.OnItemClickListener {
    final FileBrowser browser;

    FileItemClickListener(FileBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        FileItem item = (FileItem) parent.getAdapter().getItem(position);
        File f = item.getFile();
        // A null or deleted file falls through to the else branch below.
        if ((null != f) && f.exists()) {
            HistoryTable.getInstance().addRecent(f.getAbsolutePath());
            if (f.isDirectory()) {
                if (null != browser.listView) {
                    // Removing the listener before navigating stops a second tap from starting
                    // another navigation while this one runs.
                    browser.listView.setOnItemClickListener(null);
                    PathEntry pe = browser.history.current();
                    if (null != pe) {
                        pe.setIndex(position);
                    } else if (2 == browser.getSelectionCount()) {
                        browser.scrollIndex2 = position;
                    } else if (3 == browser.getSelectionCount()) {
                        browser.scrollIndex3 = position;
                    }
                }
                browser.navigateTo(f, true, true);
            } else if (f.isFile()) {
                if (browser.pickMode) {
                    browser.pickedUri = Uri.fromFile(f);
                    browser.finish();
                } else {
                    FileUtils.openFile(browser, f);
                }
            }
            // Reached for directories and files alike, and also for an existing entry that is
            // neither.
            AppConfig.getConfig().setAutoRefresh(true);
        } else {
            if (null != browser.listView) {
                browser.listView.setOnItemClickListener(null);
            }
            // The item is gone: go back to the root directory
            browser.navigateTo(browser.getRootDir(), false, true);
        }
    }
}
