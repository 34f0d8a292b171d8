package org.welsalor.fmbase;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Environment;
import org.welsalor.fmbase.sort.FileLog;
import org.welsalor.fmbase.sort.ThumbnailThread;
import org.welsalor.fmbase.storage.HistoryTable;

/**
 * Application configurator.
 */
public class AppConfig extends org.welsalor.base.AppConfig {

    /**
     * Shared instance returned by getConfig; null until a subclass or this package assigns
     * it.
     */
    static protected AppConfig configInstance;

    /**
     * Protected, so instances come only from subclasses or this package.
     */
    protected AppConfig() {
    }

    public static AppConfig getConfig(){
        return configInstance;
    }

    /**
     * @return text color ( depends on theme )
     */
    public int getTextColor() {
        // White text on the default theme, black otherwise; getBackgroundColor returns the
        // opposite pair, so text stays readable in either theme.
        return useDefaultTheme ? Color.WHITE : Color.BLACK;
    }

    /**
     * @return folder icon ( for current theme )
     */
    public int getFolderIcon() {
        // The folder icon follows the same theme flag as the colors.
        return useDefaultTheme ? DrawableIds.icon_folder_folder : DrawableIds.icon_folder;
    }

    /**
     * In onConfigInit both roots default to external storage, and each last directory falls back
     * to its own root.
     */
    protected String rightRootDir;
    protected String leftRootDir;
    protected String rightLastDir;
    protected String leftLastDir;
    protected boolean restoreLastState;
    protected boolean autoRefresh;
    protected boolean autoSort;
    protected boolean showHiddenFiles;
    protected int historyMaxCount;
    protected int lastSelectedTab;
    /**
     * Set true by the root setters; cleared only through setLeftRootChanged and
     * setRightRootChanged.
     */
    protected boolean leftRootChanged;
    protected boolean rightRootChanged;
    /**
     * Sort codes default to 0 and sort flags to true when no preference is stored.
     */
    protected int leftSortBy;
    protected int rightSortBy;
    protected int categorySortBy;
    protected boolean leftSortFlag;
    protected boolean rightSortFlag;
    protected boolean categorySortFlag;

    /**
     * Both are set true when hidden file visibility changes in preferences.
     */
    protected boolean leftNeedsRefresh;
    protected boolean rightNeedsRefresh;
    protected boolean showThumbnail;

    protected boolean clearHistory;
    protected boolean reloadPending;
    protected boolean firstLaunchPending;
    protected boolean useDefaultTheme;

    /**
     * @return right folder root directory
     */
    public String getRightRootDir() {
        return rightRootDir;
    }

    /**
     * @return left folder root directory
     */
    public String getLeftRootDir() {
        return leftRootDir;
    }

    /**
     * @return right folder last open directory
     */
    public String getRightLastDir() {
        return rightLastDir;
    }

    /**
     * @return left folder last open directory
     */
    public String getLeftLastDir() {
        return leftLastDir;
    }

    /**
     * @return true if application last state should be restored
     */
    public boolean isRestoreLastState() {
        return restoreLastState;
    }

    /**
     * @return maximum size of file history
     */
    public int getHistoryMaxCount() {
        return historyMaxCount;
    }

    /**
     * @return true if hidden files will be displayed in file panels
     */
    public boolean isShowHiddenFiles() {
        return showHiddenFiles;
    }

    /**
     * @return true if left root has been changed
     */
    public boolean isLeftRootChanged() {
        return leftRootChanged;
    }

    /**
     * @return true if right root has been changed
     */
    public boolean isRightRootChanged() {
        return rightRootChanged;
    }

    /**
     * @return left folder sort by
     */
    public int getLeftSortBy() {
        return leftSortBy;
    }

    /**
     * @return right folder sort by
     */
    public int getRightSortBy() {
        return rightSortBy;
    }

    /**
     * @return left folder sort flag
     */
    public boolean isLeftSortFlag() {
        return leftSortFlag;
    }

    /**
     * @return right folder sort flag
     */
    public boolean isRightSortFlag() {
        return rightSortFlag;
    }

    /**
     * @return true if left folder needs refresh
     */
    public boolean isLeftNeedsRefresh() {
        return leftNeedsRefresh;
    }

    /**
     * @return true if right folder needs refresh
     */
    public boolean isRightNeedsRefresh() {
        return rightNeedsRefresh;
    }

    /**
     * @return true if file thumbnails should be shown
     */
    public boolean isShowThumbnail() {
        return showThumbnail;
    }

    /**
     * Returns defValue when prefs is null, so the int and boolean reads tolerate a missing
     * preference store.
     */
    protected int getIntPreference(SharedPreferences prefs, String key, int defValue) {
        return prefs != null ? prefs.getInt(key, defValue) : defValue;
    }

    protected boolean readBoolean(SharedPreferences prefs, String key, boolean defValue) {
        return prefs != null ? prefs.getBoolean(key, defValue) : defValue;
    }

