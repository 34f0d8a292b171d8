/*
 * Robolectric tests that drive the file pane's options menu, the settings screen, the about screen
 * and the quit dialog, and check that each choice reaches the stored config or the list the pane
 * shows. Each test first mounts a storage folder, usually filled with samples, then launches the
 * home activity and works on the pane it hosts. Settings screens are built from the intent the
 * menu started, so they open as the app would open them. A setting reaches the pane only after the
 * home controller is paused and resumed and Device.settle has run. The config and history
 * singletons carry state from one step of a test to the next.
 */
package org.welsalor.tfb.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.welsalor.base.AppConfig;
import org.welsalor.base.R;
import org.welsalor.base.activity.AboutActivity;
import org.welsalor.base.activity.AppListActivity;
import org.welsalor.fmbase.IdRes;
import org.welsalor.fmbase.storage.HistoryTable;
import org.welsalor.tfb.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * The home activity hosts its screens as child activities, and the current child is the file
     * pane whose menu and list the tests use.
     */
    private static Activity pane(HomeActivity home) {
        return home.getLocalActivityManager().getCurrentActivity();
    }

    /**
     * Takes a recorded start off the application-wide record, so a second call does not see the
     * same intent again. Each test reads it right after a single start, so only that intent is
     * pending.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs create and then prepare, as the framework does before it shows a menu, so items hidden
     * or changed in either step look as a user would see them.
     */
    private static RoboMenu menuOf(Activity pane) {
        RoboMenu menu = new RoboMenu(pane);
        pane.onCreateOptionsMenu(menu);
        pane.onPrepareOptionsMenu(menu);
        return menu;
    }

    /** Clicks the row of the preference with the given key in the settings list. */
    private static void clickPreference(PreferenceActivity settings, String key) {
        // Walks the adapter, not the visible rows, so a preference below the fold is still found.
        // A key that matches nothing throws, so a renamed key fails loudly instead of silently
        // clicking nothing.
        ListView list = settings.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object p = list.getAdapter().getItem(i);
            if (p instanceof android.preference.Preference && key.equals(((android.preference.Preference) p).getKey())) {
                // Passes a real row view and uses the position as the id, so the list's click
                // handler treats it like a tap. For a checkbox preference each call flips the
                // stored value.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no preference " + key);
    }

    @Test
    public void optionsMenuOpensSettingsAboutAndQuits() throws Exception {
        Device.addSamples(Device.mountStorage());
        HomeActivity home = (HomeActivity) Device.launch(null).get();
        Activity pane = pane(home);
        RoboMenu menu = menuOf(pane);
        // The recommend item exists in the menu but must be hidden on this screen.
        assertFalse(menu.findItem(IdRes.recommend).isVisible());

        pane.onOptionsItemSelected(menu.findItem(IdRes.setting));
        assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());
        pane.onOptionsItemSelected(menu.findItem(IdRes.about));
        assertEquals(AboutActivity.class.getName(), started().getComponent().getClassName());
        pane.onOptionsItemSelected(menu.findItem(IdRes.quit));
        // Either the pane or its host may be the one that finishes, so both are accepted.
        assertTrue(pane.isFinishing() || home.isFinishing());
    }

    @Test
    public void settingsRootEntryPicksFolderThatThePaneOpens() throws Exception {
        File root = Device.mountStorage();
        Device.addSamples(root);
        ActivityController<? extends Activity> c = Device.launch(null);
        HomeActivity home = (HomeActivity) c.get();
        pane(home).onOptionsItemSelected(menuOf(pane(home)).findItem(IdRes.setting));
        // Building from the started intent, not a bare one, checks that the menu's intent alone is
        // enough to open settings.
        ActivityController<SettingsActivity> sc = Robolectric.buildActivity(SettingsActivity.class,
                started()).setup();
        SettingsActivity settings = sc.get();
        // Before any change, the summary shows the storage folder itself as the left window's
        // root.
        assertEquals(root.getAbsolutePath(), settings.findPreference("setting_left_window_root_dir").getSummary().toString());

        clickPreference(settings, "setting_left_window_root_dir");
        // This start is recorded on the settings activity's shadow, so it is read there and not
        // through started().
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(SelectLeftWindowRootDirActivity.class.getName(), pick.getComponent().getClassName());
        // the picker opens at "/"; start it at the storage folder instead of walking down to it
        pick.putExtra("START_PATH", root.getAbsolutePath());
        SelectLeftWindowRootDirActivity picker = Robolectric.buildActivity(SelectLeftWindowRootDirActivity.class, pick).setup().get();
        ListView list = picker.getListView();
        List<String> rows = Device.rows(list);
        // The first two rows are the root and the parent entry, and the sample folders follow
        // them, so position 3 is Documents.
        assertEquals("[/, ../, DCIM, Documents, Music]", rows.toString());
        // Entering Documents leaves only the two navigation rows, although the pane later shows
        // notes.txt there, so the picker lists folders only.
        list.performItemClick(null, 3, 3);
        assertEquals("[/, ../]", Device.rows(list).toString());
        // Position 1 is "../", which leads back up to the storage folder, so the rows must match
        // the first listing exactly.
        list.performItemClick(null, 1, 1);
        assertEquals(rows, Device.rows(list));
        list.performItemClick(null, 3, 3);
        // The folder entered last (Documents) is the one OK stores as the left root, in the fmbase
        // config rather than the base one.
        picker.findViewById(IdRes.okBtn).performClick();
        assertTrue(picker.isFinishing());
        String docs = new File(root, "Documents").getAbsolutePath();
        assertEquals(docs, org.welsalor.fmbase.AppConfig.getConfig().getLeftRootDir());

        // The summary is read again only after a pause and resume of the settings screen.
        sc.pause().resume();
        assertEquals(docs, settings.findPreference("setting_left_window_root_dir").getSummary().toString());
        // Resuming the home activity makes the pane reload from the new root, which holds only
        // notes.txt.
        c.pause().resume();
        Device.settle();
        List<String> paneRows = Device.rows((ListView) pane(home).findViewById(IdRes.fileList));
        assertEquals(1, paneRows.size());
        // startsWith is used because a row's text begins with the file name and may carry more
        // after it.
        assertTrue(paneRows.get(0).startsWith("notes.txt"));
    }

    @Test
    public void hiddenFilesThumbnailAndClearHistorySettingsTakeEffect() throws Exception {
        File root = Device.mountStorage();
        Device.addSamples(root);
        // A dot file that stays out of the list until hidden files are turned on.
        Device.write(root, ".secret", "hidden");
        ActivityController<? extends Activity> c = Device.launch(null);
        HomeActivity home = (HomeActivity) c.get();
        // Five rows, and .secret is not among them.
        assertEquals(5, Device.rows((ListView) pane(home).findViewById(IdRes.fileList)).size());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A recent entry is stored first, so the clear has something to remove. A cursor that
        // cannot move to its first row is empty.
        HistoryTable.getInstance().addRecent(root.getAbsolutePath());
        clickPreference(settings, "setting_clear_history");
        assertFalse(HistoryTable.getInstance().queryPaths().moveToFirst());
        // Both preferences start off: one click each turns them on, which is why thumbnails read
        // true right after.
        clickPreference(settings, "setting_show_hidden_files");
        clickPreference(settings, "setting_show_thumbnail");
        assertTrue(org.welsalor.fmbase.AppConfig.getConfig().isShowThumbnail());
        c.pause().resume();
        Device.settle();
        List<String> rows = Device.rows((ListView) pane(home).findViewById(IdRes.fileList));
        // With hidden files shown the count goes from 5 to 6, and .secret sits at index 3.
        assertEquals(6, rows.size());
        assertTrue(rows.get(3).startsWith(".secret"));

        // Second clicks flip both back, so thumbnails read false and the pane returns to 5 rows.
        clickPreference(settings, "setting_show_hidden_files");
        clickPreference(settings, "setting_show_thumbnail");
        assertFalse(org.welsalor.fmbase.AppConfig.getConfig().isShowThumbnail());
        c.pause().resume();
        Device.settle();
        assertEquals(5, Device.rows((ListView) pane(home).findViewById(IdRes.fileList)).size());
    }

    @Test
    public void aboutShowsNameAndVersionAndItsButtonsWork() throws Exception {
        Device.mountStorage();
        Device.launch(null);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The title view carries the app name and its version in one string.
        assertEquals("TFB 1.0", ((TextView) about.findViewById(R.id.appname)).getText().toString());
        about.findViewById(R.id.downloadapp).performClick();
        // The download button opens the app list inside the app.
        assertEquals(AppListActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.commentBtn).performClick();
        // no market app on this device: the web link is opened
        assertEquals("http://www.appchina.com/app/org.welsalor.tfb/",
                shadowOf(about).getNextStartedActivity().getData().toString());
    }

    @Test
    public void quitConfirmationIsSkippedOnceDisabled() throws Exception {
        Device.mountStorage();
        HomeActivity home = (HomeActivity) Device.launch(null).get();
        // With confirmation still on, back opens a dialog and leaves the activity running.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        ((CheckBox) dialog.findViewById(R.id.disableQuitConfirm)).setChecked(true);
        // Checking the box before pressing button1 both quits and stores the choice in the base
        // config.
        dialog.findViewById(R.id.button1).performClick();
        Device.settle();
        assertTrue(home.isFinishing());
        assertTrue(AppConfig.getInstance().isDisableQuitConfirm());

        // A fresh launch reads the stored choice, so back finishes at once.
        HomeActivity again = (HomeActivity) Device.launch(null).get();
        again.onBackPressed();
        // The latest dialog is still the first one, which shows no second dialog was created.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
    }
}
