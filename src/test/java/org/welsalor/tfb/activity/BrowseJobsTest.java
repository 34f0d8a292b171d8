/*
 * Drives HomeActivity's two tab panes through browsing: opening folders, going back and up, the
 * path line, opening and picking files, restoring the last folder, and the command bar. Each test
 * mounts fresh sample storage in mountStorage and launches through Device.launch. It switches
 * panes with pane, then acts through tap, back and click, each followed by settle, before reading
 * the result with names, bar or path. Most tests repeat the same steps for tab 0 and tab 1, so
 * both panes are held to one behaviour.
 */
package org.welsalor.tfb.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.welsalor.base.R;
import org.welsalor.fmbase.IdRes;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.activity.FileBrowser;
import org.welsalor.fmbase.activity.FileMan;
import org.welsalor.fmbase.storage.HistoryTable;
import org.welsalor.tfb.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The browsing jobs, each driven in the left and the right pane of the launcher HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    /**
     * Folders come before files, as the Documents listing in the first test also shows.
     */
    private static final List<String> ROOT = List.of("DCIM", "Documents", "Music", "photo.jpg", "readme.txt");
    private File root;

    @Before
    public void mountStorage() throws Exception {
        root = Device.mountStorage();
        Device.addSamples(root);
    }

    private static void settle() throws InterruptedException {
        Device.settle();
    }

    /**
     * Switching the tab brings that pane's child activity to the front, so the
     * LocalActivityManager's current activity is the pane asked for.
     */
    private static FileBrowser pane(HomeActivity home, int tab) throws InterruptedException {
        home.getTabHost().setCurrentTab(tab);
        settle();
        return (FileBrowser) home.getLocalActivityManager().getCurrentActivity();
    }

    /**
     * Keeps the part of each row before the first " | ", so a row such as "notes.txt | ..." gives
     * "notes.txt".
     */
    private static List<String> names(Activity pane) {
        List<String> names = new ArrayList<String>();
        for (String row : Device.rows((ListView) pane.findViewById(IdRes.fileList))) {
            names.add(row.split(" \\| ")[0]);
        }
        return names;
    }

    /**
     * Clicks the row as the list itself would, passing the position as the id; the name must be
     * listed, because a missing name gives position -1.
     */
    private static void tap(Activity pane, String name) throws InterruptedException {
        ListView lv = (ListView) pane.findViewById(IdRes.fileList);
        int pos = names(pane).indexOf(name);
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
        settle();
    }

    /**
     * Sends a whole back key press, down then up, as a device delivers it.
     */
    private static void back(Activity pane) {
        pane.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pane.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The commands the command bar offers, in its order. */
    private static List<Object> bar(Activity pane) {
        // Each bar child holds a textButton whose tag is its command id, so this list keeps the
        // bar's child order, which a set would lose.
        List<Object> ids = new ArrayList<Object>();
        ViewGroup bar = (ViewGroup) pane.findViewById(IdRes.commandBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            ids.add(bar.getChildAt(i).findViewById(IdRes.textButton).getTag());
        }
        return ids;
    }

    private static void click(Activity pane, int command) throws InterruptedException {
        // The int is boxed and matched against the buttons' Integer tags; a command that is not on
        // the bar gives a NullPointerException.
        pane.findViewById(IdRes.commandBar).findViewWithTag(command).performClick();
        settle();
    }

    private static String path(Activity pane) {
        return ((TextView) pane.findViewById(IdRes.location)).getText().toString();
    }

    @Test
    public void openFolderListsItsEntriesAndRecordsHistory() throws Exception {
        // Limits history to 3 entries before launch; the visits below touch three distinct
        // folders: Documents, zeta and z2.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("setting_history_max_count", 3).commit();
        File zeta = new File(root, "Documents/zeta");
        new File(zeta, "z2").mkdirs();
        Device.write(zeta.getParentFile(), "a.txt", "a");
        HomeActivity home = (HomeActivity) Device.launch(null).get();
        // Both panes open Documents and then zeta, so each of these paths is visited twice, yet
        // the expected history holds each path once, newest first.
        for (int tab = 0; tab < 2; tab++) {
            FileBrowser pane = pane(home, tab);
            tap(pane, "Documents");
            assertEquals(List.of("zeta", "a.txt", "notes.txt"), names(pane));
            tap(pane, "zeta");
        }
        tap(pane(home, 1), "z2");
        // a third folder drops the oldest (Documents) to keep the table under its maximum
        Cursor c = HistoryTable.getInstance().queryPaths();
        List<String> recent = new ArrayList<String>();
        while (c.moveToNext()) {
            // Column 1 of the cursor holds the folder path that is compared below.
            recent.add(c.getString(1));
        }
        c.close();
        assertEquals(List.of(new File(zeta, "z2").getPath(), zeta.getPath()), recent);
    }

    @Test
    public void backAndUpGoToTheParentAndBackAtTheRootExits() throws Exception {
        // Thirty folders, f00 to f29, make the root list long, so f25 sits away from the top and
        // the scroll position after Up can be checked.
        for (int i = 0; i < 30; i++) {
            new File(root, String.format("f%02d/inner", i)).mkdirs();
        }
        HomeActivity home = (HomeActivity) Device.launch(null).get();
        for (int tab = 0; tab < 2; tab++) {
            FileBrowser pane = pane(home, tab);
            assertFalse(bar(pane).contains(110));
            tap(pane, "f25");
            tap(pane, "inner");
            // Back from inner lists f25's content again, which is only inner.
            back(pane);
            settle();
            assertEquals(List.of("inner"), names(pane));
            click(pane, 110);
            // Up (110) returns to the root scrolled so that the folder just left, f25, is the
            // first visible row.
            assertEquals(names(pane).indexOf("f25"), ((ListView) pane.findViewById(IdRes.fileList)).getFirstVisiblePosition());
            assertFalse(bar(pane).contains(110));
            // At the root the first back only shows a toast and keeps the activity running.
            back(pane);
            assertEquals(pane.getString(StringRes.back_again), ShadowToast.getTextOfLatestToast());
            assertFalse(home.isFinishing());
        }
        FileBrowser pane = (FileBrowser) home.getLocalActivityManager().getCurrentActivity();
        // This pane already had its first back at the root inside the loop, so this second press
        // finishes it.
        back(pane);
        // a device hands a finishing tab child to its host; Robolectric only marks the child
        home.finishFromChild(pane);
        assertTrue(pane.isFinishing() && home.isFinishing());
    }

    @Test
    public void pathLineFollowsEveryMove() throws Exception {
        new File(root, "Documents/deep").mkdirs();
        // The path line shows absolute folder paths with a trailing slash, the root included.
        String top = root.getAbsolutePath() + "/";
        HomeActivity home = (HomeActivity) Device.launch(null).get();
        for (int tab = 0; tab < 2; tab++) {
            FileBrowser pane = pane(home, tab);
            assertEquals(top, path(pane));
            tap(pane, "Documents");
            assertEquals(top + "Documents/", path(pane));
            tap(pane, "deep");
            assertEquals(top + "Documents/deep/", path(pane));
            // Up and back both lead to the parent: first from deep to Documents, then from
            // Documents to the root.
            click(pane, 110);
            assertEquals(top + "Documents/", path(pane));
            back(pane);
            settle();
            assertEquals(top, path(pane));
        }
    }

    @Test
    public void openFileViewsItByMimeTypeOrAsksOrSaysUnknown() throws Exception {
        Device.write(root, "pack.zip", "PK");
        Device.write(root, "thing.qqq", "?");
        Device.write(root, "a#1.txt", "?");
        HomeActivity home = (HomeActivity) Device.launch(null).get();
        for (int tab = 0; tab < 2; tab++) {
            FileBrowser pane = pane(home, tab);
            // Each pair is a file name and the MIME type expected from its extension; the name
            // with '#' checks that the data URI equals the one Uri.fromFile builds.
            for (String[] file : new String[][] {{"readme.txt", "text/plain"}, {"photo.jpg", "image/jpeg"}, {"a#1.txt", "text/plain"}}) {
                tap(pane, file[0]);
                Intent view = shadowOf(pane).getNextStartedActivity();
                // A start from a tab child may be recorded on the child or on its host, so both
                // are checked.
                view = view != null ? view : shadowOf((Activity) home).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals(file[1], view.getType());
                assertEquals(Uri.fromFile(new File(root, file[0])), view.getData());
            }
            // From here on, Robolectric throws ActivityNotFoundException for an intent that no
            // registered activity resolves, as on a device without a matching viewer.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            // an archive asks whether to decompress; a file no app handles shows 'unknown'
            String[] files = {"pack.zip", "thing.qqq"};
            int[] messages = {StringRes.dlg_open_msg_decomp, StringRes.dlg_open_msg_unknown};
            for (int i = 0; i < 2; i++) {
                tap(pane, files[i]);
                Dialog d = ShadowDialog.getLatestDialog();
                assertEquals(pane.getString(messages[i]), ((TextView) d.findViewById(R.id.message)).getText().toString());
                d.dismiss();
            }
            // Turned off again so that the next pane's view intents are recorded instead of
            // rejected.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }

    @Test
    public void pickFileListsMatchingFilesAndReturnsTheTappedOne() throws Exception {
        for (int tab = 0; tab < 2; tab++) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(tab == 0 ? "image/*" : "*/jpeg");
            HomeActivity home = (HomeActivity) Device.launch(pick).get();
            FileBrowser pane = pane(home, tab);
            assertEquals(List.of("DCIM", "Documents", "Music", "photo.jpg"), names(pane));
            tap(pane, "photo.jpg");
            // a device hands a finishing tab child to its host; Robolectric only marks the child
            assertTrue(pane.isFinishing());
            home.finishFromChild(pane);
            assertTrue(home.isFinishing());
            // After finishFromChild, the host carries RESULT_OK and the tapped file's URI.
            assertEquals(Activity.RESULT_OK, shadowOf((Activity) home).getResultCode());
            assertEquals(Uri.fromFile(new File(root, "photo.jpg")), shadowOf((Activity) home).getResultIntent().getData());
        }
    }

    @Test
    public void lastFolderReopensOnlyWithRestoreLastStateOn() throws Exception {
        // Runs once with the setting on and once with it off, setting it each round before that
        // round's first launch.
        for (boolean restore : new boolean[] {true, false}) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putBoolean("setting_restore_last_state", restore).commit();
            ActivityController<? extends Activity> app = Device.launch(null);
            tap(pane((HomeActivity) app.get(), 0), "Documents");
            tap(pane((HomeActivity) app.get(), 1), "Music");
            // Ends the first launch completely, so the second launch starts a new HomeActivity.
            app.pause().stop().destroy();
            HomeActivity home = (HomeActivity) Device.launch(null).get();
            // With restore on, the left pane reopens in Documents (only notes.txt) and the right
            // pane in Music; with it off, both start at the root.
            assertEquals(restore ? List.of("notes.txt") : ROOT, names(pane(home, 0)));
            assertEquals(root.getAbsolutePath() + (restore ? "/Music/" : "/"), path(pane(home, 1)));
        }
    }

    @Test
    public void paneShowsChangesMadeWhileInTheBackground() throws Exception {
        HomeActivity home = (HomeActivity) Device.launch(null).get();
        FileBrowser left = pane(home, 0);
        FileBrowser right = pane(home, 1);
        Device.write(root, "added-left.txt", "x");
        // The same pane instance comes back, so the new row shows that its listing was refreshed
        // and not rebuilt by a fresh activity.
        assertEquals(left, pane(home, 0));
        assertTrue(names(left).contains("added-left.txt"));
        Device.write(root, "added-right.txt", "x");
        assertEquals(right, pane(home, 1));
        assertTrue(names(right).contains("added-right.txt"));
    }

    @Test
    public void commandBarOffersWhatTheStateEnablesAndRunsIt() throws Exception {
        HomeActivity home = (HomeActivity) Device.launch(null).get();
        for (int tab = 0; tab < 2; tab++) {
            FileBrowser pane = pane(home, tab);
            // New, Edit, Search, Sort; no Up at the storage root
            assertEquals(List.of(103, 104, 101, 115), bar(pane));
            tap(pane, "Documents");
            assertEquals(List.of(110, 103, 104, 101, 115), bar(pane));
            // Search (101) is left out: Robolectric's showDialog skips the dialog's onCreate
            for (int cmd : new int[] {115, 103}) {
                click(pane, cmd);
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                ShadowDialog.getLatestDialog().dismiss();
            }
            click(pane, 104);
            assertTrue(pane.isReadOnly());
            tap(pane, "notes.txt");
            // With notes.txt marked, 108 puts a file in hand, so after Up the root's bar gains 102
            // at its head.
            click(pane, 108);
            click(pane, 110);
            assertEquals(ROOT, names(pane));
            assertEquals(List.of(102, 103, 104, 101, 115), bar(pane));
            click(pane, 102);
            // 102 starts FileMan; the start is recorded either on the pane or on its host.
            Intent paste = shadowOf(pane).getNextStartedActivity();
            paste = paste != null ? paste : shadowOf((Activity) home).getNextStartedActivity();
            assertEquals(FileMan.class.getName(), paste.getComponent().getClassName());
            click(pane, 104);
            // 104 followed by 107 clears the read-only state and brings back the four root
            // commands, without 102.
            click(pane, 107);
            assertFalse(pane.isReadOnly());
            assertEquals(List.of(103, 104, 101, 115), bar(pane));
        }
    }

    @Test
    public void selectAllIsOfferedWhileTheCopiedFilesLieInAnotherFolder() throws Exception {
        FileBrowser pane = pane((HomeActivity) Device.launch(null).get(), 0);
        click(pane, 104);
        tap(pane, "readme.txt");
        click(pane, 108);
        tap(pane, "Documents"); // as many rows (notes.txt) as copied files
        click(pane, 104);
        // 105 must stay on the bar even though the row count equals the marked count, because the
        // marked file is not among these rows.
        assertTrue(bar(pane).contains(105));
    }
}
