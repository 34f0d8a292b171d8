/*
 * Folder and file browser. onCreate reads the extras, wires the buttons to listener classes and
 * loads the start folder through LoadFilesTask. Row taps resolve against currentPath: a readable
 * folder is loaded, an unreadable one raises an alert, and anything else is returned through
 * select.
 */
package org.welsalor.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.welsalor.base.R;
import org.welsalor.base.alert.CustomAlertBuilder;

/**
 * Picks a folder or a file. Extras: SELECTION_MODE (R.id.file_dir lists folders only,
 * R.id.file_file files only, any other value both), START_PATH and title. The choice comes back
 * as RESULT_PATH with RESULT_OK.
 */
public class FileSelectorActivity extends BaseListActivity {
	/**
	 * Rows in display order; onListItemClick indexes this list by position, so it must match what
	 * the list shows.
	 */
	List<FileEntry> entries = new ArrayList<FileEntry>();
	List<FileEntry> dirEntries = new ArrayList<FileEntry>();
	List<FileEntry> fileEntries = new ArrayList<FileEntry>();
	List<String> paths = new ArrayList<String>();
	String currentPath = "/";
	String parentPath;
	int selectionMode;
	TextView locationView;

	@Override
	public int createLayout() {
		return R.layout.file_selector;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		selectionMode = intent.getIntExtra("SELECTION_MODE", R.id.file_all);
		String title = intent.getStringExtra("title");
		if (title != null) {
			setTitle(title);
		}
		String startPath = intent.getStringExtra("START_PATH");
		locationView = (TextView) findViewById(R.id.path);
		findViewById(R.id.okBtn).setOnClickListener(new SelectFolderListener(this));
		findViewById(R.id.cancalBtn).setOnClickListener(new CancelSelectListener(this));
		findViewById(R.id.newBtn).setOnClickListener(new NewFolderAction(this));
		loadFiles(startPath != null ? startPath : "/");
	}

	void loadFiles(String path) {
		new LoadFilesTask(this).execute(path);
	}

	void addDirEntry(String name) {
		dirEntries.add(new FileEntry(this, name, R.drawable.folder));
	}

	void addFileEntry(String name) {
		fileEntries.add(new FileEntry(this, name, R.drawable.file));
	}

	/**
	 * Hands the path back to the caller and closes the selector.
	 */
	void select(String path) {
		// The result travels in the activity's own start intent, so the caller also gets back the
		// extras it sent.
		getIntent().putExtra("RESULT_PATH", path);
		setResult(RESULT_OK, getIntent());
		finish();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		FileEntry entry = entries.get(position);
		File file;
		// "/" and "../" are special rows that lead to the root and parentPath; any other name is
		// relative to currentPath, so "music" under "/sdcard" gives /sdcard/music.
		if (entry.name.equals("/")) {
			file = new File("/");
		} else if (entry.name.equals("../")) {
			file = new File(parentPath);
		} else {
			file = new File(currentPath, entry.name);
		}
		// Anything that is not a directory is returned, including a path that no longer exists,
		// because isDirectory is false for it.
		if (file.isDirectory()) {
			if (file.canRead()) {
				loadFiles(file.getAbsolutePath());
			} else {
				new CustomAlertBuilder(this)
						.setTitle(R.string.alert)
						.setMessage("[" + file.getName() + "] " + getText(R.string.cant_read_folder))
						.setPositiveButton(R.string.ok, new NoOpClickListener(this))
						.show();
			}
		} else {
			select(file.getAbsolutePath());
		}
	}
}
