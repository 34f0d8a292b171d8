/*
 * An abstract Android activity that lists the files of one folder, keeps a stack of visited
 * folders and searches, and sends list taps, context menu choices, command bar codes and activity
 * results on to file operations. Navigation goes through navigateTo, which updates the history and
 * starts loadDirAsync. Loading tasks or showFiles fill mItems, and refreshView binds mItems to the
 * adapter and restores the scroll position. The methods share mutable state: mBrowseMode,
 * mEditMode, mfCurDir, mDirLastModified, mItems and a static clipboard used by every instance.
 * onCreate builds the views before onInit, because restoring state or reading the intent starts
 * navigation at once, and that touches listView, waitDialog and storageHelper.
 */
package org.welsalor.fmbase.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.welsalor.base.AdsManager;
import org.welsalor.base.activity.AboutActivity;
import org.welsalor.base.activity.BaseActivity;
import org.welsalor.base.alert.CustomAlertBuilder;
import org.welsalor.base.alert.CustomAlertDialog;
import org.welsalor.fmbase.AppConfig;
import org.welsalor.fmbase.BreadcrumbUpdater;
import org.welsalor.fmbase.BrowseHistory;
import org.welsalor.fmbase.ClipboardListener;
import org.welsalor.fmbase.FileActions;
import org.welsalor.fmbase.FileClipboard;
import org.welsalor.fmbase.IdRes;
import org.welsalor.fmbase.LayoutRes;
import org.welsalor.fmbase.ListIds;
import org.welsalor.fmbase.MenuRes;
import org.welsalor.fmbase.ModuleProvider;
import org.welsalor.fmbase.PathEntry;
import org.welsalor.fmbase.SearchThread;
import org.welsalor.fmbase.StorageHelper;
import org.welsalor.fmbase.StoragePaths;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.cmd.BrowserState;
import org.welsalor.fmbase.cmd.CommandBar;
import org.welsalor.fmbase.cmd.CommandHandler;
import org.welsalor.fmbase.cmd.CommandOptions;
import org.welsalor.fmbase.filelist.FileItem;
import org.welsalor.fmbase.filelist.FileItemAdapter;
import org.welsalor.fmbase.sort.ComparatorFactory;
import org.welsalor.fmbase.sort.FileCache;
import org.welsalor.fmbase.sort.FileLog;
import org.welsalor.fmbase.sort.FileUtils;
import org.welsalor.fmbase.sort.PinyinComparator;
import org.welsalor.fmbase.sort.ThumbnailThread;
import org.welsalor.fmbase.storage.BookmarkTable;
import org.welsalor.fmbase.storage.HistoryTable;

/**
 * 文件浏览器
 */
