/*
 * Acts as the shared hook point each activity calls through its lifecycle, with isNormal choosing
 * between full setup and the ads calls alone. A subclass answers the feature switches, which
 * decide whether analytics, the sync service, the license binding and notification cancelling run.
 * Shared state lives in the AppConfig singleton: the license result sets the session and ads
 * flags, the login flag drives startLoginActivity, and the launch count and backup flag gate a
 * one-time import prompt. The rest builds toasts and dialogs on CustomAlertBuilder. The toast and
 * intent helpers need setContext to have run first.
 */
package org.welsalor.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.meizu.mstore.license.LicenseResult;
import com.meizu.mstore.license.a;
import com.meizu.mstore.license.d;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import greendroid.activity.GDActivity;
import greendroid.activity.GDTabActivity;
import org.welsalor.base.activity.PasswordLoginActivity;
import org.welsalor.base.alert.CustomAlertBuilder;
import org.welsalor.base.alert.CustomAlertDialog;
import org.welsalor.base.backup.BackupManager;
import org.welsalor.base.util.Logger;

/**
 * Process-wide singleton with the hooks every activity calls, plus shared dialogs and toasts. A
 * subclass must assign baseInstance and call setContext before use.
 */
public abstract class BaseLicenseHelper {

    /**
     * Looked up by onActivityPause on first use. It stays null until a pause happens while
     * getNotificationId is positive.
     */
    private NotificationManager notificationManager;

    /**
     * One receiver object serves every normal activity. It is registered in onActivityCreate and
     * unregistered in onActivityDestroy.
     */
    protected ScreenStateReceiver screenReceiver = new ScreenStateReceiver(this);

    protected static BaseLicenseHelper baseInstance;

    /**
     * Protected so only a subclass creates the instance. Nothing is set here, so context stays
     * null until setContext runs.
     */
    protected BaseLicenseHelper() { }

    /**
     * Returns null until a subclass assigns baseInstance.
     */
    public static BaseLicenseHelper getInstance() {
        return baseInstance;
    }

    public boolean isID() {
        return false;
    }

    /**
     * Needs setContext to have run first.
     */
    public void showToast(int toast) {
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }
    public void showLongToast(int toast) {
        Toast.makeText(context, toast, Toast.LENGTH_LONG).show();
    }

    protected abstract boolean isEnabledByDefault();
    /**
     * The default -1 makes onActivityPause skip cancelling. Override with a positive id to have
     * the notification cancelled on every pause.
     */
    public int getNotificationId() {
        return -1;
    }
    /**
     * Checked together with isSyncEnabled in onActivityCreate. LogService starts only when both
     * return true.
     */
    public abstract boolean isServiceEnabled();
    public boolean isSyncEnabled() {
        return false;
    }
    public abstract String getAppId();
    /**
     * When true, each normal activity binds the license service on create. It unbinds on destroy
     * once licenseService has been set.
     */
    public abstract boolean isLicenseRequired();
    public boolean isOfflineAllowed() {
        return false;
    }
    public boolean isBackupEnabled() {
        return false;
    }
    /**
     * True keeps the database in the files directory; by default it lives in the databases
     * directory, where DatabaseHelper opens it.
     */
    public boolean isAdEnabled() {
        return false;
    }
    /**
     * True skips the Umeng update check in initAnalytics; feedback sync and analytics still run.
     */
    public boolean isFeatureLocked() {
        return false;
    }

