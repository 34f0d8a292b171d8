/*
 * Exercises per-item jobs of the file panes on fresh sample storage: rename, new folder and new
 * files, send, attributes, bookmarks and setting the root. Each test follows the path a user would
 * take. The pane builds a context menu for a row, and the test picks an item from it. It then
 * fills in the latest dialog and builds the worker activity the pane started for a result, passing
 * that worker's result back into the pane. The root, home and pane fields are reset before every
 * test, and pane is reassigned whenever a test switches tabs.
 */
package org.welsalor.tfb.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.welsalor.base.R;
import org.welsalor.fmbase.IdRes;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.activity.FileBrowser;
import org.welsalor.fmbase.activity.FileMan;
import org.welsalor.tfb.Device;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ItemJobsTest {
    /**
     * Storage root with the samples added, shared by all helpers in one test.
     */
    File root;
    HomeActivity home;
    /**
     * The pane under test; the helpers below always act on whichever pane this field holds.
     */
    FileBrowser pane;

    @Before
    public void start() throws Exception {
        root = Device.mountStorage();
        Device.addSamples(root);
        home = (HomeActivity) Device.launch(null).get();
        pane = (FileBrowser) home.getLocalActivityManager().getCurrentActivity();
    }

    ListView list() {
        return (ListView) pane.findViewById(IdRes.fileList);
    }

    int pos(String name) {
        List<String> rows = Device.rows(list());
        for (int i = 0; i < rows.size(); i++) {
            // A row either starts with the name and " |" or is the bare name, so pos("Music")
            // never matches a row such as "Music2 | ...".
            if (rows.get(i).startsWith(name + " |") || rows.get(i).equals(name)) {
                return i;
            }
        }
        // -1 means no row with that name is listed.
        return -1;
    }

    /** Long-presses the row: the context menu the pane builds for it. */
    RoboMenu longPress(String name) {
        int p = pos(name);
        final RoboMenu menu = new RoboMenu(pane);
        ContextMenu cm = (ContextMenu) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ContextMenu.class},
                (o, m, a) -> m.invoke(menu, a));
        // A real row view is built so that the menu info looks like one from a genuine long-press
        // on position p.
        View row = list().getAdapter().getView(p, null, list());
        pane.onCreateContextMenu(cm, list(), new AdapterView.AdapterContextMenuInfo(row, p, p));
        return menu;
    }

    /** Picks a context menu item on the row. */
    void choose(String name, int id) {
        final int p = pos(name);
        final MenuItem real = longPress(name).findItem(id);
        assertNotNull("menu item " + id, real);
        // The item must be visible as well as present, because the pane can add items and then
        // hide them for some rows.
        assertTrue(real.isVisible());
        final ContextMenu.ContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(null, p, p);
        MenuItem item = (MenuItem) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {MenuItem.class},
                (o, m, a) -> m.getName().equals("getMenuInfo") ? info : m.invoke(real, a));
        pane.onContextItemSelected(item);
        // Settle runs after the selection so the dialog or activity it opens can be found.
        Device.settle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void type(String text) {
        ((EditText) dialog().findViewById(IdRes.filename_edit)).setText(text);
    }

    static void ok() {
        // R.id.button1 is the dialog's positive button.
        dialog().findViewById(R.id.button1).performClick();
        Device.settle();
    }

    /** Runs the worker the pane started for a result and hands its result back. */
    void runWorker() throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(pane).getNextStartedActivityForResult();
        assertNotNull(started);
        // The worker is a FileMan built from the exact intent the pane started, so it does the
        // real file work on the sample storage.
        Activity worker = Robolectric.buildActivity(FileMan.class, started.intent).setup().get();
        Device.settle();
        // onActivityResult is protected in Activity, so it is reached through reflection with
        // setAccessible.
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        // The pane gets back its own request code together with the worker's result code and data.
        // This is how it learns that the job finished and refreshes its list.
        m.invoke(pane, started.requestCode, shadowOf(worker).getResultCode(), shadowOf(worker).getResultIntent());
        Device.settle();
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void renameFromContextMenu() throws Exception {
        choose("readme.txt", 6);
        // Item 6 opens a name dialog already filled with the current name.
        assertEquals("readme.txt", ((EditText) dialog().findViewById(IdRes.filename_edit)).getText().toString());
        type("guide.txt");
        ok();
        runWorker();
        assertTrue(new File(root, "guide.txt").exists());
        assertFalse(new File(root, "readme.txt").exists());
        assertTrue(pos("guide.txt") >= 0);
    }

    @Test
    public void renameRefusesBadNames() throws Exception {
        Device.write(root, "other.txt", "x");
        // Each pair holds a typed name and the toast it must bring up: an empty name gives
        // nameempty, and "a:b.txt" gives namebad.
        String[][] cases = {{"", pane.getString(StringRes.nameempty)}, {"a:b.txt", pane.getString(StringRes.namebad)}};
        for (String[] c : cases) {
            choose("readme.txt", 6);
            Dialog first = dialog();
            type(c[0]);
            ok();
            assertEquals(c[1], toast());
            assertNotSame(first, dialog()); // reopened
            assertTrue(dialog().isShowing());
        }
        choose("readme.txt", 6);
        type("other.txt");
        ok();
        // A name that already exists is turned down with a message dialog, not a toast.
        assertEquals(pane.getString(StringRes.dlg_rename_msg_file_existed), message());
        ok(); // reopens the name dialog
        assertNotNull(dialog().findViewById(IdRes.filename_edit));
        choose("readme.txt", 6);
        type("readme.md");
        ok();
        // Changing only the extension, from .txt to .md, brings up the change-extension message.
        assertEquals(pane.getString(StringRes.dlg_rename_msg_change_ext), message());
        choose("readme.txt", 6);
        // Confirming without typing keeps the old name. No worker is started, and the file stays
        // as it was.
        ok(); // unchanged
        assertNull(shadowOf(pane).getNextStartedActivityForResult());
        assertTrue(new File(root, "readme.txt").exists());
    }

    /** The text of the message the latest dialog shows. */
    static String message() {
        StringBuilder b = new StringBuilder();
        collect(dialog().getWindow().getDecorView(), b);
        return b.toString();
    }

    static void collect(View v, StringBuilder b) {
        // Button is a TextView subclass, so buttons are skipped. Only the view with id
        // R.id.message adds its text.
        if (v instanceof TextView && !(v instanceof android.widget.Button) && v.getId() == R.id.message) {
            b.append(((TextView) v).getText());
        }
        // The walk is depth-first over the whole decor view, because the message view can sit deep
        // inside the dialog layout.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    void newOfType(int item) {
        // Command 103 opens a list of types. The item index picks one: the tests use 0 for a
        // folder and 1 to 5 for files.
        pane.onCommand(103);
        Device.settle();
        ListView types = (ListView) dialog().findViewById(R.id.my_select_dialog_listview);
        types.performItemClick(null, item, item);
        Device.settle();
    }

    @Test
    public void newFolderFromNewCommand() throws Exception {
        newOfType(0);
        // The suggested name must not already exist in the folder.
        String name = ((EditText) dialog().findViewById(IdRes.filename_edit)).getText().toString();
        assertFalse(new File(root, name).exists());
        type("Projects");
        ok();
        runWorker();
        assertTrue(new File(root, "Projects").isDirectory());
        assertTrue(pos("Projects") >= 0);
    }

    @Test
    public void newFolderRefusesBadNames() throws Exception {
        // msg[i] is the toast that names[i] must bring up.
        int[] msg = {StringRes.nameempty, StringRes.namebad};
        String[] names = {"", "a?b"};
        for (int i = 0; i < 2; i++) {
            newOfType(0);
            Dialog first = dialog();
            type(names[i]);
            ok();
            assertEquals(pane.getString(msg[i]), toast());
            assertNotSame(first, dialog()); // reopened
        }
        newOfType(0);
        // "Music" is a sample folder, so the existing-name message appears and no worker starts.
        type("Music");
        ok();
        assertEquals(pane.getString(StringRes.dlg_rename_msg_file_existed), message());
        assertNull(shadowOf(pane).getNextStartedActivityForResult());
    }

    @Test
    public void newFolderAndFileRefusedWhileTheirVolumeIsFull() throws Exception {
        ShadowStatFs.registerStats(root, 1 << 20, 0, 0); // the storage is full; /mnt/sdcard still has room
        // Type 0 is a folder and type 4 is a .txt file, so both kinds of creation are checked
        // against the full volume.
        for (int t : new int[] {0, 4}) {
            newOfType(t);
            type("new" + t);
            ok();
            assertEquals(pane.getString(StringRes.nospaceonsd), message());
            assertNull(shadowOf(pane).getNextStartedActivityForResult());
        }
    }

    @Test
    public void newFilesOfEachType() throws Exception {
        String[] ext = {".doc", ".xls", ".ppt", ".txt", ""};
        String[] raw = {"tempword.doc", "tempexcel.xls", "temppowerpoint.ppt"};
        // Types 1 to 5 map to ext[t - 1], so type 5 makes a file with no extension.
        for (int t = 1; t <= 5; t++) {
            newOfType(t);
            type("new" + t);
            ok();
            runWorker();
            File f = new File(root, "new" + t + ext[t - 1]);
            assertTrue(f.getName(), f.isFile());
            // The first three types copy a template from res/raw, so their length equals the
            // template's. Types 4 and 5 create empty files.
            assertEquals(f.getName(), t <= 3 ? new File("res/raw/" + raw[t - 1]).length() : 0, f.length());
            assertTrue(pos(f.getName()) >= 0);
        }
    }

    @Test
    public void sendStartsChooser() throws Exception {
        choose("readme.txt", 3);
        Intent chooser = shadowOf(pane).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent sits inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(Uri.fromFile(new File(root, "readme.txt")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void attributesCountFolder() throws Exception {
        // This adds folder a, holding x.txt, under Documents before the attributes are read.
        Device.write(new File(root, "Documents/a"), "x.txt", "12345");
        choose("Documents", 7);
        Dialog d = dialog();
        assertEquals("Documents", ((TextView) d.findViewById(IdRes.filename)).getText().toString());
        assertEquals("1", ((TextView) d.findViewById(IdRes.subdir)).getText().toString());
        assertEquals("2", ((TextView) d.findViewById(IdRes.subfile)).getText().toString());
        assertTrue(((TextView) d.findViewById(IdRes.updatetime)).getText().length() > 0);
        ok();
        // The positive button closes the attributes dialog.
        assertFalse(d.isShowing());
        choose("readme.txt", 7);
        // For a file the dialog shows a type line in place of folder counts.
        assertTrue(((TextView) dialog().findViewById(IdRes.filetype)).getText().length() > 0);
    }

    @Test
    public void attributesCountHiddenFolder() throws Exception {
        Device.write(new File(root, ".cfg"), "x.txt", "12345");
        // Hidden entries are listed only when this preference is on, so it is set before the
        // relaunch that rebuilds the pane.
        PreferenceManager.getDefaultSharedPreferences(pane).edit().putBoolean("setting_show_hidden_files", true).commit();
        home = (HomeActivity) Device.launch(null).get();
        pane = (FileBrowser) home.getLocalActivityManager().getCurrentActivity();
        choose(".cfg", 7);
        // .cfg holds only x.txt, so there are no subfolders and one file.
        assertEquals("0", ((TextView) dialog().findViewById(IdRes.subdir)).getText().toString());
        assertEquals("1", ((TextView) dialog().findViewById(IdRes.subfile)).getText().toString());
    }

    @Test
    public void bookmarkAddAndRemove() throws Exception {
        // Bookmarking is done from the right pane, tab 1.
        pane = (FileBrowser) switchTo(1);
        choose("Music", 8);
        assertEquals(pane.getString(StringRes.add_bookmark_success), toast());
        // Once Music is bookmarked, item 8 is no longer offered for it. After item 9 removes the
        // bookmark, item 8 is offered again.
        assertNull(longPress("Music").findItem(8));
        choose("Music", 9);
        assertEquals(pane.getString(StringRes.remove_bookmark_success), toast());
        assertNotNull(longPress("Music").findItem(8));
    }

    Activity switchTo(int tab) {
        home.getTabHost().setCurrentTab(tab);
        Device.settle();
        // The current activity is read after settle, so it is the pane of the new tab.
        return home.getLocalActivityManager().getCurrentActivity();
    }

    @Test
    public void setRootFromRightPane() throws Exception {
        longPress("readme.txt"); // left pane, a file: the hidden items are not there
        pane = (FileBrowser) switchTo(1);
        choose("DCIM", 8);
        pane = (FileBrowser) switchTo(0);
        longPress("DCIM"); // left pane, a bookmarked folder
        pane = (FileBrowser) switchTo(1);
        // Item 10 on Music is answered by the set-root toast. Afterwards the left pane's current
        // folder, mfCurDir, is Music.
        choose("Music", 10);
        assertEquals(pane.getString(StringRes.set_root_success), toast());
        pane = (FileBrowser) switchTo(0);
        assertEquals(new File(root, "Music"), pane.mfCurDir);
    }
}
