/*
 * Holds the app's settings as a process-wide singleton. A subclass or package code first assigns
 * the static instance; init then loads the database and the default SharedPreferences into fields,
 * registers a connectivity receiver and this object as a preference listener, and starts the ads
 * manager. Setters update a field and commit it to preferences straight away, so memory and
 * storage stay matched. The typed getters return cached fields, while getInt, getLong, getBoolean
 * and getString read preferences directly. ConnectivityReceiver calls checkConnectivity and
 * onValueChanged to report wifi and network changes to ConfigListener objects.
 */
package org.welsalor.base;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.welsalor.base.database.BaseDao;
import org.welsalor.base.util.Logger;

public abstract class AppConfig implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	public static final String SETTING_ENABLE_PRIVACY = "setting_enable_privacy";
	private static final String SETTING_INIT = "setting_init";
	private static final String SETTING_FIRST_LAUNCH_PENDING = "setting_first_launch_pending";
	private static final String SETTING_DISABLE_QUIT_CONFIRM = "setting_disable_quit_confirm";
	public static final String SETTING_ADS_LAST_HIDE_TIME = "setting_ads_last_hide_time"; //$NON-NLS-1$
	public static final String SETTING_ADS_LAST_SHOW_TIME = "setting_ads_last_show_time"; //$NON-NLS-1$
	public static final String SETTING_APP_FIRST_TIME_START = "setting_app_first_time_start"; //$NON-NLS-1$
	public static final String SETTING_NETWORK = "setting_network";
	public static final String SETTING_WIFI = "setting_wifi";
	public static final String SETTING_PASSWORD = "setting_password";
	private static final String SETTING_SECURITY_QUESTION = "setting_security_question";
	private static final String SETTING_SECURITY_ANSWER = "setting_security_answer";
	private static final String SETTING_AUTO_BACKUP = "setting_auto_backup";
	private static final String SETTING_WEAK_PRIVACY = "setting_weak_privacy";
	public static final String SETTING_BASE_SELECTED_TAB_INDEX = "setting_base_selected_tab_index";
	public static final String SETTING_CHECK_FOR_BACKUP = "setting_check_for_backup";

	/**
	 * Must be assigned before getInstance is called, or getInstance throws a RuntimeException.
	 */
	protected static AppConfig instance = null;

	/**
	 * logic initialized flag, after config setup complete.
	 */
	private boolean initialized;

	// the first connectivity broadcast after registering is ignored
	boolean firstBroadcastPending = true;
	private boolean loggedIn;
	private boolean firstTimeStart;

	private boolean disableQuitConfirm;
	private long adsLastHideTime;
	private long adsLastShowTime;
	private boolean sessionFlag;
	private boolean defaultFlag = true;
	private int launchCount;
	private boolean privacyEnabled;
	private String password;
	/**
	 * wifiConnected and networkConnected are package-visible so that ConnectivityReceiver can
	 * compare their values before and after checkConnectivity.
	 */
	boolean wifiConnected;
	boolean networkConnected;
	private String securityQuestion;
	private String securityAnswer;
	/**
	 * Raw list of ConfigListener objects. While it is null, onValueChanged notifies no one.
	 */
	private ArrayList listeners;
	protected Context context;
	private boolean autoBackup;
	private boolean weakPrivacy;
	private int selectedDtIndex;
	/**
	 * Stays null until init runs. Every save and get method except readBoolean dereferences it, so
	 * they all require init first.
	 */
	protected SharedPreferences prefs;
	/**
	 * Read by onSharedPreferenceChanged. While it is false, commits made by this class do not
	 * refresh the cached fields.
	 */
	protected boolean prefListenerEnabled = true;
	private boolean extraFlag;
	private boolean initDone;
	private boolean firstLaunchPending;
	private int selectedTabIndex;
	private boolean checkForBackup;
	private boolean adsReady;
	/**
	 * Raw WeakReference, so this config does not keep an activity alive. Callers must check get()
	 * for null.
	 */
	private WeakReference activityRef;

	protected AppConfig() {
	}

	/**
	 * Returns defaultValue instead of throwing when prefs is null.
	 */
	private boolean readBoolean(SharedPreferences prefs, String key,
			boolean defaultValue) {
		if (prefs != null) {
			return prefs.getBoolean(key, defaultValue);
		} else {
			return defaultValue;
		}
	}
	
	public static AppConfig getInstance() {
		if (instance == null) {
			throw new RuntimeException("Config instance not set!!!");
		}
		return instance;
	}

	/**
	 * Resets both flags, then scans every network. A connected network whose type name is exactly
	 * "WIFI" sets both flags and stops the scan. If nothing matched, the active network alone
	 * decides networkConnected. For example, with only mobile data connected, the result is wifi
	 * false and network true.
	 */
	void checkConnectivity() {
		wifiConnected = false;
		networkConnected = false;
		ConnectivityManager conn = 
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conn != null) {
			NetworkInfo[] info = conn.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getTypeName().equals("WIFI")
							&& info[i].isConnected()) {
						wifiConnected = true;
						networkConnected = true;
						break;
					}
				}
			}
		}
		if (!networkConnected) {
			NetworkInfo info = conn.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				networkConnected = true;
			}
		}
		Logger.log(this,
				"Connectivity check result: WIFI " + wifiConnected + ",NetWork"
						+ networkConnected);
	}

	public void setSelectedTabIndex(int index) {
		selectedTabIndex = index;
		saveInt(SETTING_BASE_SELECTED_TAB_INDEX, index);
	}

	public void setAdsLastHideTime(long time) {
		adsLastHideTime = time;
		Editor editor = prefs.edit();
		editor.putLong(SETTING_ADS_LAST_HIDE_TIME, time);
		editor.commit();
	}

	/**
	 * Runs its body once per instance: after initialized is set, later calls only log. The order
	 * matters: prefs is loaded before the reads that use it, and the field loads happen before the
	 * listeners are registered.
	 */
	public void init(Context context) {
		// Calls BaseLicenseHelper.getInstance() before anything else, so that helper must already
		// exist.
		Log.d(BaseLicenseHelper.getInstance().getAppId(), "init config " + initialized);
		if (!initialized) {
			this.context = context;
			final File dbFile = this.context.getFileStreamPath(BaseDao
					.getInstance().getDbFileName());
			// A null or missing database file gives false, and that flag is passed to
			// BaseDao.init.
			boolean exists = dbFile != null && dbFile.exists();
			BaseDao.getInstance().init(this.context, exists);
			prefs = PreferenceManager.getDefaultSharedPreferences(context);
			disableQuitConfirm = readBoolean(prefs,
					SETTING_DISABLE_QUIT_CONFIRM, false);
			initDone = readBoolean(prefs, SETTING_INIT, false);
			firstLaunchPending = readBoolean(prefs,
					SETTING_FIRST_LAUNCH_PENDING, false);
			firstTimeStart = readBoolean(prefs, SETTING_APP_FIRST_TIME_START,
					false);
			adsLastHideTime = prefs.getLong(SETTING_ADS_LAST_HIDE_TIME, 0);
			adsLastShowTime = prefs.getLong(SETTING_ADS_LAST_SHOW_TIME, 0);
			selectedDtIndex = prefs.getInt("setting_selected_dt_index", 0);
			launchCount = prefs.getInt("setting_launch_count", 0);
			password = prefs.getString(SETTING_PASSWORD, null);
			securityQuestion = prefs.getString(SETTING_SECURITY_QUESTION, null);
			securityAnswer = prefs.getString(SETTING_SECURITY_ANSWER, null);
			selectedTabIndex = prefs.getInt(SETTING_BASE_SELECTED_TAB_INDEX, 0);
			// Defaults to true, unlike the other booleans here, which default to false.
			checkForBackup = prefs.getBoolean(SETTING_CHECK_FOR_BACKUP, true);
			// readBooleanPref reads prefs directly, so these three lines depend on prefs having
			// been set above.
			privacyEnabled = readBooleanPref(SETTING_ENABLE_PRIVACY);
			autoBackup = readBooleanPref(SETTING_AUTO_BACKUP);
			weakPrivacy = readBooleanPref(SETTING_WEAK_PRIVACY);
			// CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers one at once.
			// ConnectivityReceiver skips that first one through firstBroadcastPending.
			this.context.registerReceiver(new ConnectivityReceiver(this),
					new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
			// This subclass hook runs before this object listens for preference changes, so writes
			// the hook makes do not reach onSharedPreferenceChanged.
			onConfigInit();
			prefs.registerOnSharedPreferenceChangeListener(this);
			BaseLicenseHelper.getInstance().setContext(context);
			// Set before AdsManager and checkConnectivity run, so any further call to init from
			// inside them returns early.
			initialized = true;

			AdsManager.getInstance().init(context);

			// Records the starting wifi and network state. Later broadcasts report changes
			// measured against these values.
			checkConnectivity();
		}
	}

	/**
	 * commit writes synchronously on the calling thread, and its boolean result is ignored here
	 * and in the other save methods.
	 */
	public void saveInt(String prefName, int value) {
		Editor editor = prefs.edit();
		editor.putInt(prefName, value);
		editor.commit();
	}

	public void saveLong(String prefName, long value) {
		Editor editor = prefs.edit();
		editor.putLong(prefName, value);
		editor.commit();
	}

	/**
	 * Calls every listener in list order, passing the key and the new value as text, for example
	 * SETTING_WIFI with "true". A listener must not add or remove listeners during this call,
	 * because the iterator is still walking the list.
	 */
	protected void onValueChanged(String key, String value) {
		if (listeners != null) {
			final ArrayList listener = this.listeners;
			Iterator i = listener.iterator();
			while (i.hasNext()) {
				ConfigListener l = (ConfigListener) i.next();
				l.onValueChanged(key, value);
			}
		}
	}

	public void saveBoolean(String prefName, boolean value) {
		Editor editor = prefs.edit();
		editor.putBoolean(prefName, value);
		editor.commit();
	}

	public void setActivityRef(WeakReference activityRef) {
		this.activityRef = activityRef;
	}

	public void setSessionFlag(boolean f) {
		sessionFlag = f;
	}

	/**
	 * True only when privacy is enabled and a password is stored. Enabling privacy with no
	 * password leaves the app unlocked.
	 */
	public boolean isPrivacyLocked() {
		return privacyEnabled && password != null;
	}

	/**
	 * A missing key reads as false.
	 */
	public boolean readBooleanPref(String name) {
		return prefs.getBoolean(name, false);
	}

	public int getInt(String name, int defaultValue) {
		return prefs.getInt(name, defaultValue);
	}

	public long getLong(String name, long defaultValue) {
		return prefs.getLong(name, defaultValue);
	}

	public void setAdsLastShowTime(long time) {
		adsLastShowTime = time;
		saveLong(SETTING_ADS_LAST_SHOW_TIME, time);
	}

	/**
	 * Passing null to putString removes the key, so the next init reads the password back as null.
	 */
	public void setPassword(String password) {
		this.password = password;
		saveString(SETTING_PASSWORD, password);
	}

	public void saveString(String name, String value) {
		Editor editor = prefs.edit();
		editor.putString(name, value);
		editor.commit();
	}

	public void setFirstTimeStart(boolean firstTimeStart) {
		this.firstTimeStart = firstTimeStart;
		Editor editor = prefs.edit();
		editor.putBoolean(SETTING_APP_FIRST_TIME_START, firstTimeStart);
		editor.commit();
	}

	public boolean isWifiConnected() {
		return wifiConnected;
	}

	public boolean getBoolean(String name, boolean defaultValue) {
		return prefs.getBoolean(name, defaultValue);
	}

	public String getString(String name, String defaultValue) {
		return prefs.getString(name, defaultValue);
	}

	public void setSecurityQuestion(String question) {
		securityQuestion = question;
		saveString(SETTING_SECURITY_QUESTION, securityQuestion);
	}

	public void setDisableQuitConfirm(boolean disableQuitConfirm) {
		this.disableQuitConfirm = disableQuitConfirm;
		Editor editor = prefs.edit();
		editor.putBoolean(SETTING_DISABLE_QUIT_CONFIRM, disableQuitConfirm);
		// keep our own change listener quiet while committing
		prefListenerEnabled = false;
		editor.commit();
		prefListenerEnabled = true;
	}

	public boolean isNetworkConnected() {
		return networkConnected;
	}

	/**
	 * Subclass hook, called once from init after all base fields are loaded.
	 */
	protected abstract void onConfigInit();

	public void setSecurityAnswer(String answer) {
		securityAnswer = answer;
		saveString(SETTING_SECURITY_ANSWER, securityAnswer);
	}

	public void setInitDone(boolean initDone) {
		this.initDone = initDone;
		Editor editor = prefs.edit();
		editor.putBoolean(SETTING_INIT, initDone);
		editor.commit();
	}

	public Context getContext() {
		return context;
	}

	public void setAdsReady(boolean adsReady) {
		this.adsReady = adsReady;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	public void setExtraFlag(boolean b) {
		extraFlag = b;
	}

	public boolean getInitDone() {
		return initDone;
	}

	public void setCheckForBackup(boolean checkForBackup) {
		this.checkForBackup = checkForBackup;
		saveBoolean(SETTING_CHECK_FOR_BACKUP, checkForBackup);
	}

	public boolean isDisableQuitConfirm() {
		return disableQuitConfirm;
	}

	public void setWeakPrivacy(boolean weakPrivacy) {
		this.weakPrivacy = weakPrivacy;
		saveBoolean(SETTING_WEAK_PRIVACY, weakPrivacy);
	}

	public boolean isFirstTimeStart() {
		return firstTimeStart;
	}

	public long getAdsLastHideTime() {
		return adsLastHideTime;
	}

	/**
	 * Both conditions must hold: BaseLicenseHelper reports that a license is required, and
	 * setAdsReady(true) has been called.
	 */
	public boolean isReady() {
		return BaseLicenseHelper.getInstance().isLicenseRequired() && adsReady;
	}

	public String getPassword() {
		return password;
	}

	public String getSecurityQuestion() {
		return securityQuestion;
	}

	public String getSecurityAnswer() {
		return securityAnswer;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	/**
	 * Keys are matched case-insensitively. Only privacy, weak privacy and password are refreshed
	 * here; the other cached fields, such as autoBackup, keep the values read at init unless a
	 * setter changes them.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		if (prefListenerEnabled) {
			if (key.equalsIgnoreCase(SETTING_ENABLE_PRIVACY)) {
				privacyEnabled = sharedPreferences.getBoolean(
						SETTING_ENABLE_PRIVACY, false);
			}
			if (key.equalsIgnoreCase(SETTING_WEAK_PRIVACY)) {
				weakPrivacy = sharedPreferences
						.getBoolean(SETTING_WEAK_PRIVACY, false);
			}
			if (key.equalsIgnoreCase(SETTING_PASSWORD)) {
				password = sharedPreferences.getString(SETTING_PASSWORD, null);
			}
		}
	}

	public boolean getExtraFlag() {
		return extraFlag;
	}

	public int getLaunchCount() {
		return launchCount;
	}

	/**
	 * The cached count and the stored value move together. For example, 3 becomes 4, and 4 is
	 * committed under setting_launch_count.
	 */
	public void incrementLaunchCount() {
		launchCount++;
		Editor editor = prefs.edit();
		editor.putInt("setting_launch_count", launchCount);
		editor.commit();
	}

	public int getSelectedTabIndex() {
		return selectedTabIndex;
	}

	public boolean isCheckForBackup() {
		return checkForBackup;
	}

	public boolean isAutoBackup() {
		return autoBackup;
	}

	public boolean isWeakPrivacy() {
		return weakPrivacy;
	}

	public long getAdsLastShowTime() {
		return adsLastShowTime;
	}

	public WeakReference getActivityRef() {
		return activityRef;
	}
}
