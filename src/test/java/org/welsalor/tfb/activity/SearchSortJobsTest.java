/*
 * Covers search, sort, pinyin ordering and row icons in a pane over the sample storage plus extra
 * folders. Search and sort finish off the test thread, so each action is followed by polling with
 * until while the listing or dialog changes. Results are read as bare file names taken from the
 * adapter rows. Some checks relaunch the home activity to see which settings persist.
 */
package org.welsalor.tfb.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.welsalor.base.R;
import org.welsalor.fmbase.AppConfig;
import org.welsalor.fmbase.IdRes;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.activity.FileBrowser;
import org.welsalor.tfb.Device;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SearchSortJobsTest {
    File root;
    HomeActivity home;
    FileBrowser pane;

    @Before
    public void start() throws Exception {
        root = Device.mountStorage();
        Device.addSamples(root);
        // A second match for "notes", two levels down in Documents/old.
        Device.write(new File(root, "Documents/old"), "notes2.txt", "x");
        // The cn folder mixes upper- and lower-case Latin names with two Chinese names for the
        // ordering test.
        for (String n : new String[] {"\u5f20.txt", "\u963f.txt", "Banana.txt", "apple.txt"}) {
            Device.write(new File(root, "cn"), n, "x");
        }
        home = (HomeActivity) Device.launch(null).get();
        pane = (FileBrowser) home.getLocalActivityManager().getCurrentActivity();
    }

    List<String> names() {
        List<String> rows = Device.rows((ListView) pane.findViewById(IdRes.fileList));
        // A row reads "name | ...", so only the part before the first " | " is kept.
        rows.replaceAll(r -> r.split(" \\| ")[0]);
        return rows;
    }

    String pathLine() {
        return ((TextView) pane.findViewById(IdRes.location)).getText().toString();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lets the background threads run (in real time) until the condition holds. */
    static void until(java.util.function.BooleanSupplier done) {
        // Polling stops after at most 50 rounds of 50 ms, about 2.5 seconds. It returns quietly
        // even if the condition never held, so the caller's asserts catch a timeout.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            Device.settle();
        }
    }

    void search(String text, boolean fromRoot) {
        List<String> before = names();
        pane.onCommand(101);
        Device.settle();
        ((EditText) dialog().findViewById(IdRes.query)).setText(text);
        if (fromRoot) {
            RadioGroup scope = (RadioGroup) dialog().findViewById(IdRes.searchGroup);
            assertTrue(scope.isShown());
            // Child 1 of the scope group is the choice used for a search from the root.
            scope.getChildAt(1).performClick();
        }
        dialog().findViewById(R.id.button1).performClick();
        Device.settle();
        // An empty query brings up the edithint toast and starts no search, so there is nothing to
        // wait for.
        if (!text.isEmpty()) {
            until(() -> !dialog().isShowing()); // the search runs on its own thread under a progress dialog
        }
    }

    void open(String name) {
        ListView list = (ListView) pane.findViewById(IdRes.fileList);
        List<String> before = names();
        int p = before.indexOf(name);
        // A click on the row opens the folder. The wait that follows ends when the listing differs
        // from the one before.
        list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
        until(() -> !names().equals(before));

    }

    @Test
    public void searchListsMatchesAndBackLeaves() {
        search("notes", false);
        assertEquals(Arrays.asList("notes.txt", "notes2.txt"), names());
        assertTrue(pathLine(), pathLine().contains(pane.getString(StringRes.hb_search_fmt, "notes")));
        pane.onBackPressed();
        // After back, the root lists six entries again: the five samples plus cn.
        until(() -> names().size() == 6);
        assertEquals(Arrays.asList("cn", "DCIM", "Documents", "Music", "photo.jpg", "readme.txt"), names());
    }

    @Test
    public void searchScopeEmptyQueryAndNoMatch() {
        search("", false);
        assertEquals(pane.getString(StringRes.edithint), ShadowToast.getTextOfLatestToast());
        open("Documents");
        open("old");
        search("readme", true); // from the root
        assertEquals(Arrays.asList("readme.txt"), names());
        pane.onBackPressed();
        // Back from the root-wide search returns to Documents/old, whose only entry is notes2.txt.
        until(() -> names().equals(Arrays.asList("notes2.txt")));
        search("readme", false); // this folder only
        // A search of this folder alone finds nothing, and the pane shows find_nothing in its
        // empty-list message.
        assertEquals(pane.getString(StringRes.find_nothing),
                ((TextView) pane.findViewById(IdRes.emptyMessage)).getText().toString());
    }

    @Test
    public void searchWithTooManyMatchesSaysSo() throws Exception {
        File many = new File(root, "many");
        many.mkdirs();
        // This creates 10002 files, m0 to m10001, all matching "m", so the count goes past the
        // limit the search reports.
        for (int i = 0; i <= 10001; i++) {
            new File(many, "m" + i).createNewFile();
        }
        search("m", false);
        // The toast is awaited first and the progress dialog second, since both are set off the
        // test thread.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        until(() -> !dialog().isShowing());
        assertEquals(pane.getString(StringRes.search_result_toomach), ShadowToast.getTextOfLatestToast());
    }

    void sort(int type, boolean ascending) {
        // Command 115 opens the sort dialog. The list index picks the sort key, button1 sorts
        // ascending and button2 descending.
        pane.onCommand(115);
        Device.settle();
        ListView types = (ListView) dialog().findViewById(R.id.my_select_dialog_listview);
        types.performItemClick(null, type, type);
        List<String> before = names();
        dialog().findViewById(ascending ? R.id.button1 : R.id.button2).performClick();
        // If the new order is the same as the old one, this wait only times out after about 2.5
        // seconds.
        until(() -> !names().equals(before));
    }

    @Test
    public void sortBySizeDescendingKeptPerPane() throws Exception {
        // big.txt holds 61 bytes, which places it ahead of the other sample files when sorting by
        // size in descending order.
        Device.write(root, "big.txt", "0123456789012345678901234567890123456789012345678901234567890");
        sort(1, false);
        // Folders still come before files, and each group is ordered by size, largest first.
        assertEquals(Arrays.asList("Music", "Documents", "DCIM", "cn", "big.txt", "readme.txt", "photo.jpg"), names());
        // Only the left pane's sort key and direction change. The right pane keeps key 0.
        assertEquals(1, AppConfig.getConfig().getLeftSortBy());
        assertFalse(AppConfig.getConfig().isLeftSortFlag());
        assertEquals(0, AppConfig.getConfig().getRightSortBy());
        home = (HomeActivity) Device.launch(null).get(); // restart
        pane = (FileBrowser) home.getLocalActivityManager().getCurrentActivity();
        until(() -> names().get(0).equals("Music"));
        // After the relaunch the left pane keeps the descending size order, so the setting
        // persisted.
        assertEquals(Arrays.asList("Music", "Documents", "DCIM", "cn", "big.txt", "readme.txt", "photo.jpg"), names());
    }

    @Test
    public void chineseNamesSortByPinyin() throws Exception {
        open("cn");
        // Case is ignored, so apple comes before Banana, and the Latin names come before the two
        // Chinese ones.
        assertEquals(Arrays.asList("apple.txt", "Banana.txt", "\u963f.txt", "\u5f20.txt"), names());
    }

    android.graphics.drawable.Drawable icon(String name) {
        ListView list = (ListView) pane.findViewById(IdRes.fileList);
        int p = names().indexOf(name);
        return ((android.widget.ImageView) list.getAdapter().getView(p, null, list).findViewById(IdRes.icon)).getDrawable();
    }

    @Test
    public void thumbnailsTypeIconsAndDimmedCut() throws Exception {
        // The file target/resources.ap_ is copied in as app.apk, so that entry holds real content
        // for the thumbnail check.
        java.nio.file.Files.copy(new File("target/resources.ap_").toPath(), new File(root, "app.apk").toPath());
        Device.write(root, "data.zip", "x");
        Device.write(root, "blob.qqq", "x");
        home = (HomeActivity) Device.launch(null).get(); // thumbnails off (the default)
        pane = (FileBrowser) home.getLocalActivityManager().getCurrentActivity();
        android.graphics.drawable.Drawable unknown = icon("blob.qqq");
        android.graphics.drawable.Drawable typeIcon = icon("app.apk");
        // Zip files and folders each get their own icon rather than the unknown-type one.
        assertNotEquals(unknown.getConstantState(), icon("data.zip").getConstantState());
        assertNotEquals(unknown.getConstantState(), icon("Music").getConstantState());

        android.preference.PreferenceManager.getDefaultSharedPreferences(pane).edit()
                .putBoolean("setting_show_thumbnail", true).commit();
        names(); // the rows ask ThumbnailThread; IconUpdateTask updates them
        // With thumbnails on, the type icon for app.apk is replaced after rows are built again.
        until(() -> icon("app.apk").getConstantState() != typeIcon.getConstantState());
        assertNotEquals(typeIcon.getConstantState(), icon("app.apk").getConstantState());

        pane.onCommand(104); // edit: mark readme.txt, then Cut
        Device.settle();
        ListView list = (ListView) pane.findViewById(IdRes.fileList);
        int p = names().indexOf("readme.txt");
        list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
        pane.onCommand(109);
        // A marked entry after Cut is shown dimmed with alpha 100. Unmarked entries such as
        // photo.jpg keep their normal alpha.
        until(() -> icon("readme.txt").getAlpha() == 100);
        assertEquals(100, icon("readme.txt").getAlpha());
        assertNotEquals(100, icon("photo.jpg").getAlpha());
    }
}
