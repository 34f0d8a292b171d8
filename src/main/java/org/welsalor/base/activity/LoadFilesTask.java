/*
 * Lists a directory for FileSelectorActivity on a background thread and then shows it.
 * onPreExecute shows a progress message, and doInBackground runs loadDirectory, which rewrites the
 * activity's path fields and entry lists. onPostExecute then hides the progress, updates the
 * location label and sets a new FileListAdapter, so the adapter is created only after the lists
 * are complete.
 */
package org.welsalor.base.activity;

import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import org.welsalor.base.R;

class LoadFilesTask extends AsyncTask<String, Void, Void> {

	LoadFilesTask(FileSelectorActivity selectorActivity) {
		super();
		this.activity = selectorActivity;
	}

	protected Void loadDirectory(String... params) {
		this.activity.currentPath = params[0];
		List<String> nodes = new ArrayList<String>();
		this.activity.paths = new ArrayList<String>();
		this.activity.entries = new ArrayList<FileEntry>();
		this.activity.fileEntries = new ArrayList<FileEntry>();
		this.activity.dirEntries = new ArrayList<FileEntry>();
		File directory = new File(this.activity.currentPath);

		// listFiles returns null for an unreadable path or one that is not a directory; the task
		// then falls back to the root.
		File[] fileList = directory.listFiles();
		if (fileList == null) {
			this.activity.currentPath = "/";
			directory = new File(this.activity.currentPath);
			fileList = directory.listFiles();
		}
		// Below the root, the list starts with a jump to "/" and a "../" entry whose path is the
		// parent directory, and parentPath is set to that parent.
		if (!this.activity.currentPath.equals("/")) {
			String root = "/";
			nodes.add(root);
			this.activity.addDirEntry(root);
			this.activity.paths.add(root);
			String up = "../";
			nodes.add(up);
			this.activity.addDirEntry(up);
			this.activity.paths.add(directory.getParent());
			this.activity.parentPath = directory.getParent();
		}

		// The name-keyed TreeMaps keep directories and files in name order, and each paths map
		// shares its keys so names and paths line up.
		TreeMap<String, String> dirs = new TreeMap<String, String>();
		TreeMap<String, String> dirsPathMap = new TreeMap<String, String>();
		TreeMap<String, String> fls = new TreeMap<String, String>();
		TreeMap<String, String> filesPathMap = new TreeMap<String, String>();
		int fileCnt = fileList == null ? 0 : fileList.length;

		for (int i = 0; i < fileCnt; i++) {
			File file = fileList[i];
			if (!file.isHidden()) {
				if (file.isDirectory()) {
					String dirName = file.getName();
					dirs.put(dirName, dirName);
					dirsPathMap.put(dirName, file.getPath());
				} else {
					fls.put(file.getName(), file.getName());
					filesPathMap.put(file.getName(), file.getPath());
				}
			}
		}

		nodes.addAll(dirs.tailMap("").values());
		nodes.addAll(fls.tailMap("").values());
		// paths gets every directory and file path regardless of selection mode; only the entry
		// lists below are filtered by the mode.
		this.activity.paths.addAll(dirsPathMap.tailMap("").values());
		this.activity.paths.addAll(filesPathMap.tailMap("").values());
		// Directories are listed unless only files are being chosen (file_file); files are listed
		// unless only directories are (file_dir).
		if (this.activity.selectionMode != R.id.file_file) {
			for (String dir : dirs.tailMap("").values()) {
				this.activity.addDirEntry(dir);
			}

		}

		if (this.activity.selectionMode != R.id.file_dir) {
			for (String name : fls.tailMap("").values()) {
				this.activity.addFileEntry(name);
			}

		}

		// Both lists are sorted again with FileNameComparator, which ignores case and orders
		// Chinese names by pinyin; the "/" and "../" entries are sorted with the rest. Directories
		// are then placed before files in entries.
		Comparator<FileEntry> strComp = new FileNameComparator(this.activity);
		Collections.sort(this.activity.dirEntries, strComp);
		Collections.sort(this.activity.fileEntries, strComp);
		this.activity.entries.addAll(this.activity.dirEntries);
		this.activity.entries.addAll(this.activity.fileEntries);
		return null;
	}

	protected void onDirectoryLoaded(Void result) {
		this.activity.hideProgress();
		this.activity.locationView.setText(this.activity.getText(R.string.location) + ": " + this.activity.currentPath);
		FileListAdapter adapter = new FileListAdapter(this.activity);
		this.activity.setListAdapter(adapter);
	}

	@Override
	protected Void doInBackground(String... params) {
		return this.loadDirectory(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		this.onDirectoryLoaded(result);
	}

	@Override
	protected void onPreExecute() {
		this.activity.showProgress(this.activity
				.getString(R.string.waiting_in_progress));
	}

	final FileSelectorActivity activity;
}