public abstract class FileBrowser extends BaseActivity implements
        CommandHandler, BrowserState {

    /**
     * Bound to the looper of the thread that constructs the activity. Messages and tasks posted to
     * it therefore run on that thread. This covers the delayed wait dialog task from loadDirAsync
     * and the messages from updateAllSelected and updateNoneSelected.
     */
    public BrowserHandler handler = new BrowserHandler(this, Looper
            .myLooper());

    // 上次按下的时间
    protected long lastBackTime;

    /**
     * Filled in onResumeMode. It is null when mEditMode is 0. Otherwise it holds the File of each
     * entry in mItems and is handed to displayFiles.
     */
    protected List pathList;

    protected StorageHelper storageHelper; // 存储器管理

    // 页面显示布局
    public TextView locationView; // 当前页面路径显示面包屑

    /**
     * showMessage and showEmptyMessage both write here, and both also detach the list's adapter.
     */
    protected TextView emptyMessageView;
    public ListView listView;

    protected FileFilter typeFilter; // 点击对应选择文件中的文件过滤器
    /**
     * Set by handleIntent once a search requested through the intent has actually started.
     */
    private boolean searchStarted;
    // 排序方式
    protected int sortType;
    protected CommandBar commandBar;
    /**
     * Set as soon as the intent carries the search request flag, even when the query is then
     * rejected.
     */
    private boolean searchRequested;

    protected FileItemAdapter adapter;

    public boolean customFlag;

    /**
     * True when the "_action_" extra equals ACTION_GET_CONTENT, ignoring case. In this mode the
     * options menu is left empty, the first back press finishes the activity, and canPaste returns
     * true.
     */
    protected boolean pickMode;

    /**
     * 清空并同步当前剪切板
     */
    protected void syncClipboard() {
        // Clearing first makes the clipboard a fresh copy of the list rather than adding to what
        // an earlier call left there.
        clipboard.clear();

        // The copy loop runs only when the adapter does not report every item as selected. When it
        // runs, it adds the file of each entry in mItems.
        if (!adapter.isAllSelected()) {
            for (int i = 0; i < mItems.size(); i++) {
                FileLog.info("FileBrowser", "add item");
                clipboard.addFile(((FileItem) (mItems.get(i))).getFile());
            }

        }

        // Redraws the rows so their marks follow the new clipboard contents.
        adapter.notifyDataSetChanged();
    }

    // 搜索选中的目录
    public String searchDir;
    // 搜索文件名或拓展名
    protected String searchText;

    /**
     * The mode in effect before the latest switch. onResumeMode records it, and resetMode sets it
     * to 0. A value of 2 makes handleSearchBack and reloadCurrent run the search again, and makes
     * commands 108 and 109 pop the search entry off the history.
     */
    public int mPrevBrowseMode = 0; // 上一个状态

    /**
     * A new BrowserSearchThread is built and started on each startSearch call.
     */
    protected SearchThread searchThread;

    /**
     * Taken from the "_ROOT_DIR_" extra. When it is null, getRootDir falls back to the external
     * storage directory.
     */
    protected String rootDir;

    /** The browse history. */
    protected BrowseHistory history = new BrowseHistory();
    /**
     * Stays false until navigateTo first records history. While it is false and the target is
     * below the root, navigateTo seeds the history with the whole chain of parent folders instead
     * of pushing one entry.
     */
    protected boolean historyPushed;
    /** The current browsing mode. */
    public int mBrowseMode = 0;
    /** The current directory. */
    public File mfCurDir = null;
    public Uri pickedUri;
    protected CommandOptions commandOptions = new CommandOptions();
    /**
     * Created in onCreate and cannot be cancelled by the user. It is shown for large listings by
     * loadDir and displayFiles, and through the delayed task in loadDirAsync.
     */
    protected ProgressDialog waitDialog;

    /**
     * The lastModified value of mfCurDir taken when a listing starts, or after this activity
     * changes the folder itself. refresh and navigateTo compare it with the folder's current time
     * to decide whether to list again.
     */
    protected long mDirLastModified = 0;
    /**
     * The item index that is selected.
     * 记录选定的文件项的索引,主要用于删除和粘贴操作后的位置定位
     */
    protected int selectedIndex = -1;
    /** The list of files. */
    protected List mItems = new ArrayList();

    /**
     * Passed together with sortType to ComparatorFactory.createComparator each time showFiles
     * sorts.
     */
    protected boolean sortFlag = true;

    /**
     * Built on the first startSearch call and reused after that; its cancel button uses
     * StopSearchClickListener.
     */
    protected ProgressDialog searchDialog;

    /**
     * True while a background task started by loadDir or displayFiles is running. refresh does
     * nothing while it is set, and showFiles checks it to break off early when that task asks to
     * stop.
     */
    protected boolean loading = false;

    /**
     * Forces the next navigateTo to list the folder even if the path and modification time match.
     * navigateTo clears it when it loads.
     */
    protected boolean needsReload;

    /**
     * Absolute path of the row to scroll to after the next refreshView. restoreSelection uses it
     * once and then resets it to null.
     */
    protected String pendingSelectName;

    /**
     * The most recent list task. refresh and navigateTo set its finished flag instead of starting
     * another load while it is present.
     */
    protected LoadTask loadTask;

    protected int pendingCommand = -1;
    /**
     * A single clipboard obtained from FileClipboard.getInstance and shared by all instances of
     * this activity, so copy and cut marks outlive any one browser.
     */
    protected static FileClipboard clipboard = FileClipboard.getInstance();

    public boolean isFileBrowser() {
        return true;
    }

    /**
     * Returns the folder currently shown; it is null until the first navigation or direct load
     * sets it.
     */
    @Override
    public File getCurrentFolder() {
        return mfCurDir;
    }

    /**
     * Fixed at 1 here. The checks against 2, 3 and 4 in hasSelection, restoreSelection and
     * onActivityResult only matter when an override returns those values.
     */
    @Override
    public int getSelectionCount() {
        return 1;
    }

    @Override
    public CommandOptions getOptions() {
        return commandOptions;
    }

    /**
     * After a search it runs the search again; otherwise refreshList(true) clears the clipboard,
     * returns to mode 0 and reloads mfCurDir.
     */
    protected void handleSearchBack() {
        if (mPrevBrowseMode == 2)
            startSearch();
        else
            refreshList(true);
    }

    /**
     * Returning true here makes refresh reload the folder and makes navigateTo reload even when
     * the folder's modification time is unchanged.
     */
    protected boolean needsRefresh() {
        return false;
    }

    /**
     * Builds a new File on each call. Callers compare it with other folders by absolute path,
     * ignoring case.
     */
    protected File getRootDir() {
        return rootDir != null ? new File(rootDir) : Environment
                .getExternalStorageDirectory();
    }

    protected boolean hasExtraNav() {
        return false;
    }

    /**
     * Called from onResume. It reloads only when the folder changed since it was listed, or
     * needsRefresh asks for it, and no background load is running. If a task object exists, it is
     * only flagged finished; otherwise the folder is listed again without touching history.
     */
    protected void refresh() {
        if (!loading && mfCurDir != null) {
            if (mfCurDir.lastModified() != mDirLastModified
                    || needsRefresh())
                if (loadTask != null)
                    loadTask.finished = true;
                else
                    navigateTo(mfCurDir, false, true);
        }
    }

    /**
     * Despite its name, it returns true when there is nothing to show. In search mode, or when the
     * selection count is 4, it checks whether mItems is empty. Otherwise it lists the current
     * folder, and a null or empty listing counts as nothing. With no current folder it returns
     * true. For example, a folder holding three files gives false, so onPrepareDialog can offer a
     * choice of search scope.
     */
    @Override
    public boolean hasSelection() {
        if (isSearching() || getSelectionCount() == 4) {
            return mItems.size() == 0;
        } else if (mfCurDir != null) {
            File[] files = mfCurDir.listFiles();
            return files == null || files.length == 0;
        }

        return true;
    }

    /**
     * Returns false outside mode 1. In mode 1 it re-checks the marks, redraws, and reports whether
     * the adapter sees every item as selected.
     */
    @Override
    public boolean isRoot() {
        if (!isReadOnly())
            return false;

        adapter.checkMarkedStatus();
        adapter.notifyDataSetChanged();

        return adapter.isAllSelected();
    }

    /**
     * True after showMessage has replaced the list with a message, until refreshView clears it.
     */
    @Override
    public boolean isBusy() {
        return showingMessage;
    }

    /**
     * Shows the progress dialog before starting the thread, which is given this handler and reads
     * searchDir and searchText from this activity.
     */
    protected void startSearch() {
        if (searchDialog == null) {
            searchDialog = new ProgressDialog(this);
            searchDialog.setTitle(StringRes.menu_search);
            searchDialog.setMessage(getString(StringRes.isSearching));
            searchDialog.setButton(getString(StringRes.cancle),
                    new StopSearchClickListener(this));
        }

        searchDialog.show();
        searchThread = new BrowserSearchThread(this, this, handler);
        searchThread.start();
    }

    /**
     * Pasting is offered only in pick mode.
     */
    @Override
    public boolean canPaste() {
        return pickMode;
    }

    /**
     * Runs the search again after a search. Otherwise it lists mfCurDir with force and without
     * adding to the history.
     */
    protected void reloadCurrent() {
        if (mPrevBrowseMode == 2)
            startSearch();
        else
            navigateTo(mfCurDir, false, true);
    }

    /**
     * Command codes come from the command bar. Codes 101, 103 and 115 open dialogs 2, 1 and 4,
     * whose contents are built in onCreateDialog.
     */
    @Override
    public void onCommand(int command) {
        switch (command) {
        // Goes to the root folder and records it in the history.
        case 100:
            navigateTo(getRootDir(), true, true);
            break;
        case 101:
            showDialog(2);
            break;
        case 102:
            fileActions.pasteSelected();
            break;
        case 103:
            showDialog(1);
            break;
        // Enters mode 1 through onResumeMode, with mEditMode picked from the current mode. Mode 0
        // gives 0 and remembers mfCurDir for a fresh listing, search gives 1, and select mode
        // gives 4. In any other mode mEditMode keeps its last value. The later checks win, so a
        // search always ends up as 1.
        case 104:
            if (handleBackPress()) {
                mEditMode = 0;
                mDirToEdit = mfCurDir.getAbsolutePath();
            }

            if (isSearching())
                mEditMode = 1;
            if (isSelectMode())
                mEditMode = 4;

            onResumeMode();

            break;
        // Codes 105 and 106 do the same thing: rebuild the clipboard from the list, then redraw
        // the command bar for the new state.
        case 105:
            syncClipboard();
            updateCommandBar();
            break;
        case 106:
            syncClipboard();
            updateCommandBar();
            break;
        case 107:
            // Leaves mode 1 the same way the back key does.
            handleSearchBack();
            break;

        case 108:
            // 1: copy mode
            clipboard.setMode(1);

            // After a search, the search entry is popped and the folder now on top of the history
            // becomes current. needsReload makes the following navigateTo list that folder even if
            // it looks unchanged.
            if (mPrevBrowseMode == 2) {
                history.pop();
                mfCurDir = new File(history.current().getPath());
                needsReload = true;
            }

            refreshList(false);
            break;
        case 109:
            // Same return from a search as the copy case, except that the clipboard mode is set
            // after the pop.
            if (mPrevBrowseMode == 2) {
                history.pop();
                mfCurDir = new File(history.current().getPath());
                needsReload = true;
            }

            // 2: cut mode
            clipboard.setMode(2);
            refreshList(false);
            break;
        case 110:
            // Behaves exactly like a back key press.
            onBackNavigate();
            break;
        case 111:
            fileActions.deleteSelected();
            break;
        case 112:
            fileActions.compressSelected();
            break;
        case 113:
        case 114:
            hasExtraNav();
            break;
        case 115:
            showDialog(4);
            break;
        default:
            break;
        }
    }

    protected void handleIntent(Intent intent) {
        if (intent != null) {
            // A search request starts from the external storage root and skips all pick mode and
            // folder handling. An empty query or an invalid name only shows a toast. In every case
            // the method returns without browsing a folder.
            if (intent.getBooleanExtra("_request_search_", false)) {
                searchRequested = true;
                searchDir = Environment.getExternalStorageDirectory()
                        .getAbsolutePath();
                String query = intent
                        .getStringExtra("_search_text_");
                if (query == null || query.length() == 0) {
                    Toast.makeText(this, StringRes.edithint,
                            Toast.LENGTH_SHORT).show();

                } else if (FileUtils.isValidFileName(query, false)) {

                    searchText = query;
                    startSearch();
                    // The entry is pushed after the thread starts, so the top of the history is a
                    // type 2 entry holding the folder and the query. onBackNavigate and
                    // restoreState read these values when they run the search again.
                    history.push(new PathEntry(2, searchDir,
                            searchText));
                    searchStarted = true;
                } else {
                    Toast.makeText(this, StringRes.namebad, Toast.LENGTH_SHORT).show();
                }

                return;
            }

            String action = intent.getStringExtra("_action_");
            pickMode = action != null
                    && action.equalsIgnoreCase(Intent.ACTION_GET_CONTENT);

            if (pickMode) {

                String mimeType = intent.getStringExtra("_data_type_");
                if (mimeType == null
                        || mimeType.equalsIgnoreCase("*/*")) {
                    mimeType = null;
                }

                if (mimeType != null && mimeType.length() > 0) {
                    // The type is matched as literal text in which each "*" stands for any text.
                    Pattern mimePattern = Pattern.compile(Pattern.quote(mimeType).replace("*", "\\E.*\\Q"));
                    typeFilter = new MatchingFileFilter(this, mimePattern);
                }
            }

            // Without this extra the current folder is loaded directly and no history entry is
            // made.
            String initDir = intent.getStringExtra("_DIR_TO_BROWSE_");
            rootDir = intent.getStringExtra("_ROOT_DIR_");
            FileLog.debug("FileBrowser", "Init dir is " + initDir);
            if (initDir == null) {
                loadDirAsync(true);
                return;
            }
            File initFile = new File(initDir);

            // On mounted storage, a missing path and a path failing StoragePaths.fileExists each
            // get a message in place of the list. A regular file opens its parent folder, and both
            // recorded cases add to the history.
            if (storageHelper.isMounted(initFile)) {
                if (!initFile.exists())
                    showMessage(getString(StringRes.fb_msg_nonexistent_dir));
                else if (!StoragePaths.fileExists(initFile))
                    showMessage(getString(StringRes.fb_msg_no_right_to_browse)
                            + initFile.getAbsolutePath());
                else
                    navigateTo(initFile.isFile() ? initFile.getParentFile()
                            : initFile, true, true);

                return;
            }

            // On storage that is not mounted, the storage state picks the message shown. A null or
            // empty state gets its own message, and an unrecognized state is only logged, leaving
            // the screen as it is.
            String state = storageHelper.getStorageState(initFile);
            if (state == null || state.length() == 0)
                showMessage(getString(StringRes.fb_msg_cannot_get_storage_state));
            else if (state.equals(Environment.MEDIA_UNMOUNTABLE))
                showMessage(getString(StringRes.sd_corrupted));
            else if (state.equals(Environment.MEDIA_UNMOUNTED))
                showMessage(getString(StringRes.sd_unmounted));
            else if (state.equals(Environment.MEDIA_BAD_REMOVAL))
                showMessage(getString(StringRes.sd_bad_removal));
            else if (state.equals(Environment.MEDIA_NOFS))
                showMessage(getString(StringRes.sd_nofs));
            else if (state.equals(Environment.MEDIA_CHECKING))
                showMessage(getString(StringRes.sd_disk_checking));
            else if (state.equals(Environment.MEDIA_REMOVED))
                showMessage(getString(StringRes.sd_removed));
            else if (state.equals(Environment.MEDIA_SHARED))
                showMessage(getString(StringRes.sd_shared));
            else
                FileLog.errorMessage("FileBrowser", "unknown state");
        }
    }

    /**
     * The top history entry from the saved bundle decides what opens. No entry goes through
     * handleBackExit, which shows the "back again" toast unless in pick mode. Type 0 opens its
     * folder, type 1 opens it only if it is still a directory, and type 2 runs the stored search
     * again. None of these push new history.
     */
    protected void restoreState(Bundle state) {
        if (state != null) {
            // if there is history, find the last dir in the history stack
            // and continue browsing from it
            history.restoreFrom(state);
            PathEntry prev = history.current();
            if (prev == null) {
                this.handleBackExit();
            } else if (prev.getType() == 0) {
                File startDir = new File(prev.getPath());
                navigateTo(startDir, false, true);
            } else if (1 == prev.getType()) {
                if (prev.getPath() != null) {
                    File dir = new File(prev.getPath());
                    if (dir != null && dir.isDirectory()) {
                        navigateTo(dir, false, true);
                    } else {
                        FileLog.errorMessage("FileBrowser",
                                "wrong data for folder in initDataFromBundle");
                    }
                }
            } else if (2 == prev.getType()) {
                if (prev.getPath() != null && prev.getLabel() != null) {

                    searchDir = prev.getPath();
                    searchText = prev.getLabel();
                    startSearch();
                } else {
                    FileLog
                            .errorMessage("FileBrowser",
                                    "data or extra is null for search in initDataFromBundle");
                }
            }

        }

    }

    /**
     * Start FileMan
     * 
     * @param bundle
     *            extras passed to FileMan
     * @param param
     *            request code
     */
    public void startFileTask(Bundle bundle, int param) {
        Intent intent = new Intent();
        // The request code comes back as requestCode in onActivityResult, whose switch handles
        // codes 1 to 9.
        intent.setClass(this, FileMan.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, param);
    }

    /**
     * Load a dir
     * 
     * @param folderFile
     */
    protected void loadDir(File folderFile) {
        // The folder's file count is read from FileCache. A missing count becomes -1, which like a
        // count above 700 sends listing to a background ListDirectoryTask behind the wait dialog.
        // For example, a cached count of 300 is listed here on the calling thread, while no cached
        // value goes to the background.
        Object value = FileCache.get(folderFile, "file_amount_in_folder");
        int fileAmount = value == null ? -1 : (Integer) value;
        if (-1 == fileAmount || fileAmount > 700)// Too many files to clarify
        {
            loading = true;
            waitDialog.show();
            loadTask = new ListDirectoryTask(this, this, folderFile);
            loadTask.start();
        }

        else {
            File[] files = folderFile.listFiles();
            mfCurDir = folderFile;
            loading = false;
            showFiles(files);

            refreshView();
        }

    }

    protected void navigateTo(File folderFile, boolean willGoHistory,
            boolean force) {

        // Null targets and regular files are ignored, so mfCurDir only ever changes to a folder
        // here.
        if (folderFile == null || folderFile.isFile())
            return;

        // Same folder with no reload flag, an unchanged modification time and no needsRefresh
        // means there is no relisting. A pending task is flagged finished; otherwise the rows are
        // just redrawn. The force argument plays no part in this test.
        if (mfCurDir != null && mfCurDir.equals(folderFile) && !needsReload
                && mfCurDir.lastModified() == mDirLastModified
                && !needsRefresh()) {
            if (loadTask != null)
                loadTask.finished = true;
            else
                refreshView();
        } else {
            mfCurDir = folderFile;
            needsReload = false;
            if( willGoHistory ) {
                String folderPath = mfCurDir.getAbsolutePath();
                // At the root, a type 0 entry is pushed by either branch.
                if (isAtRoot()) {
                    PathEntry prev = history.current();
                    if (prev != null
                            && ( prev.getType() != 0
                                    || !prev.getPath().equals(folderPath) ) ) {
                        history.push(new PathEntry(0,
                                folderPath));
                        historyPushed = true;
                    } else {
                        history.push(new PathEntry(0,
                                folderPath));
                        historyPushed = true;
                    }
                } else {
                    // On the first navigation below the root, addBase is called for each folder up
                    // the parent chain. For a root of /sdcard, opening /sdcard/a/b calls addBase
                    // for /sdcard/a/b and /sdcard/a as type 1, then /sdcard as type 0, and stops.
                    // If the root is not an ancestor, the walk ends after the filesystem root.
                    if( !historyPushed ) {
                        // The FileBrowser is started in a sub-dir
                        File dir = folderFile;
                        while( dir != null ) {
                            if( getRootDir() != null && dir.getAbsolutePath().equalsIgnoreCase( getRootDir().getAbsolutePath() ) ) {
                                history.addBase( new PathEntry(0, dir.getAbsolutePath() ) );
                                break;
                            }
                            history.addBase( new PathEntry(1, dir.getAbsolutePath() ) );
                            dir = dir.getParentFile();
                        }
                        historyPushed = true;
                    }else
                        history.push(new PathEntry(1,
                                folderPath));
                }
                // Listeners, such as the BreadcrumbUpdater added in onCreate, are told once after
                // all the history edits.
                history.notifyChanged();
            }

            loadDirAsync(force);
        }

    }

    /**
     * Sets showingMessage, so the next back press exits through handleBackExit and isBusy returns
     * true until refreshView runs. Unlike showEmptyMessage, it leaves the command bar as it is.
     */
    protected void showMessage(String msg) {
        emptyMessageView.setText(msg);
        showingMessage = true;
        listView.setAdapter(null);

    }

    /**
     * isCurrent picks the scope. true searches mfCurDir; false searches the root, or keeps the
     * previous searchDir if the root is null. The scope is set before the name is checked, so a
     * rejected name still changes searchDir.
     */
    protected void searchFromInput(String fileName, boolean isCurrent) {
        if (mfCurDir == null || (!mfCurDir.isDirectory())) {
            FileLog.errorMessage("FileBrowser", "the mfCurDir is null or not a dir");
            return;
        }
        if (isCurrent) {
            searchDir = mfCurDir.getAbsolutePath();
        } else {
            if (getRootDir() != null) {
                searchDir = getRootDir().getAbsolutePath();
            }
        }

        if (fileName == null || fileName.length() == 0) {
            Toast.makeText(this, StringRes.edithint, Toast.LENGTH_SHORT).show();
            return;
        }

        if (FileUtils.isValidFileName(fileName, false)) {
            searchText = fileName;
            startSearch();
            // Pushed after the thread starts, as in handleIntent, so back can run this search
            // again.
            history.push(new PathEntry(2, searchDir, searchText));
        } else
            Toast.makeText(this, StringRes.namebad, Toast.LENGTH_SHORT).show();
    }

    /**
     * Show the markable file list.
     * 
     * @arg files a list of <code>File</code> instances.
     */
    protected void displayFiles(List files) {
        if (files == null)
            return;

        // The same 700-entry limit as loadDir applies, but it counts the given list instead of a
        // cached folder count. Above it, a ListArrayTask builds the rows behind the wait dialog.
        File[] fileList = (File[]) files.toArray(new File[files.size()]);
        if (fileList.length > 700) {
            loading = true;
            waitDialog.show();
            loadTask = new ListArrayTask(this, this, fileList);
            loadTask.start();
        } else {
            loading = false;
            showFiles(fileList);
            refreshView();
        }

    }

    /**
     * The flag is not read. Each item's cut state is cleared, and the adapter redraws only if at
     * least one item changed.
     */
    public void clearSelection(boolean flag) {
        boolean selectChanged = false;

        for (FileItem item : (List<FileItem>) mItems) {
            if (item.isCut()) {
                item.setCut(false);
                selectChanged = true;
            }
        }

        if (selectChanged)
            adapter.notifyDataSetChanged();
    }

    /**
     * Builds one FileItem per file and skips any that createFileItem returns as null. Folders come
     * before files, and each group is sorted separately. When a running list task asks to stop,
     * the loop breaks and mItems gets only the items built so far.
     */
    protected void showFiles(File[] files) {
        if (files == null)
            return;
        ArrayList dirList = new ArrayList();
        ArrayList fileList = new ArrayList();
        for (File file : files) {

            if (loading && loadTask != null && loadTask.stopRequested) {
                break;
            }

            FileItem fileItem = FileUtils.createFileItem(this, file );
            if (fileItem != null) {
                if (file.isDirectory())
                    dirList.add(fileItem);
                else
                    fileList.add(fileItem);
            }
        }

        // Sorting is skipped only when the browser is in mode 1 with mEditMode 2. In that case the
        // rows keep the order of the given array.
        if ( !isReadOnly() || mEditMode != 2) {
            PinyinComparator comparator = ComparatorFactory.createComparator(
                    this, sortType, sortFlag);
            if (comparator != null) {
                Collections.sort( dirList, comparator);
                Collections.sort( fileList, comparator);
            }
        }

        // The list object itself is kept and refilled in place, with folders first, then files.
        mItems.clear();
        mItems.addAll(dirList);
        mItems.addAll(fileList);

    }

    /**
     * Sort settings load first so the first listing uses them. A saved state takes priority over
     * the launching intent.
     */
    protected void onInit(Bundle state) {
        loadSortSettings();

        if (state != null) 
            restoreState(state);
        else
            handleIntent(getIntent());
    }

    /**
     * Replaces the clipboard with this one file in mode 2, after clearing the cut flags on every
     * row, then marks the rows whose files are in the clipboard.
     */
    protected void onCut(File file) {
        if (file == null || !file.exists()) {
            FileLog.errorMessage("FileBrowser", "file is invalid in onCut");
            return;
        }
        clearSelection(false);

        clipboard.clear();
        clipboard.addFile(file);
        clipboard.setMode(2);
        syncMarks(true);
    }

    protected void showEmptyMessage(String msg) {
        emptyMessageView.setText(msg);
        listView.setAdapter(null);
        updateCommandBar();
    }

    /**
     * The argument is not read. Each row is marked exactly when its file is in the clipboard. An
     * empty clipboard shows a toast and leaves the marks unchanged.
     */
    public void syncMarks(boolean isCut) {
        if (clipboard.isEmpty()) {
            Toast.makeText(this, StringRes.error_file_does_not_exists, Toast.LENGTH_SHORT).show();
        } else {
            for (int i = 0; i < mItems.size(); i++) {
                if (clipboard.containsFile(((FileItem) (mItems.get(i)))
                        .getFile())) {
                    adapter.setItemMarked(((FileItem) (mItems.get(i))), true);
                } else {
                    adapter.setItemMarked(((FileItem) (mItems.get(i))), false);
                }
            }
        }
    }

    /**
     * Like onCut, but uses mode 1 and does not call syncMarks, so no row gets a mark.
     */
    protected void onCopy(File file) {
        if (file == null || !file.exists()) {
            FileLog.errorMessage("FileBrowser", "file is invalid in onCopy");
            return;
        }

        clearSelection(true);

        clipboard.clear();
        clipboard.addFile(file);

        clipboard.setMode(1);
    }

    /**
     * Posts message 40002 when the navigation should be refreshed, and 40001 otherwise, to be
     * handled on the handler's thread.
     */
    protected void updateAllSelected(boolean isRefreshNavi) {
        Message message = isRefreshNavi ? handler.obtainMessage(
                40002, 0, 0, null)
                : handler.obtainMessage(40001, 0,
                        0, null);
        handler.sendMessage(message);
    }

    /**
     * Files missing on disk are only logged; existing ones are handed to FileActions to share.
     */
    protected void onSend(File file) {
        if (file == null || !file.exists()) {
            FileLog.errorMessage("FileBrowser", "file is invalid in onSend");
            return;
        }

        fileActions.shareFile(file);
    }

    /**
     * Posts message 40003 when canDismiss is true, and 40004 otherwise.
     */
    protected void updateNoneSelected(boolean canDismiss) {
        Message m = canDismiss ? handler.obtainMessage(
                40003, 0, 0, null) : handler
                .obtainMessage(40004, 0, 0, null);
        handler.sendMessage(m);
    }

    /**
     * True only in mode 0. onCommand uses it to decide whether mode 1 starts from a plain folder
     * listing.
     */
    @Override
    public boolean handleBackPress() {
        return mBrowseMode == 0;
    }

    /**
     * Returns to mode 0, clearing the clipboard if asked, then lists mfCurDir with force and
     * without touching history.
     */
    protected void refreshList(boolean clearClipboard) {
        
        resetMode( clearClipboard );
        
        navigateTo(mfCurDir, false, true);
    }

    /**
     * Mode 1 is the mode that onResumeMode enters.
     */
    @Override
    public boolean isReadOnly() {
        return mBrowseMode == 1;
    }

    /**
     * Puts back the normal click listener and sets mEditMode to -1. mPrevBrowseMode ends up 0, so
     * later back presses and reloads no longer run a search again.
     */
    protected void resetMode(boolean resetClipboard) {
        if (resetClipboard)
            clipboard.clear();

        listView.setOnItemClickListener(itemClickListener);
        mBrowseMode = 0;
        mEditMode = -1;
        mPrevBrowseMode = mBrowseMode;
    }

    @Override
    public boolean isSearching() {
        return mBrowseMode == 2;
    }

    /**
     * The argument is stored in the new task's finished flag before the task starts. mfCurDir must
     * already be set, because its modification time is read here.
     */
    protected void loadDirAsync(boolean b) {
        listView.setOnItemClickListener(itemClickListener);
        mBrowseMode = 0;

        // The modification time is taken before listing starts. Any change after this point is
        // then seen as a difference by refresh and navigateTo.
        mDirLastModified = mfCurDir.lastModified();
        loadTask = new ListFilesTask(this, this );
        loadTask.finished = b;
        loadTask.start();
        // The wait dialog task runs 500 ms later on the UI thread, through the handler.
        handler.postDelayed( new WaitDialogTask( this ) , 500);

        // Lets an override clear its own refresh request once a load has begun.
        setNeedsRefresh(false);
    }

    /**
     * Mode 3. Command 104 then sets mEditMode to 4.
     */
    public boolean isSelectMode() {
        return mBrowseMode == 3;
    }

    /**
     * Enters mode 1. It saves the scroll position so refreshView can restore it, and starts
     * listening to clipboard changes.
     */
    protected void onResumeMode() {
        mPrevBrowseMode = mBrowseMode;
        mBrowseMode = 1;

        firstVisiblePos = listView.getFirstVisiblePosition();
        
        FileClipboard.setListener(clipboardListener);

        if (mEditMode == 0) {
            pathList = null;
            searchDir = null;
        } else {
            // The files are copied into a separate list because displayFiles goes through
            // showFiles, which clears and refills mItems.
            pathList = new ArrayList();
            for (FileItem item : (List<FileItem>) mItems) {
                pathList.add(item.getFile());
            }
             
            mDirToEdit = null;
            // searchDir is kept only when mEditMode is 1, which means the mode was entered from a
            // search.
            if (mEditMode != 1)
                searchDir = null;
        }

        // Taps are handled by the selection listener for as long as the browser stays in mode 1.
        listView.setOnItemClickListener(selectItemClickListener);

        if (mEditMode == 0) {
            // mEditMode 0 lists the remembered folder again through loadDir. Every other edit mode
            // shows the copied items.
            if (mDirToEdit != null) {
                File fileToEdit = new File(mDirToEdit);
                if (fileToEdit != null && fileToEdit.isDirectory()) {
                    loadDir(fileToEdit);
                } else
                    FileLog.errorMessage("FileBrowser",
                            "mDirToEdit is not dir in onResume");
            } else {
                FileLog.errorMessage("FileBrowser", "mDirToEdit is null");
            }
        } else {
            if (pathList != null) {
                displayFiles(pathList);
            }
        }

    }

    /**
     * Listener for mode 0. resetMode, loadDirAsync, initViews and the return paths to a root all
     * put it back.
     */
    AdapterView.OnItemClickListener itemClickListener = new FileItemClickListener(
            this);

    AdapterView.OnItemClickListener selectItemClickListener = new SelectItemClickListener(this);

    /**
     * Saved by onResumeMode and used by refreshView to keep the same scroll position in mode 1.
     */
    protected int firstVisiblePos = 0;
    /**
     * Registered with FileClipboard in onResume and onResumeMode, and removed in onPause.
     */
    protected ClipboardListener clipboardListener = new ClipboardRefreshListener(
            this);
     
    protected void setNeedsRefresh(boolean force) {
    }

    /**
     * Compares absolute paths ignoring case, so "/SDCARD" counts as the root "/sdcard".
     */
    protected boolean isAtRoot() {
        return mfCurDir != null && getRootDir() != null
                && mfCurDir.getAbsolutePath().equalsIgnoreCase(
                        getRootDir().getAbsolutePath());
    }
           
    /**
     * A pendingSortType of -1 means no change. For example, a pending value of 3 becomes sortType
     * 3 and the pending value goes back to -1. The settings are saved, and needsReload makes the
     * reload skip the unchanged folder shortcut in navigateTo.
     */
    protected void refreshList() {
        if (pendingSortType != -1) {
            sortType = pendingSortType;
            pendingSortType = -1;
        }
        saveSortSettings();
        needsReload = true;

        reloadCurrent();

    }
    
    /**
     * Overridable layout step called from onCreate before onInit.
     */
    protected void setupViews() {
        initViews(); 
    }
    
    /**
     * The content view has to be set before the findViewById lookups. The command bar gets this
     * activity as its handler, and the list is registered for context menus so long presses reach
     * onCreateContextMenu.
     */
    protected void initViews() {
        setContentView(LayoutRes.file_list);
         
        getWindow().getDecorView().setBackgroundColor(
                AppConfig.getConfig().getBackgroundColor() );

        locationView = (TextView) findViewById( IdRes.location);
        emptyMessageView = (TextView) findViewById(IdRes.emptyMessage);
        commandBar = (CommandBar) findViewById(IdRes.commandBar);
        commandBar.setCommandHandler(this);
        listView = (ListView) findViewById(IdRes.fileList);
        FileUtils.styleListView(listView);
        listView.setFastScrollEnabled(true);
        listView.setVerticalScrollBarEnabled( false );
        listView.setEmptyView(findViewById(IdRes.empty));
        listView.setOnScrollListener(new ScrollStateListener( this ) );
        listView.setOnItemClickListener( itemClickListener );
        registerForContextMenu(listView); 
    }
    
    protected void loadSortSettings() {
    }
    
    /**
     * Controls whether folder context menus offer the left and right window root items.
     */
    protected boolean supportsRoots() {
        return true;
    }

    /**
     * Hides the bar when showCommandsFor returns true and shows it otherwise.
     */
    protected void updateCommandBar() {
         if( commandBar != null ) {
             boolean addCommands = commandBar.showCommandsFor(this);
             commandBar.setVisibility(addCommands ? View.GONE : View.VISIBLE );
         }
    }

    /**
     * The history is restored from the returned data before anything else. In mode 1, a non-empty
     * clipboard is cleared before the request code is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {

        // Set the last browsed location as the current location.
        history.restoreFromResult(data);
        if (isReadOnly() && !clipboard.isEmpty())
            clipboard.clear();

        switch (requestCode) {
       
        // A search result of OK with an existing destination folder opens it and records it.
        // Cancel returns to the top history entry. For type 0, the root is checked with
        // isValidRoot and mfCurDir is reloaded. For type 1, that folder is opened with force off.
        case 7:
            FileLog.info("FileBrowser", "==> back from search");
            switch (resultCode) {
            case RESULT_OK:
                 
                FileLog.info("FileBrowser", "back from search ");
                Bundle b = data.getExtras();
                String des = b.getString("destination");
                File newFile = new File(des);
                if (newFile == null || !newFile.exists()
                        || (!newFile.isDirectory())) {
                    
                    FileLog.errorMessage("FileBrowser",
                            "wrong file path in the result");
                    break;
                }
                navigateTo(newFile, true, true);
                
                break;
            case RESULT_CANCELED:
                PathEntry prev = history.current();

                if (prev.getType() == 0) {
                    
                    {
                        File dir = new File(prev.getPath());
                        if (dir == null || storageHelper == null
                                || (!storageHelper.isValidRoot(dir))) {
                            FileLog
                                    .errorMessage("FileBrowser",
                                            "can not get root from loc data");
                            break;
                        }
                        FileLog.info("FileBrowser", "get root");
                        listView
                                .setOnItemClickListener(itemClickListener);
                        navigateTo(mfCurDir, false, true);

                    }
                } else if (1 == prev.getType()) {
                    File file = new File(prev.getPath());
                    navigateTo(file, false, false);

                }
                
                break;
            default:
                FileLog
                        .debug("FileBrowser", "unknown result from search");
                break;
            }
            break;
        // After compressing, the new archive is added to the rows only if it is not already there.
        // pendingSelectName makes the next redraw scroll to it. With a selection count other than
        // 1, the folder is reloaded in full instead.
        case 5: {
            FileLog.info("FileBrowser", "back after compress file");
            if (RESULT_OK == resultCode) {
                String newPath = data
                        .getStringExtra("NEW_FILE");
                if (newPath == null) {
                    FileLog
                            .errorMessage("FileBrowser",
                                    "newPath in bundle is null in onActivityResult");
                    break;
                }
                File newFile = new File(newPath);
                if (newFile == null || (!newFile.exists())) {
                    FileLog
                            .errorMessage("FileBrowser",
                                    "newPath is invalid in onActivityResult");
                    break;
                }

                // check whether already in list
                boolean bExist = false;
                Iterator iter = mItems.iterator();
                FileItem item;
                while (iter.hasNext()) {
                    item = (FileItem) iter.next();
                    if (item.getFile().equals(newFile)) {
                        // exists already
                        bExist = true;
                        break;
                    }
                }

                if (!bExist) {
                    pendingSelectName = newFile.getAbsolutePath();
                    Drawable Drb;
                    Drb = FileUtils.getDefIconForFile(this,
                            newFile);

                    if (getSelectionCount() == 1) {
                        FileItem fi = new FileItem(Drb, newFile, FileUtils
                                .getFileTypeName(this, newFile));
                        mItems.add(fi);
                        // Recording the directory's new modification time here stops
                        // refresh in onResume from treating the archive this activity just
                        // created as an outside change.
                        updateLastModified();
                        refreshView();
                    } else
                        reloadCurrent();

                }

                Toast.makeText(this,
                        getString(StringRes.new_zip_file, newPath),
                        Toast.LENGTH_LONG).show();
                AppConfig.getConfig()
                        .resetDefaults(true);
            }
            break;
        }

        // Shows the success toast naming the external storage directory only when there is no
        // current folder and the result is OK.
        case 6: {
            if ( mfCurDir == null && RESULT_OK == resultCode) {
                Toast
                        .makeText(
                                this,
                                getString( StringRes.decompress_success,
                                
                                                Environment.getExternalStorageDirectory()
                                                        .getAbsolutePath()),
                                Toast.LENGTH_LONG).show();
                AppConfig.getConfig()
                        .resetDefaults(true);
            }
            break;
        }
        // After creating an item, the new entry is added to the rows and its path saved for
        // selection. mDirLastModified is updated before navigateTo, so navigateTo finds the folder
        // unchanged and only redraws, showing the added row without listing the folder again.
        case 8:
        case 9: {
            FileLog.info("FileBrowser",
                    "back after create new folder");
            if (RESULT_OK == resultCode) {
                String newPath = data
                        .getStringExtra("NEW_FILE");

                if (newPath == null) {
                    FileLog
                            .errorMessage("FileBrowser",
                                    "newPath in bundle is null in onActivityResult");
                    break;
                }
                File newFile = new File(newPath);
                if (newFile == null || !newFile.exists()) {
                    FileLog
                            .errorMessage("FileBrowser",
                                    "newPath is invalid in onActivityResult");
                    break;
                }
                Drawable Drb = FileUtils.getDefIconForFile(
                        this, newFile);
                FileItem fi = new FileItem(Drb, newFile, FileUtils
                        .getFileTypeName(this, newFile));
                mItems.add(fi);
                pendingSelectName = newPath;
                updateLastModified();
                navigateTo(mfCurDir, false, true);
                AppConfig.getConfig()
                        .resetDefaults(true);
            }
            break;
        }
        // Runs whatever the result code is: the view is reloaded, the toast is shown, and history
        // and bookmark entries whose paths no longer exist are purged.
        case 3:
            reloadCurrent();
            Toast.makeText(this, StringRes.delete_file_success,
                    Toast.LENGTH_LONG).show();
            HistoryTable.getInstance()
                    .removeMissing();
            BookmarkTable
                    .getInstance().removeMissing();
            AppConfig.getConfig().resetDefaults(true);
            break;
        // Whatever the result, the folder is reloaded and then the clipboard is emptied.
        case 1: {
            FileLog.info("FileBrowser", "==> Constant._COPY");
                        
            navigateTo(mfCurDir, false, true) ;
            clipboard.clear();

            break;
        }
        // Only an OK result empties the clipboard, reloads and purges entries for missing paths.
        case 2:
            if (resultCode == RESULT_OK)
            {
                if (!clipboard.isEmpty())
                    clipboard.clear();

                navigateTo(mfCurDir, false, true);

                HistoryTable.getInstance().removeMissing();
                BookmarkTable.getInstance()
                        .removeMissing();
                clipboard.clear();
                AppConfig.getConfig()
                        .resetDefaults(true);
            }
            break;
        // selectedIndex was set when the context menu item was chosen, so the same row is
        // redirected to the new file in place. restoreSelection then scrolls to the renamed path.
        case 4:
            FileLog.info("FileBrowser", "==> back from rename");
            switch (resultCode) {
            case RESULT_OK:
                String newName = data.getStringExtra("NEW_FILE");
                FileLog.info("FileBrowser", "the new name is " + newName);
                File f = new File(newName);
                if (f == null || !f.exists()) {
                    FileLog.info("FileBrowser",
                            "can not get new file after rename");
                } else {
                    FileLog.info("FileBrowser",
                            "redirect the current item");
                    pendingSelectName = newName;

                    if (-1 != selectedIndex) {
                        FileItem item = (FileItem) (listView.getAdapter()
                                .getItem(selectedIndex));
                        if (item != null) {
                            item.redirect(this, f);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    restoreSelection();
                }
                HistoryTable.getInstance().removeMissing();
                BookmarkTable.getInstance().removeMissing();
                AppConfig.getConfig().resetDefaults(true);
                break;
            default:
                break;
            }
            break;
        default:
            // Any other request code just reloads the current folder.
            navigateTo(mfCurDir, false, true);
        }

        // A result that arrives in mode 1 ends that mode, clearing the clipboard and reloading.
        if (isReadOnly())
            refreshList(true);

    }

    /** Handle the back key. */
    @Override
    public void onBackPressed() {
        // Shares one back path with onKeyUp and the 110 command.
        onBackNavigate();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Get the selected file.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();

        if (info != null) {
            // It's a file/folder context menu.
            FileItem mFileItem = (FileItem) (listView.getAdapter().getItem(
                    info.position));
            // Recorded before the item is checked, so a later rename result can find the row at
            // this position.
            selectedIndex = info.position;
            if (mFileItem == null) {
                FileLog.errorMessage("FileBrowser",
                        "it is null in onContextItemSelected");
                return super.onContextItemSelected(item);
            }
            File file = mFileItem.getFile();
            if (file == null || !file.exists()) {
                FileLog
                        .errorMessage("FileBrowser",
                                "invalid file in onContextItemSelected");
                return super.onContextItemSelected(item);
            }

            // Handle the selected command.
            switch (item.getItemId()) {
            // The item ids match the ones added in onCreateContextMenu: 0 delete, 1 cut, 2 copy, 3
            // send, 4 compress, 5 extract, 6 rename, 7 attributes, 8 and 9 add and remove a
            // bookmark, 10 and 11 set a window root.
            case 0:
                fileActions.confirmDeleteIfExists(file);
                break;
            case 1:
                // Cut and copy refresh the command bar because the clipboard contents change which
                // commands it shows.
                onCut(file);
                updateCommandBar();
                break;
            case 2:
                onCopy(file);
                updateCommandBar();
                break;
            case 3:
                onSend(file);
                break;
            case 4:
                fileActions.compressIfExists(file);
                break;
            case 5:
                fileActions.extractIfExists(file);
                break;
            case 6:
                fileActions.renameChecked(file);
                break;
            case 7: {
                fileActions.showAttributes(file);

                break;
            }
            case 8: {
                BookmarkTable.getInstance()
                        .addPath(file.getAbsolutePath());
                AppConfig.getConfig().setAutoSort(true);
                Toast.makeText(this, StringRes.add_bookmark_success,
                        Toast.LENGTH_SHORT).show();
                break;
            }
            case 9: {
                BookmarkTable.getInstance()
                        .removePath(file.getAbsolutePath());
                AppConfig.getConfig().setAutoSort(true);
                showRemoveBookmarkMsg();
                break;
            }
            case 10:
                // The chosen folder becomes the left window root in AppConfig; case 11 does the
                // same for the right window root.
                AppConfig.getConfig().setLeftRootDir( file.getAbsolutePath() );
                Toast.makeText(this, StringRes.set_root_success,
                        Toast.LENGTH_SHORT).show();
                break;
            case 11:
                AppConfig.getConfig().setRightRootDir( file.getAbsolutePath() );
                Toast.makeText(this, StringRes.set_root_success,
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
            }

        }
        // The superclass result is returned even after an item has been handled here.
        return super.onContextItemSelected(item);
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle state) {
        // FileUtils gets the application context before any file item is built. The wait dialog
        // exists before onInit, because the first load may show it.
        super.onCreate(state);
        
        FileUtils.setContext( getApplicationContext() );
        
        waitDialog = new ProgressDialog(this);
        waitDialog.setMessage(getString(StringRes.waiting));
        waitDialog.setCancelable(false);
        waitDialog.setOnDismissListener( new DismissRefreshListener( this ) );
        
        // The thumbnail thread is started only on the first start recorded by AppConfig.
        if (AppConfig.getConfig().isFirstTimeStart())
            ThumbnailThread.startThread(this);

        storageHelper = StorageHelper.getInstance(this);

        history.addListener( new BreadcrumbUpdater( this ) );
        // Notifications stay off while the history initializes, so the breadcrumb listener is not
        // called before the views exist.
        history.setNotify(false);
        history.init();
        history.setNotify(true);
        
        fileActions = new FileActions( this );

        setupViews();

        onInit(state);
    }

    /**
     * Created in onCreate. onDestroy cancels its counterTask if one is set.
     */
    protected FileActions fileActions;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view,
            ContextMenu.ContextMenuInfo menuInfo) {
        // No context menu is built for items in mode 1 or for clicks that are not on a list row.
        if (menuInfo instanceof AdapterView.AdapterContextMenuInfo
                && !isReadOnly()) {
            // The menu is for a context menu on a file/folder.
            AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            FileItem fileItem = (FileItem) (listView.getAdapter().getItem(
                    info.position));
            if (fileItem != null) {
                File file = fileItem.getFile();
                if (file == null || !file.exists()) {
                    FileLog.errorMessage("FileBrowser",
                            "invalid file in onCreateContextMenu");
                } else if (file.isFile()) {
                    menu.add(Menu.NONE, 2, 0, StringRes.menu_copy);
                    menu.add(Menu.NONE, 1, 1,
                            StringRes.menu_cut);
                    menu.add(Menu.NONE, 3, 2, StringRes.menu_send);
                    menu.add(Menu.NONE, 6, 3, StringRes.menu_rename);
                    menu.add(Menu.NONE, 0, 4, StringRes.menu_delete);
                    if (FileUtils.isCompressFile(file)) {
                        menu.add(Menu.NONE, 5, 5,
                                StringRes.menu_decompress);
                    } else {
                        menu.add(Menu.NONE, 4, 5,
                                StringRes.menu_compress);
                    }
                    menu.add(Menu.NONE, 7, 6,
                            StringRes.menu_disattri);
                    if (BookmarkTable.getInstance().containsPath(
                            file.getAbsolutePath())) {
                        menu.add(Menu.NONE, 9, 7,
                                StringRes.menu_remove_bookmard);
                    } else {
                        menu.add(Menu.NONE, 8, 7,
                                StringRes.menu_add_bookmard);
                    }

                } else if (file.isDirectory()) {

                    menu.add(Menu.NONE, 2, 0, StringRes.menu_copy);

                    menu.add(Menu.NONE, 1, 1,
                            StringRes.menu_cut);

                    menu.add(Menu.NONE, 6, 2, StringRes.menu_rename);
                    menu.add(Menu.NONE, 0, 3, StringRes.menu_delete);
                    menu.add(Menu.NONE, 4, 4,
                            StringRes.menu_compress);
                    menu.add(Menu.NONE, 7, 5,
                            StringRes.menu_disattri);
                    if (BookmarkTable.getInstance().containsPath(
                            file.getAbsolutePath())) {
                        menu.add(Menu.NONE, 9, 6,
                                StringRes.menu_remove_bookmard);
                    } else {
                        menu.add(Menu.NONE, 8, 6,
                                StringRes.menu_add_bookmard);
                    }

                    if( supportsRoots() ) {
                        menu.add(Menu.NONE, 10, 7, StringRes.left_window_root);
        
                        menu.add(Menu.NONE, 11, 8, StringRes.right_window_root );
                    }
                }
            }
        }

        super.onCreateContextMenu(menu, view, menuInfo);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Dialog ids are 0 for quit confirmation, 1 for choosing a new item type, 2 for search, 3
        // for about and 4 for sort. onCommand opens 1, 2 and 4.
        if (id == 0) {
            View contentView = getLayoutInflater()
                    .inflate(LayoutRes.quit, null);

            TextView message = (TextView) contentView.findViewById(IdRes.msg);
            // The quit message is a format string with the application name filled in.
            String str = String.format(getString(StringRes.quit_msg),
                    getString(StringRes.app_name));
            message.setText(str);
            CheckBox disableQuitConfirm = (CheckBox) contentView
                    .findViewById(IdRes.disableQuitConfirm);
            disableQuitConfirm
                    .setOnCheckedChangeListener(new EmptyCheckedListener(this));
            return new CustomAlertBuilder(this)
                    .title(StringRes.remind)
                    .view(contentView)
                    .positiveButton(StringRes.alert_dialog_ok,
                            new QuitConfirmClickListener(this))
                    .negativeButton(StringRes.alert_dialog_cancel,
                            new EmptyBrowserClickListener(this))
                    .build();

        } else if (id == 2) {
            View searchEdit = getLayoutInflater()
                    .inflate(LayoutRes.dlg_content_search, null);

            CustomAlertDialog dialog = new CustomAlertBuilder(this).title(
                    StringRes.search_file).view(searchEdit).positiveButton(
                    StringRes.alert_dialog_ok, new SearchDialogClickListener(
                            this)).negativeButton(StringRes.alert_dialog_cancel,
                    new EmptyBrowserClickListener(this)).build();

            // Opens the soft keyboard with the dialog so the query can be typed at once.
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            return dialog;
        } else if (id == 1) {
            return new CustomAlertBuilder(this).title(StringRes.select_new_type).singleChoiceItems(
                    ListIds.new_type, 0, new ItemDialogClickListener(this))
                    .build();
        } else if (id == 3) {
            View contentView = getLayoutInflater()
                    .inflate(LayoutRes.about, null);
            
            CustomAlertDialog dlg = new CustomAlertBuilder( this ).title( StringRes.about ).
                view( contentView).negativeButton( StringRes.alert_dialog_ok, new EmptyBrowserClickListener( this ) ).build();
            return dlg;
        } else if (id == 4) {
             
            // The ascend and descend buttons and the list choice each have their own listener. The
            // preselected choice is the sortType in effect when this dialog is built.
            return new CustomAlertBuilder(this).title(StringRes.sortmethod).negativeButton(
                    StringRes.sort_descend,
                    new SortDescendingClickListener(this)).positiveButton(
                    StringRes.sort_ascend,
                    new SortAscendingClickListener(this)).singleChoiceItems(ListIds.sort_type,
                    sortType, new SortChoiceClickListener(this)).build();
        } else
            return super.onCreateDialog(id);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Pick mode inflates no items but still returns true.
        if (!pickMode)
            getMenuInflater().inflate( MenuRes.fmenu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The wait dialog is dismissed and dropped only while a load is running.
        if (loading && waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }

        // A running counter task in FileActions is cancelled and released.
        if (fileActions.counterTask != null ) {
            fileActions.counterTask.cancel();
            fileActions.counterTask = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is consumed and tracked, so onKeyUp sees isTracking and calls
        // onBackNavigate. Repeated key-down events are passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                event.startTracking();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /** Handle back key tracking. */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A back press that was tracked and not cancelled is handled entirely by onBackNavigate.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled()) {
            onBackNavigate();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    /** Handle menu item select. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings activity class comes from ModuleProvider.checkLicense(). Quit stops the
        // thumbnail thread before finishing.
        if( item.getItemId() == IdRes.setting ) {
             startActivity( new Intent( this , ModuleProvider.checkLicense().getActivityClass() ) );
        } else if (item.getItemId() == IdRes.quit) {
            ThumbnailThread.stopIfRunning();
            finish();
        } else if (item.getItemId() == IdRes.about) {
            startActivity( new Intent( this , AboutActivity.class ) );
        } else if (item.getItemId() == IdRes.recommend) {
            AdsManager.getInstance().refreshOffers();
        } else
            return super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unregistering here, and registering again in onResume, limits clipboard callbacks to the
        // time the activity is in the foreground.
        FileClipboard
                .setListener((ClipboardListener) null);

    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Each time the search dialog opens, the scope choice is shown only when the folder has
        // entries and is not the root, with the current folder preselected. The query field is
        // cleared.
        if (id == 2) {
            RadioGroup rg = (RadioGroup) dialog
                    .findViewById(IdRes.searchGroup);
            if (!hasSelection() && !isAtRoot()) {
                rg.setVisibility(View.VISIBLE);
                RadioButton rb = (RadioButton) dialog
                        .findViewById(IdRes.searchLocal);
                rb.setChecked(true);
            } else
                rg.setVisibility(View.GONE);
            
            ((EditText) (dialog.findViewById(IdRes.query)))
                    .setText(""); // clear last input
        }
        super.onPrepareDialog(id, dialog);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The recommend item is hidden or shown on each preparation, as AdsManager decides.
        MenuItem recommend = menu.findItem( IdRes.recommend );
        if( recommend != null )
            recommend.setVisible( AdsManager.getInstance().shouldShowOffers());
        
        return super.onPrepareOptionsMenu( menu );
    }
    
    @Override
    protected void onResume() {
        super.onResume();
         
        // Reloads first if the folder changed while the activity was paused, then brings the
        // clipboard listener and the command bar back up to date.
        refresh();

        FileClipboard
                .setListener(clipboardListener);

        if( commandBar != null )
            updateCommandBar();
        
        // Show the ads in the activity.
        AdsManager.getInstance().setupAdsViews(this);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        FileLog.info("FileBrowser",
                "==> onRetainNonConfigurationInstance");

        return super.onRetainNonConfigurationInstance();

    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        // The history goes into the bundle here, and restoreState reads it back in onInit.
        history.saveTo(state);
        super.onSaveInstanceState(state);
    }

    /** The edit mode. */
    public int mEditMode = -1;

    /** The directory to edit. */
    protected String mDirToEdit = "";

    /**
     * The toast shown after a bookmark is removed; an override can replace it.
     */
    protected void showRemoveBookmarkMsg() {
        Toast.makeText(this, StringRes.remove_bookmark_success,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Pick mode finishes at once. Otherwise two presses within 2000 ms are needed. For example, a
     * press at 10000 ms shows the toast, a second press at 11500 ms finishes, and one at 12500 ms
     * would show the toast again. lastBackTime starts at 0, so the first press shows the toast.
     */
    protected void handleBackExit() {
        if (pickMode) {
            ThumbnailThread.stopIfRunning();
            finish();
        } else if( System.currentTimeMillis() - lastBackTime >  2000L ) {
            Toast.makeText(this, StringRes.back_again, Toast.LENGTH_SHORT)
                .show();
            lastBackTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Records the folder's current time so the next refresh or navigateTo treats it as unchanged.
     */
    protected void updateLastModified() {
        if( mfCurDir != null )
            mDirLastModified = mfCurDir.lastModified();
    }

    /**
     * String resource shown by refreshView when there are no rows.
     */
    protected int getEmptyString() {

        return StringRes.not_found;

    }

    private boolean showingMessage;

    /**
     * Refresh the file content.
     */
    protected void refreshView() {
        // Entries ahead of the current position are dropped from the history on every redraw.
        history.clearForward();

        showingMessage = false;

        // An empty list shows the message instead of binding the adapter.
        if (mItems.isEmpty()) {
            showEmptyMessage(getString(getEmptyString()));

        } else {
            // The adapter is created once, with a handler on this thread and a mark listener, and
            // then reused with setItems.
            if (adapter == null) {
                adapter = new FileItemAdapter(this, mItems, new Handler(
                        Looper.myLooper()));
                adapter.setMarkListener(new BrowserMarkListener(this));
            } else
                adapter.setItems(mItems);

            adapter.setDisplayOptions( isReadOnly(), isSearchList(), showDateColumn(), shouldShowIcons() );
            // Detail text is limited to 20 in search results; -1 is passed for every other mode.
            adapter.setMaxDetailLength(isSearching() ? 20 : -1);
            // In mode 1 the view mode follows sortType, except when mEditMode is 2 or 3.
            if (isReadOnly() && mEditMode != 3 && mEditMode != 2)
                adapter.setViewMode(sortType);

            listView.setAdapter(adapter);
            // Mode 1 goes back to the scroll position saved in onResumeMode. Other modes use
            // restoreSelection.
            if (isReadOnly())
                listView.setSelection(firstVisiblePos);
            else
                restoreSelection();
        }
        updateCommandBar();
    }

    /**
     * Passed to the adapter in refreshView, together with the other display options.
     */
    protected boolean shouldShowIcons() {
        return true;
    }

    /**
     * Passed to the adapter in refreshView as the date column option.
     */
    protected boolean showDateColumn() {
        return false;
    }

    /**
     * Passed to the adapter in refreshView; by default it equals search mode.
     */
    protected boolean isSearchList() {
        return isSearching();
    }
    
    public void onBackNavigate() {
         // Mode 1 ends through handleSearchBack. A screen showing a message exits. An empty
         // history or a type 0 top entry also exits, unless hasExtraNav returns true.
         if( isReadOnly() ) {
             handleSearchBack();
         } else if( showingMessage ) {
             handleBackExit();
         } else {

             PathEntry prev = history.current();
             if ( prev == null ) {
                 if ( !hasExtraNav() )
                     handleBackExit();

                 return ;
             }

             if ( prev.getType() == 0) {
                 if ( !hasExtraNav() )
                     handleBackExit();

             } else {
                 // Pops the current entry and goes to the new top one without pushing. For
                 // example, with history [/sdcard as type 0, /sdcard/a as type 1], back pops
                 // /sdcard/a, checks /sdcard with isValidRoot and opens it.
                 history.pop();
                 prev = history.current();

                 if ( prev == null ) {
                     if ( !hasExtraNav() )
                         handleBackExit();

                     return ;
                 }

                 if (prev.getType() == 0) {
                     File file = new File(prev.getPath());
                     if (file == null || storageHelper == null || (!storageHelper.isValidRoot(file))) {
                         FileLog.errorMessage("FileBrowser", "can not get root from loc data");

                     } else {
                         FileLog.info("FileBrowser", "get root");
                         listView.setOnItemClickListener(itemClickListener);
                         navigateTo(file, false, true);
                     }

                 } else {
                     if (1 == prev.getType()) {
                         if (prev.getPath() == null) {
                             FileLog.errorMessage("FileBrowser",
                                     "data is null for folder in browseBack");
                         } else {
                             File file = new File(prev.getPath());
                             if (file == null || (!file.isDirectory())) {
                                 FileLog
                                         .errorMessage("FileBrowser",
                                                 "wrong data for folder in browseBack");
                             } else {
                                 FileLog.info("FileBrowser", "get file");
                                 navigateTo(file, false, true);
                             }
                         }
                     } else if (2 == prev.getType()) {

                         // A search entry needs both the folder and the query before the search
                         // can run again.
                         if (prev.getPath() == null || prev.getLabel() == null) {
                             FileLog.errorMessage("FileBrowser",
                                     "data or extra is null for search in browseback");
                         } else {
                             searchDir = prev.getPath();
                             searchText = prev.getLabel();
                             startSearch();
                         }
                     }
                 }
             }
         }   
    }
    /**
     * A pending path is used once: the adapter's index for it is passed straight to setSelection,
     * and then it is reset. Otherwise the index stored in the current history entry is used.
     */
    protected void restoreSelection() {
        if (pendingSelectName != null) {
            int newIndex = adapter.indexOfPath(pendingSelectName);
            listView.setSelection(newIndex);
            pendingSelectName = null;
        } else {
            PathEntry prev = history.current();
            if (prev != null)
                listView.setSelection(prev.getIndex());
            else if (getSelectionCount() == 2)
                listView.setSelection(scrollIndex2);
            else if (getSelectionCount() == 3)
                listView.setSelection(scrollIndex3);
        }
    }
    /**
     * Scroll positions used by restoreSelection only when getSelectionCount returns 2 or 3 and
     * there is no history entry.
     */
    protected int scrollIndex2;
    protected int scrollIndex3;
    /**
     * -1 means no sort change is waiting; refreshList applies any other value.
     */
    protected int pendingSortType = -1;

    protected void showNewFolder() {
        // The dialog is given the current folder and the handler.
        FileUtils.showNewFolderDialog(FileBrowser.this, mfCurDir, handler );
    }

    /** The last scroll state of the list. */
    protected int scrollState;

    /** Set when a compression of marked items goes to the storage root. */
    public boolean compressedToRoot;

    /**
     * Toast shown when a command needs a selected file and none is chosen.
     */
    public void showNoSelection() {
        Toast.makeText(this, StringRes.pleaseselectfile, Toast.LENGTH_SHORT).show();
    }

    /** Called after a new sort order is applied; subclasses store it. */
    protected void saveSortSettings() {
    }

    /**
     * True when the load found items to show (40008); an empty result goes through 40005, which
     * hides the wait dialog and redraws only a load flagged finished.
     */
    boolean hasMatches() {
        return !mItems.isEmpty();
    }
}