    /**
     * When the feature is not locked, an activity embedded in a parent activity reports the parent
     * instead of itself.
     */
    public void initAnalytics(Activity act) {
        // isEnabledByDefault gates every Umeng analytics, update and feedback call in this class.
        if ( isEnabledByDefault() ) {
            com.umeng.analytics.MobclickAgent.onError(act);
            com.umeng.analytics.MobclickAgent.updateOnlineConfig(act);
            if ( !isFeatureLocked() ) {
                // Update checks are limited to Wi-Fi before the update is requested.
                UmengUpdateAgent.setUpdateOnlyWifi(true);
                UmengUpdateAgent.update(act.getParent() != null ? act.getParent() : act );
            }
            new com.umeng.fb.FeedbackAgent(act).sync();
        }
    }
    /**
     * Every activity reports onResume when isEnabledByDefault is true, whatever isNormal is.
     */
    public void onActivityResume(final Activity act, boolean isNormal) {
        if ( isEnabledByDefault() )
            com.umeng.analytics.MobclickAgent.onResume(act);
    }
    /**
     * Pausing cancels the notification and releases the media player for every activity; only
     * normal activities check the config flag.
     */
    public void onActivityPause(final Activity act, boolean isNormal) {
        if ( isEnabledByDefault() )
            com.umeng.analytics.MobclickAgent.onPause(act);
        // Ads pause for every activity, and isNormal is passed on so AdsManager can tell the two
        // kinds apart.
        AdsManager.getInstance().pauseAds(act, isNormal);

        if ( isNormal ) {
            // A set flag shows a long toast and closes the activity.
            if ( AppConfig.getInstance().isReady() ) {// 检查试用是否有效
                BaseLicenseHelper.getInstance().showLongToast(R.string.left_days_passed);
                act.finish();
            }
        }


        // An id of zero or below, as the default -1, means there is no notification to cancel.
        if ( getNotificationId() > 0 ) {
            // The manager is looked up once and reused on later pauses.
            if ( notificationManager == null )
                notificationManager = (NotificationManager) act.getSystemService(Context.NOTIFICATION_SERVICE);
            // getNotificationId is called a second time, so an override must return the same
            // positive value both times.
            notificationManager.cancel(getNotificationId());
        }

        // The reference holds a MediaPlayer; it is released once and cleared, so a later pause
        // does not release it again.
        final WeakReference mpRef = AppConfig.getInstance().getActivityRef();
        // The referent can already have been collected, hence the second null check on get().
        if ( mpRef != null && mpRef.get() != null ) {
            ((MediaPlayer)mpRef.get()).release();
            AppConfig.getInstance().setActivityRef(null);
        }
    }
    /**
     * Only normal activities run the setup below; ads resume for every activity.
     */
    public void onActivityCreate(final Activity act, boolean isNormal) {
        if ( isNormal ) {
            // Incremented before the first-launch check below, which needs a count of exactly 1.
            AppConfig.getInstance().incrementLaunchCount();

            initAnalytics(act);
            // The sync service starts only when both the service and sync are enabled.
            if (isServiceEnabled() && isSyncEnabled()) {
                // LogService is started rather than bound, so nothing in this class stops it when
                // the activity is destroyed.
                Intent service = new Intent(act, LogService.class);
                act.startService(service);
            }
            // BackupManager gets the application context, not the activity itself.
            BackupManager.init(act.getApplicationContext());

            // GDActivity and GDTabActivity each get an AboutClickListener on the action bar title.
            // An activity of neither type gets no title listener.
            if(act instanceof GDActivity) {
                ((GDActivity) act).getGDActionBar().setOnTitleViewClickListener(new AboutClickListener(this, act));
            }
            if(act instanceof GDTabActivity) {
                ((GDTabActivity) act).getGDActionBar().setOnTitleViewClickListener(new AboutClickListener(this, act));
            }

            if ( isLicenseRequired() ) {
                // The intent carries only an action, the class name of a, and no package or
                // component.
                final Intent serviceIntent = new Intent();
                serviceIntent.setAction(a.class.getName());//意图过滤器
                // When binding fails, the session flag is set at once, the same as a failed
                // license check.
                if (act.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    // A true return only means the bind was requested. onLicenseConnected runs
                    // later, through serviceConnection.
                    Logger.log(this,"Bind license service success");
                } else {
                    Logger.log(this,"Bind license service failed");
                    AppConfig.getInstance().setSessionFlag(true);
                }
            }

            // startLoginActivity itself decides whether a login is needed.
            Logger.log(this, "check login when create");


            startLoginActivity(act);

            // Both screen on and screen off broadcasts are delivered to screenReceiver.
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            // Registered for each normal activity and unregistered in onActivityDestroy, so both
            // calls must get the same isNormal value.
            act.registerReceiver(screenReceiver, filter);



            // On the first launch, offer to import an existing backup from external storage
            if ( AppConfig.getInstance().isFirstTimeStart() && AppConfig.getInstance().getLaunchCount() == 1 && AppConfig.getInstance().isCheckForBackup() ) {
                // The backup folder is searched only while external storage is mounted.
                final String state = Environment.getExternalStorageState();
                // Only the plain mounted state passes. Read-only, removed or shared storage skips
                // the search.
                if(state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                    // The searched path is MC_Backup on external storage, then a folder named
                    // exactly as the package.
                    File mcBak = new File(Environment.getExternalStorageDirectory(), "MC_Backup");
                    if ( mcBak != null && mcBak.exists() ) {
                        File appBak = new File(mcBak, act.getPackageName());
                        if ( appBak != null && appBak.exists() ) {
                            final String[] names = appBak.list();
                            // The prompt needs the package folder under MC_Backup to have at least
                            // one entry; list returns null when it is not a directory.
                            if ( names != null && names.length > 0 ) {
                                // ImportClickListener runs only when the user confirms with ok.
                                // Cancel goes to NoOpCancelListener.
                                showConfirmDialog(act, act.getString(R.string.imports_tip), new ImportClickListener(this, act));
                            }
                        }
                    }
                }
                // Cleared even when storage is not mounted or no backup exists, so the check runs
                // at most once.
                AppConfig.getInstance().setCheckForBackup(false);
            }
        }
        // Ads resume for every activity, after the setup above has run for normal ones.
        AdsManager.getInstance().resumeAds(act, isNormal);

    }
    /**
     * This must get the same isNormal as onActivityCreate. Unregistering a receiver that was never
     * registered throws IllegalArgumentException.
     */
    public void onActivityDestroy(final Activity act, boolean isNormal) {
        if ( isNormal ) {
            // licenseService is set only through the connection, so null means there is nothing to
            // unbind.
            if ( licenseService != null )
                act.unbindService(serviceConnection);
            // Clearing this makes startLoginActivity ask for the password again.
            AppConfig.getInstance().setLoggedIn(false);
            act.unregisterReceiver(screenReceiver);
        }

        // Ads stop for every activity, after the normal-only cleanup above.
        AdsManager.getInstance().stopAds(act, isNormal);
    }