    /**
     * Set maximum size of file history cache
     *
     * @param maxCount maximum history cache size
     */
    public void setHistoryMaxCount(int maxCount) {
        // Kept in memory only; the stored value is read again on init and on a preference change.
        historyMaxCount = maxCount;
    }

    /**
     * Set left panel sort order
     *
     * @param sortBy sort order
     */
    public void setLeftSortBy(int sortBy) {
        leftSortBy = sortBy;
        // Persisted at once; commit writes synchronously on the calling thread.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("setting_left_window_sort_by", sortBy);
        editor.commit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onConfigInit() {
        // Both roots fall back to this path when nothing is stored.
        String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();

        firstLaunchPending = readBoolean(prefs, "setting_first_launch_pending", false);
        // getString is called on prefs directly, so unlike the helper reads these lines need prefs
        // to be non-null.
        leftRootDir = prefs.getString("setting_left_window_root_dir", externalStorageDir);
        rightRootDir = prefs.getString("setting_right_window_root_dir", externalStorageDir);
        // Last dirs default to the roots just read, so the root reads must stay above these two
        // lines.
        leftLastDir = prefs.getString("setting_left_window_last_dir", leftRootDir);
        rightLastDir = prefs.getString("setting_right_window_last_dir", rightRootDir);
        restoreLastState = readBoolean(prefs, "setting_restore_last_state", false);
        showHiddenFiles = readBoolean(prefs, "setting_show_hidden_files", false);
        // With no stored value the history holds at most 50 entries.
        historyMaxCount = getIntPreference(prefs, "setting_history_max_count", 50);
        lastSelectedTab = getIntPreference(prefs, "setting_last_selected_tab", 0);
        leftSortBy = getIntPreference(prefs, "setting_left_window_sort_by", 0);
        rightSortBy = getIntPreference(prefs, "setting_right_window_sort_by", 0);
        categorySortBy = getIntPreference(prefs, "setting_category_window_sort_by", 0);
        leftSortFlag = readBoolean(prefs, "setting_left_window_sort_flag", true);
        rightSortFlag = readBoolean(prefs, "setting_right_window_sort_flag", true);
        categorySortFlag = readBoolean(prefs, "setting_category_window_sort_flag", true);
        showThumbnail = readBoolean(prefs, "setting_show_thumbnail", false);
        useDefaultTheme = readBoolean(prefs, "setting_use_default_theme", false);
        // Goes through the setter, the same path the preference listener uses.
        setClearHistory(readBoolean(prefs, "setting_clear_history", false));
    }

    /**
     * Set right panel sort order
     *
     * @param sortBy sort order
     */
    public void setRightSortBy(int sortBy) {
        rightSortBy = sortBy;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("setting_right_window_sort_by", sortBy);
        editor.commit();
    }

    /**
     * Set right panel root directory
     *
     * @param rootDir root directory
     */
    public void setRightRootDir(String rootDir) {
        rightRootDir = rootDir;
        // The listener is off during this commit so onSharedPreferenceChanged, if called
        // meanwhile, does not reload the value just set.
        prefListenerEnabled = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("setting_right_window_root_dir", rootDir);
        editor.commit();
        prefListenerEnabled = true;
        // The storage list is refreshed only after the new root is stored; the flag then reports
        // the change through isRightRootChanged.
        StorageHelper.getInstance(context).refresh();
        rightRootChanged = true;
    }

    /**
     * Set left panel root directory
     *
     * @param rootDir root directory
     */
    public void setLeftRootDir(String rootDir) {
        // Same sequence as setRightRootDir, for the left panel.
        leftRootDir = rootDir;
        prefListenerEnabled = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("setting_left_window_root_dir", rootDir);
        editor.commit();
        prefListenerEnabled = true;
        StorageHelper.getInstance(context).refresh();
        leftRootChanged = true;
    }

    /**
     * Set right panel last opened directory
     *
     * @param lastDir last opened directory
     */
    public void setRightLastDir(String lastDir) {
        FileLog.debug("Config", "set right window last dir:" + lastDir);
        rightLastDir = lastDir;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("setting_right_window_last_dir", lastDir);
        editor.commit();
    }

    /**
     * Set left panel last opened directory
     *
     * @param lastDir last opened directory
     */
    public void setLeftLastDir(String lastDir) {
        FileLog.debug("Config", "set left window last dir:" + lastDir);
        leftLastDir = lastDir;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("setting_left_window_last_dir", lastDir);
        editor.commit();
    }

    /**
     * Set restore last state on application start flag
     *
     * @param restoreLastState restore last state flag
     */
    public void setRestoreLastState(boolean restoreLastState) {
        // In memory only; the preference listener calls this with the stored value.
        this.restoreLastState = restoreLastState;
    }

    /**
     * Set auto refresh flag.
     *
     * @param autoRefresh auto refresh flag
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    /**
     * Set auto sort flag.
     *
     * @param autoSort auto sort flag
     */
    public void setAutoSort(boolean autoSort) {
        this.autoSort = autoSort;
    }

    /**
     * Set shows hidden files flag
     *
     * @param showHiddenFiles shows hidden files flag
     */
    public void setShowHiddenFiles(boolean showHiddenFiles) {
        this.showHiddenFiles = showHiddenFiles;
    }

    /**
     * Set left panel root changed flag
     *
     * @param rootChanged left root changed flag
     */
    public void setLeftRootChanged(boolean rootChanged) {
        this.leftRootChanged = rootChanged;
    }

    /**
     * Set right panel root changed flag
     *
     * @param rootChanged right root changed flag
     */
    public void setRightRootChanged(boolean rootChanged) {
        this.rightRootChanged = rootChanged;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every key is ignored while a root setter has the listener disabled. Keys are matched
        // case-insensitively.
        if (prefListenerEnabled) {
            if (key.equalsIgnoreCase("setting_left_window_root_dir")) {
                // Falls back to external storage if the key was removed.
                leftRootDir = sharedPreferences.getString("setting_left_window_root_dir",
                        Environment.getExternalStorageDirectory().getAbsolutePath());
            }
            if (key.equalsIgnoreCase("setting_right_window_root_dir")) {
                rightRootDir = sharedPreferences.getString("setting_right_window_root_dir",
                        Environment.getExternalStorageDirectory().getAbsolutePath());
            }
            if (key.equalsIgnoreCase("setting_restore_last_state")) {
                setRestoreLastState(readBoolean(sharedPreferences, key, false));
            }
            if (key.equalsIgnoreCase("setting_show_hidden_files")) {
                setShowHiddenFiles(readBoolean(sharedPreferences, key, false));
                // Hidden file visibility changes what both panels list, so both are marked for
                // refresh.
                setLeftNeedsRefresh(true);
                setRightNeedsRefresh(true);
            }
            if (key.equalsIgnoreCase("setting_show_thumbnail")) {
                // Defaults to false, as in onConfigInit; the thumbnail thread is started only when
                // the flag is on.
                showThumbnail = readBoolean(sharedPreferences, key, false);
                if (showThumbnail)
                    ThumbnailThread.startThread(context);
            }
            if (key.equalsIgnoreCase("setting_history_max_count")) {
                setHistoryMaxCount(sharedPreferences.getInt("setting_history_max_count", 50));
            }
            if (key.equalsIgnoreCase("setting_clear_history")) {
                setClearHistory(readBoolean(sharedPreferences, key, false));
            }
            if (key.equalsIgnoreCase("setting_use_default_theme")) {
                setUseDefaultTheme(readBoolean(sharedPreferences, key, false));
            }
        }
    }

    /**
     * Set left panel sort flag.
     *
     * @param sortFlag left panel sort flag
     */
    public void setLeftSortFlag(boolean sortFlag) {
        leftSortFlag = sortFlag;
        // Persisted immediately, like the sort order setters.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("setting_left_window_sort_flag", sortFlag);
        editor.commit();
    }

    /**
     * Set right panel sort flag.
     *
     * @param sortFlag right panel sort flag
     */
    public void setRightSortFlag(boolean sortFlag) {
        rightSortFlag = sortFlag;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("setting_right_window_sort_flag", sortFlag);
        editor.commit();
    }

    /**
     * Set left panel refresh flag
     *
     * @param refresh left panel refresh flag (true to refresh panel contents)
     */
    public void setLeftNeedsRefresh(boolean refresh) {
        leftNeedsRefresh = refresh;
    }

    /**
     * Set right panel refresh flag
     *
     * @param refresh right panel refresh flag (true to refresh panel contents)
     */
    public void setRightNeedsRefresh(boolean refresh) {
        rightNeedsRefresh = refresh;
    }

    /**
     * Turns auto sort, auto refresh and reload pending flags on; the argument is ignored.
     */
    public void resetDefaults(boolean keepLicense) {
        setAutoSort(true);
        setAutoRefresh(true);
        setReloadPending(true);
    }

    /**
     * Set reload pending flag
     *
     * @param reloadPending reload pending flag
     */
    public void setReloadPending(boolean reloadPending) {
        this.reloadPending = reloadPending;
    }

    /**
     * Set flag - if history should be cleared
     *
     * @param clearHistory clear history flag
     */
    public void setClearHistory(boolean clearHistory) {
        this.clearHistory = clearHistory;
        if (clearHistory)
            HistoryTable.getInstance().deleteAll();
    }

    /**
     * Set default theme flag
     *
     * @param useDefaultTheme default theme flag
     */
    public void setUseDefaultTheme(boolean useDefaultTheme) {
        this.useDefaultTheme = useDefaultTheme;
    }

    /**
     * @return background color ( depends on theme )
     */
    public int getBackgroundColor() {
        return useDefaultTheme ? Color.BLACK : Color.WHITE;
    }
}
