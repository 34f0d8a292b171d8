/*
 * Robolectric tests that work the base library's screens through their real views, clicks and
 * dialogs, checking results in the app database, AppConfig, the file system and toasts. Small
 * helpers find views by class, press action-bar items and dialog OK buttons, and start the next
 * screen from the intent the app itself started, so each test follows a screen-to-screen flow.
 * Most tests mount storage and launch the app through Device first, and the AsyncTask executor is
 * replaced before every test.
 */
package org.welsalor.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.welsalor.base.activity.AboutActivity;
import org.welsalor.base.activity.AppListActivity;
import org.welsalor.base.activity.BackupRestoreActivity;
import org.welsalor.base.activity.CategoryTabActivity;
import org.welsalor.base.activity.FileSelectorActivity;
import org.welsalor.base.activity.LogActivity;
import org.welsalor.base.activity.OffersTestActivity;
import org.welsalor.base.activity.PasswordActivity;
import org.welsalor.base.activity.PasswordLoginActivity;
import org.welsalor.base.activity.RemoveAdsDialog;
import org.welsalor.base.activity.SecurityQuestionActivity;
import org.welsalor.base.activity.SecuritySetupActivity;
import org.welsalor.base.backup.BackupManager;
import org.welsalor.base.database.BaseDao;
import org.welsalor.base.database.LogDao;
import org.welsalor.base.database.LogFilterDao;
import org.welsalor.tfb.Device;
import org.welsalor.tfb.activity.HomeActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /** Background tasks run at once, so each step sees their result. */
    @Before
    public void runTasksInline() {
        // Runnable::run executes each task's background work on the thread that calls execute, so
        // there is no worker thread to wait for.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A table of the app database, for rows the app itself has no screen to add. */
    static class Table extends BaseDao {
        /**
         * Table name used by getTableName and by the count query, which puts it into the SQL text
         * as it is.
         */
        final String name;

        Table(String name) {
            this.name = name;
        }

        @Override
        protected String getTableName() {
            return name;
        }

        void exec(String sql) {
            // Raw SQL on the writable database; tests use it both for inserts and to create tables
            // the app makes elsewhere.
            getWritableDatabase().execSQL(sql);
        }

        long count() {
            return queryLong(getReadableDatabase(), "select count(*) from " + name, null);
        }
    }

    static <T extends View> List<T> find(View v, Class<T> cls) {
        return find(v, cls, new ArrayList<T>());
    }

    /**
     * Depth-first, parent before children and children in index order, so results follow the
     * layout; the root itself counts when it matches. fields(a).get(0) is thus the first EditText
     * in the window.
     */
    static <T extends View> List<T> find(View v, Class<T> cls, List<T> out) {
        if (cls.isInstance(v)) {
            out.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), cls, out);
            }
        }
        return out;
    }

    static List<EditText> fields(Activity a) {
        return find(a.getWindow().getDecorView(), EditText.class);
    }

    /** Clicks the action-bar item at the given position. */
    static void action(Activity a, int pos) {
        ((greendroid.activity.GDActivity) a).getGDActionBar().getItem(pos).getItemView().performClick();
        // The cast fails for any activity that is not a GDActivity. settle lets the work the click
        // posted reach the screen before the caller checks it.
        Device.settle();
    }

    static Dialog pressOk() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Works on the most recently shown dialog, so it must be called right after the step that
        // opened one.
        d.findViewById(R.id.button1).performClick();
        Device.settle();
        return d;
    }

    static Intent started() {
        // Each call takes the next started intent off the application's queue, so calls must
        // follow the order in which the app started screens; it is null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity with the intent, checking that an intent the app made names it. */
    static <T extends Activity> T start(Class<T> cls, Intent i) {
        // An intent the app built names its target, and the assertion proves the app opened the
        // expected screen; a test-made intent without a component is aimed at cls, and null lets
        // Robolectric supply a default intent. For example start(PasswordActivity.class, new
        // Intent().putExtra("_init_", true)) takes the middle branch.
        if (i != null && i.getComponent() != null) {
            assertEquals(cls.getName(), i.getComponent().getClassName());
        } else if (i != null) {
            i.setClass(RuntimeEnvironment.getApplication(), cls);
        }
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    @Test
    public void passwordIsSetThenGuardsLoginAndQuestionLetsItChange() {
        // Started with _init_; its first two EditTexts take the new password and its repeat.
        PasswordActivity set = start(PasswordActivity.class, new Intent().putExtra("_init_", true));
        List<EditText> f = fields(set);
        f.get(0).setText("Secret");
        f.get(1).setText("Other");
        assertTrue((f.get(0).getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);
        find(set.getWindow().getDecorView(), org.welsalor.base.widget.CheckBoxItem.class).get(0).performClick();
        // The first CheckBoxItem switches the field to a visible-password text type.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, f.get(0).getInputType());
        // Secret against Other differs, so the save shows wrong_new_password and the screen stays
        // open.
        action(set, 0);
        assertEquals(set.getString(R.string.wrong_new_password), ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
        // secret against Secret differs only in case and is still refused, so the password check
        // is case-sensitive.
        f.get(1).setText("secret");
        action(set, 0);
        assertFalse(set.isFinishing());
        f.get(1).setText("Secret");
        action(set, 0);
        assertTrue(set.isFinishing());
        assertEquals("Secret", AppConfig.getInstance().getPassword());

        // The password screen started the security setup; start checks that the intent names
        // SecuritySetupActivity.
        SecuritySetupActivity setup = start(SecuritySetupActivity.class, started());
        f = fields(setup);
        f.get(0).setText("Pet?");
        f.get(1).setText("Rex");
        action(setup, 0);
        assertEquals("Pet?", AppConfig.getInstance().getSecurityQuestion());
        assertEquals("Rex", AppConfig.getInstance().getSecurityAnswer());

        AppConfig.getInstance().setLoggedIn(false);
        PasswordLoginActivity login = start(PasswordLoginActivity.class, null);
        fields(login).get(0).setText("secret");
        action(login, 0);
        assertEquals(login.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        find(login.getWindow().getDecorView(), org.welsalor.base.widget.CheckBoxItem.class).get(0).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, fields(login).get(0).getInputType());
        // The first ClickItem on the login screen opens the security question, which start checks
        // by class.
        find(login.getWindow().getDecorView(), org.welsalor.base.widget.ClickItem.class).get(0).performClick();
        SecurityQuestionActivity question = start(SecurityQuestionActivity.class, started());
        f = fields(question);
        assertEquals("Pet?", f.get(0).getText().toString());
        f.get(1).setText("Max");
        action(question, 0);
        assertEquals(question.getString(R.string.wrong_answer), ShadowToast.getTextOfLatestToast());
        // rEX is accepted for Rex, so unlike the password the answer is compared without case, and
        // success opens PasswordActivity for a new password.
        f.get(1).setText("rEX");
        action(question, 0);
        PasswordActivity change = start(PasswordActivity.class, started());
        fields(change).get(0).setText("New");
        fields(change).get(1).setText("New");
        action(change, 0);
        assertEquals("New", AppConfig.getInstance().getPassword());

        login = start(PasswordLoginActivity.class, null);
        // No action is pressed: entering the right password alone finishes the login and sets it
        // logged in.
        fields(login).get(0).setText("New");
        assertTrue(login.isFinishing());
        assertTrue(AppConfig.getInstance().isLoggedIn());
    }

    @Test
    public void backupIsListedDeletedImportedAndRestored() throws Exception {
        // Storage is mounted before launch so the app and BackupManager see the same folder.
        File root = Device.mountStorage();
        Device.launch(null);
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        Table history = new Table("t_history");
        // One history row before the backup, so the copy holds exactly one.
        history.exec("insert into t_history (path) values ('/a')");
        assertTrue(new BackupManager().performBackup(app, "before trip", false));
        File folder = new File(root, "MC_Backup/org.welsalor.tfb");
        File[] dated = folder.listFiles();
        assertEquals(1, dated.length);
        // The backup folder is named four digits then four two-digit groups joined by dashes, like
        // the 2020-01-02-03-04 folder made below.
        assertTrue(dated[0].getName().matches("\\d{4}-\\d\\d-\\d\\d-\\d\\d-\\d\\d"));
        File copy = new File(dated[0], "filemanager.db");
        // A second row after the backup makes the live database differ from the copy, so the
        // restore's effect can be seen.
        history.exec("insert into t_history (path) values ('/b')");

        BackupRestoreActivity screen = start(BackupRestoreActivity.class, null);
        ListView list = screen.getListView();
        List<String> rows = Device.rows(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("before trip"));

        // Clicking the only row asks for confirmation; OK restores, leaving the database
        // byte-identical to the copy and back to one history row.
        list.performItemClick(null, 0, 0);
        pressOk();
        File db = app.getDatabasePath("filemanager.db");
        assertArrayEquals(Files.readAllBytes(copy.toPath()), Files.readAllBytes(db.toPath()));
        android.database.sqlite.SQLiteDatabase restored = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null, 0);
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(restored, "t_history"));
        restored.close();

        // One dated and two freely named folders; after the refresh action the list has 4 rows, so
        // folders are listed whatever their names.
        new File(folder, "2020-01-02-03-04").mkdirs();
        new File(folder, "old copy").mkdirs();
        new File(folder, "copy-of-my-old-db").mkdirs();
        action(screen, 0);
        assertEquals(4, Device.rows(list).size());
        // the dated row has no comment; bound to the first row's view it shows none
        View reused = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        assertEquals("", ((TextView) reused.findViewById(R.id.comment)).getText().toString());

        View row = list.getAdapter().getView(0, null, list);
        // Delete on the first row, once confirmed, removes one backup: 4 rows become 3.
        row.findViewById(R.id.delete).performClick();
        pressOk();
        assertEquals(3, Device.rows(list).size());

        // The second action opens FileSelectorActivity for a result, starting in the backup
        // folder.
        action(screen, 1);
        Intent locate = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(FileSelectorActivity.class.getName(), locate.getComponent().getClassName());
        assertEquals(folder.getAbsolutePath(), locate.getStringExtra("START_PATH"));
    }

    @Test
    public void fileSelectorBrowsesMakesFolderAndReturnsPath() throws Exception {
        File root = Device.mountStorage();
        Device.addSamples(root);
        FileSelectorActivity sel = start(FileSelectorActivity.class,
                new Intent().putExtra("START_PATH", root.getAbsolutePath()).putExtra("SELECTION_MODE", 1));
        Device.settle();
        ListView list = sel.getListView();
        List<String> rows = Device.rows(list);
        // Two navigation rows, ../ and /, come first, then the entries sorted by name.
        assertEquals("[../, /, DCIM, Documents, Music, photo.jpg, readme.txt]", rows.toString());
        // Position 3 is Documents; opening it lists its one file.
        list.performItemClick(null, 3, 3);
        Device.settle();
        assertEquals("[../, /, notes.txt]", Device.rows(list).toString());
        // Position 0, ../, goes back up to the same listing.
        list.performItemClick(null, 0, 0);
        Device.settle();
        assertEquals(rows, Device.rows(list));

        // newBtn opens a name dialog; OK makes the folder and, in this mode, finishes with its
        // path as RESULT_PATH.
        sel.findViewById(R.id.newBtn).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.textInput)).setText("Backups");
        pressOk();
        assertTrue(new File(root, "Backups").isDirectory());
        assertTrue(sel.isFinishing());
        assertEquals(root.getAbsolutePath() + "/Backups", shadowOf(sel).getResultIntent().getStringExtra("RESULT_PATH"));

        sel = start(FileSelectorActivity.class, new Intent().putExtra("START_PATH", root.getAbsolutePath()));
        Device.settle();
        // Without SELECTION_MODE, position 6 is photo.jpg, and clicking a file returns RESULT_OK
        // with its path.
        sel.getListView().performItemClick(null, 6, 6);
        assertEquals(Activity.RESULT_OK, shadowOf(sel).getResultCode());
        assertEquals(new File(root, "photo.jpg").getAbsolutePath(), shadowOf(sel).getResultIntent().getStringExtra("RESULT_PATH"));
    }

    @Test
    public void logScreenListsNewestFirstFiltersRefreshesAndClears() throws Exception {
        Device.mountStorage();
        Device.launch(null);
        // the log tables, as LogOpenHelper creates them when the log service is switched on
        Table log = new Table("t_log");
        log.exec("Create Table t_log (_id INTEGER PRIMARY KEY AUTOINCREMENT,logTime Long,logLevel INTEGER default 0,logContent Text,logClass Text);");
        log.exec("Create Table t_log_filter (_id INTEGER PRIMARY KEY AUTOINCREMENT,logClass Text,logEnable INTEGER default 1);");
        LogFilterDao.getInstance().addFilter("A");
        LogFilterDao.getInstance().addFilter("B");
        LogDao.getInstance().addLog(6, "A", "first", 1000);
        LogDao.getInstance().addLog(6, "B", "second", 2000);

        LogActivity screen = start(LogActivity.class, null);
        ListView list = screen.getListView();
        List<String> rows = Device.rows(list);
        assertEquals(2, rows.size());
        // The entry added second is listed first, so the list runs newest first.
        assertTrue(rows.get(0).contains("second"));
        assertTrue(rows.get(1).contains("first"));

        LogDao.getInstance().addLog(6, "A", "third", 3000);
        // Moving the looper clock 6 seconds lets the screen's periodic reload pick up the third
        // entry with no user step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(3, Device.rows(list).size());

        action(screen, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        ListView choices = find(d.getWindow().getDecorView(), ListView.class).get(0);
        // Clicking the second filter choice and confirming drops one of the three entries; the
        // newest, third, stays on top.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        pressOk();
        rows = Device.rows(list);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains("third"));

        action(screen, 1);
        // The second action clears after confirmation, emptying both the list and the t_log table.
        pressOk();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(0, log.count());
    }

    @Test
    public void offersPointsHideAdsAndAdAreaCloses() throws Exception {
        Device.mountStorage();
        Device.launch(null);
        OffersTestActivity offers = start(OffersTestActivity.class, null);
        TextView balance = (TextView) offers.findViewById(R.id.allOffers);
        offers.findViewById(R.id.getOffers1Btn).performClick();
        // The first button brings the balance to 20, the second adds 30 for 50, and spending takes
        // 20 for 30.
        assertEquals(offers.getString(R.string.current_offers, 20), balance.getText().toString());
        offers.findViewById(R.id.getOffers2Btn).performClick();
        assertEquals(offers.getString(R.string.current_offers, 50), balance.getText().toString());
        offers.findViewById(R.id.spendOffersBtn).performClick();
        assertEquals(offers.getString(R.string.current_offers, 30), balance.getText().toString());

        // the online config says ads show (its stand-in answers nothing)
        AdsManager ads = new org.welsalor.tfb.core.TfbAdsManager() {
            @Override
            public boolean shouldHideAds() {
                try {
                    java.lang.reflect.Field flag = AdsManager.class.getDeclaredField("adsFlag");
                    flag.setAccessible(true);
                    flag.set(this, "open");
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
                return super.shouldHideAds();
            }
        };
        // Installed as the base instance so the screens started below use this manager.
        AdsManager.instance = ads;
        ads.init(RuntimeEnvironment.getApplication());
        ads.deductOffers(30);

        BackupRestoreActivity screen = start(BackupRestoreActivity.class, null);
        ViewGroup container = (ViewGroup) screen.findViewById(R.id.adsContainer);
        assertEquals(2, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.google.ads.AdView);
        View close = screen.findViewById(R.id.ads_remove_btn);
        assertEquals(screen.getString(R.string.close_ads), ((TextView) close).getText().toString());
        // Closing hides the ad area and records a hide, which shouldHideAds then reports; a hide
        // time of 0 makes it report false again.
        close.performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.adsMain).getVisibility());
        assertTrue(ads.shouldHideAds());
        AppConfig.getInstance().setAdsLastHideTime(0);
        assertFalse(ads.shouldHideAds());

        // With offers added and checked, ads stay hidden, and they stay hidden after the same 20
        // are deducted and checked again.
        ads.addOffers(20);
        ads.checkOffers();
        assertTrue(ads.shouldHideAds());
        ads.deductOffers(20);
        ads.checkOffers();
        assertTrue(ads.shouldHideAds());
        ads.addOffers(20);

        RemoveAdsDialog remove = start(RemoveAdsDialog.class, null);
        assertNotNull(remove.findViewById(R.id.get_offers));
        assertTrue(remove.isFinishing());
        AppListActivity apps = start(AppListActivity.class, null);
        assertEquals(9, find(apps.getWindow().getDecorView(), ListView.class).get(0).getAdapter().getCount());

        // an app whose manifest declares no meta-data
        shadowOf(apps.getPackageManager()).getInternalMutablePackageInfo(apps.getPackageName()).applicationInfo.metaData = null;
        // init runs again with metaData null; the test passes only if init does not throw.
        ads.init(RuntimeEnvironment.getApplication());
    }

    static void fling(Activity a, float fromX, float toX) {
        // Down, move to the midpoint and up within 20 ms at a fixed y of 100; fling(home, 400,
        // 100) moves through 250 and ends 300 px to the left.
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
        Device.settle();
    }

    @Test
    public void swipeMovesBetweenPanesAndTheTabIsRemembered() throws Exception {
        Device.mountStorage();
        ActivityController<? extends Activity> c = Device.launch(null);
        HomeActivity home = (HomeActivity) c.get();
        assertEquals(0, home.getTabHost().getCurrentTab());
        fling(home, 400, 100);
        assertEquals(1, home.getTabHost().getCurrentTab());
        fling(home, 100, 400);
        assertEquals(0, home.getTabHost().getCurrentTab());
        // A right swipe on the first tab lands on the second, so with these two tabs movement
        // wraps around.
        fling(home, 100, 400);
        assertEquals(1, home.getTabHost().getCurrentTab());
        c.pause().stop().destroy();

        // After destroy and a new launch the second tab is current again, so the tab was saved.
        home = (HomeActivity) Device.launch(null).get();
        assertEquals(1, home.getTabHost().getCurrentTab());
    }

    /** The category mode, which TFB leaves off. */
    public static class Categories extends CategoryTabActivity {
        @Override
        protected boolean isCategoryEnabled() {
            return true;
        }

        @Override
        protected Intent createCategoryIntent(long id) {
            // Every id maps to AboutActivity; the test only reads the tab labels.
            return new Intent(this, AboutActivity.class);
        }
    }

    @Test
    public void categoryModeReadsItsTabsFromTheCategoryTable() throws Exception {
        Device.mountStorage();
        Device.launch(null);
        Table cat = new Table("t_category");
        cat.exec("insert into t_category (name) values ('Music')");
        cat.exec("insert into t_category (name) values ('Books')");
        // Two rows inserted as Music then Books become two tabs in that order.
        Categories tabs = Robolectric.buildActivity(Categories.class).setup().get();
        assertEquals(2, tabs.getTabWidget().getTabCount());
        assertEquals("Music", ((TextView) tabs.getTabWidget().getChildTabViewAt(0)).getText().toString());
        assertEquals("Books", ((TextView) tabs.getTabWidget().getChildTabViewAt(1)).getText().toString());
    }
}