    /**
     * Only the single top task is checked; true when its top activity belongs to this package,
     * with names compared case-insensitively.
     */
    public boolean isAppForeground(final Context ctx) {
        final ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningTaskInfo> task = am.getRunningTasks(1);
        if ( task != null && task.size() > 0 ) {
            if ( task.get(0).topActivity.getPackageName().equalsIgnoreCase(ctx.getPackageName()) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when at least one activity matches the intent with the default category. Needs
     * setContext to have run first.
     */
    public boolean canHandleIntent(Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /**
     * Sets the session and ads flags from the license result. A RemoteException leaves lr null and
     * falls into the failed branch.
     */
    void onLicenseConnected() {
        // The stored context is used here, so setContext must have run before the connection
        // delivers.
        final String pkg = context.getPackageName();
        LicenseResult lr = null;
        try {
            // The query is made for this package's own name. A RemoteException is caught and
            // ignored.
            lr = licenseService.a(pkg);
        } catch (RemoteException e) {

        }
        // The outer branch needs a non-null result whose a() returns exactly 1. Any other value
        // takes the failed path.
        if ( lr != null && lr.a() == 1 ) {
            String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCn7Zp7Kj7wwIOF0fkBGyfkenZF61vV9mxTQh1yuACz6sjVxAIjBAmBgaHL3+kn+iwb2Py9pOOYNMQSZ9KYEHA+ciyXxQ7Urdnb7Vf7mmGiLttqTwkqs+Q8LLFw6+5QgCbyngUVvufToqgBVhTYAUnEnit3IWjp66IaLmB1q3Px2wIDAQAB";
            // Both purchase branches need result to be true; otherwise the session flag is set.
            final boolean result = d.a(publicKey, lr);
            // The result of d.a decides both purchase branches. b() then picks between 1 and 0.
            if ( result && lr.b() == 1 ) {
                AppConfig.getInstance().setSessionFlag(false);
                AppConfig.getInstance().setAdsReady(false);
                Logger.log(this, "PURCHASE_TYPE_NORMAL");
            } else if ( result && lr.b() == 0 ) {
                final Calendar newUserDate = lr.e();
                final long curTime = Calendar.getInstance().getTimeInMillis();
                // Worked example: if the start was 3.5 days ago, integer division gives 3 elapsed
                // days, so leftDays = 7 - 3 = 4. After 7 whole days, leftDays is 0.
                final int days = 7;
                // Days left of the trial period
                final int leftDays = days - (int) ((curTime - newUserDate.getTimeInMillis())/DateUtils.DAY_IN_MILLIS);
                Logger.log(this, "PURCHASE_TYPE_TRIAL,left days:" + leftDays);
                // Zero or below means the seven days have passed.
                if ( leftDays > 0 ) {
                    // The left_days string is formatted with the day count as its one argument.
                    BaseLicenseHelper.getInstance().showToast(context.getString(R.string.left_days, Integer.valueOf(leftDays)));
                    AppConfig.getInstance().setSessionFlag(false);
                    AppConfig.getInstance().setAdsReady(false);
                } else {
                    // An expired trial turns ads on and leaves the session flag unchanged.
                    AppConfig.getInstance().setAdsReady(true);
                }
            } else {
                // Reached when d.a returned false, or when b() is neither 0 nor 1.
                AppConfig.getInstance().setSessionFlag(true);
                Logger.log(this, "PURCHASE_TYPE_TRIAL,set to trial mode");
            }
        } else {
            AppConfig.getInstance().setSessionFlag(true);
            Logger.log(this, "check failed,set to trial mode");
        }
    }

    public void styleListView(ListView listView) {
        // A colour of 0 is fully transparent, so the list does not paint an opaque cache colour
        // while scrolling.
        listView.setCacheColorHint(0);
        // getBackgroundColor and getDividerColor are the override points for these two colours.
        listView.setBackgroundColor(getBackgroundColor());
        // The divider fades from transparent to the divider colour and back to transparent, and is
        // one pixel high.
        final int[] co = new int[] {0, getDividerColor(), 0};
        GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, co);
        listView.setDivider(grad);
        listView.setDividerHeight(1);
    }

    protected int getBackgroundColor() {
        return Color.WHITE;
    }

    protected int getDividerColor() {
        // A six-digit colour has no alpha part, so parseColor makes it fully opaque.
        return Color.parseColor("#DDDDDD");
    }

    public void setContext(Context context) {
        // Used by the toast helpers, canHandleIntent and onLicenseConnected. Calling this again
        // replaces the context for all of them.
        this.context = context;
    }

    private Context context;
    /**
     * The same connection object is used to bind and to unbind, so unbindService matches the
     * binding made in onActivityCreate.
     */
    private ServiceConnection serviceConnection = new LicenseServiceConnection(this);

    a licenseService = null;

    public void setClickListener(Activity act, int id, View.OnClickListener listener) {
        // An id not found in the activity's layout leaves view null, and no listener is set.
        final View view = act.findViewById(id);
        if ( view != null )
            view.setOnClickListener(listener);
    }

    /**
     * Login is shown only while the privacy lock is on and loggedIn is false; SINGLE_TOP stops
     * a second login screen from stacking on top of one already shown.
     */
    public void startLoginActivity(Context ctx) {
        if ( !AppConfig.getInstance().isPrivacyLocked() ) return;
        if ( AppConfig.getInstance().isLoggedIn() ) return;
        final Intent i = new Intent(ctx, PasswordLoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(i);
    }

    public void showSaveConfirm(Activity act, DialogInterface.OnClickListener listener) {
        // Save runs the caller's listener, cancel does nothing, and not_save is handled by
        // FinishClickListener with the activity.
        new CustomAlertBuilder(act)
                .setTitle(R.string.remind)
                .setMessage(R.string.save_modified)
                .setPositiveButton(R.string.save, listener)
                .setNegativeButton(R.string.cancel, new NoOpCancelListener(this))
                .setNeutralButton(R.string.not_save, new FinishClickListener(this, act))
                .create().show();
    }

    /**
     * Differs from showMessageDialog only by the remind title instead of alert.
     */
    public void showConfirmDialog(Activity act, String msg, DialogInterface.OnClickListener listener) {
        new CustomAlertBuilder(act)
                .setTitle(R.string.remind)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancel, new NoOpCancelListener(this))
                .create().show();
    }
    public void showMessageDialog(Activity act, String msg, DialogInterface.OnClickListener listener) {
        new CustomAlertBuilder(act)
                .setTitle(R.string.alert)
                .setMessage(msg)
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancel, new NoOpCancelListener(this))
                .create().show();
    }
    public void showCheckListDialog(Activity act, String title, Cursor cursor, int checkedColumn, int nameColumn, ListResultCallback onConfirm) {
        // check is handed to both MultiChoiceListener and ItemsConfirmClickListener, so both work
        // on the same list of items.
        final ArrayList<ChoiceItem> check = new ArrayList();
        // The arrays are sized from getCount and filled from moveToNext, so the cursor must be
        // positioned before its first row.
        final boolean[] mCheckItems = new boolean[cursor.getCount()];
        final String[] mItems = new String[cursor.getCount()];
        int index = 0;
        // Worked example: rows (1, "A") and (0, "B") give mItems {"A", "B"} and mCheckItems {true,
        // false}. A value of 2 would also count as unchecked.
        while( cursor != null && cursor.moveToNext() ) {
            // Only a stored value of exactly 1 counts as checked.
            final boolean checked = cursor.getInt(checkedColumn) == 1;
            String name = cursor.getString(nameColumn);
            ChoiceItem item = new ChoiceItem(this);
            item.label = name;
            item.checked = checked;
            check.add(item);
            mItems[index] = name;
            mCheckItems[index] = checked;
            index++;
        }

        AlertDialog.Builder builder = new CustomAlertBuilder(act).setTitle(title)
                .setPositiveButton(R.string.ok, new ItemsConfirmClickListener(this, onConfirm, check))
                .setMultiChoiceItems(mItems, mCheckItems, new MultiChoiceListener(this, check));
        builder.create();
        builder.show();
    }
    public void showTextInputDialog(Activity act, int title, String txt, TextResultCallback callback) {
        final LayoutInflater factory = act.getLayoutInflater();
        // It is inflated with a null parent, so layout parameters on the root of single_text_input
        // are not applied.
        final View setNameDialog = factory.inflate(
                R.layout.single_text_input, null);
        final EditText inputText = (EditText) setNameDialog
                .findViewById(R.id.textInput);
        // txt is only the starting text. The confirm listener reads inputText when ok is pressed.
        inputText.setText(txt);
        // Built with create rather than show, so the window's soft input mode can be set before
        // the dialog appears.
        final CustomAlertDialog d = new CustomAlertBuilder(act)
                .setTitle(title)
                .setView(setNameDialog)
                .setPositiveButton(R.string.ok, new TextInputConfirmListener(this, inputText, callback))
                .setNegativeButton(R.string.cancel, new DialogNoOpListener(this)).create();
        // Opens the keyboard with the dialog and resizes the window around it.
        d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        d.show();
    }
    public void showQuitDialog(Activity act) {
        LayoutInflater factory = act.getLayoutInflater();
        // quit_msg is formatted with the app_name string as its argument.
        final View dialogView = factory.inflate(R.layout.quit, null);
        ((TextView)dialogView.findViewById(R.id.msg)).setText(String.format(act.getString(R.string.quit_msg),act.getString(R.string.app_name)));
        ((CheckBox)dialogView.findViewById(R.id.disableQuitConfirm)).setOnCheckedChangeListener(new NoOpCheckedListener(this));

        // Only ok reaches QuitConfirmClickListener with the activity. Cancel does nothing.
        new CustomAlertBuilder(act)
                .setTitle(R.string.remind)
                .setView(dialogView)
                .setPositiveButton(R.string.ok, new QuitConfirmClickListener(this, act))
                .setNegativeButton(R.string.cancel, new DialogNoOpListener(this))
                .create().show();
    }

    public void showAlertDialog( Context context, String title, int okId,
                                 int cancelId, DialogInterface.OnClickListener listener) {
        // Adds the title, buttons and listener before the dialog is created and shown.
        AlertDialog.Builder builer = new CustomAlertBuilder(context).setTitle(title).setButtons(okId, cancelId, listener);
        builer.create();
        builer.show();
    }

    /**
     * The title id is resolved to a string, then passed to the String overload.
     */
    public void showAlertDialog( Context context,int titleId, int okId,
                                 int cancelId, DialogInterface.OnClickListener listener) {
        showAlertDialog(context, context.getString(titleId), okId, cancelId, listener);
    }

    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * With the extra flag set the activity is closed, and the flag is cleared after a login or
     * once the app is no longer in the foreground.
     */
    public void checkPurchaseOnStart(Activity activity, boolean login) {
        if ( AppConfig.getInstance().getExtraFlag() ) {
            if ( login ) {
                AppConfig.getInstance().setExtraFlag(false);
            }
            // With login false, the flag stays set only while this app's task is still on top.
            // Once the app is in the background, the flag is cleared.
            activity.finish();
            if ( !isAppForeground(activity) )
                AppConfig.getInstance().setExtraFlag(false);
        } else {
            // Skipped for the login activity so it does not start itself again.
            if ( !(activity instanceof PasswordLoginActivity) )
                startLoginActivity(activity);
        }
    }
    public void onActivityStop(Activity activity, boolean normal) {
        // Leaving the foreground without weak privacy clears loggedIn, so the next
        // startLoginActivity asks for the password.
        if ( !isAppForeground(activity) && !AppConfig.getInstance().isWeakPrivacy() ) {
            // With weak privacy on, the login survives leaving the app. It is then cleared only in
            // onActivityDestroy.
            AppConfig.getInstance().setLoggedIn(false);
        }
    }
}
