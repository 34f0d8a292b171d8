/*
 * Drives file operations from HomeActivity's panes, then runs the worker activity each operation
 * starts, and checks the files on disk, the clipboard, the dialogs and the listings afterwards. A
 * pane acts through tap, command and contextMenu. A paste, delete, compress or decompress leaves a
 * started intent, which work picks up, builds as its own activity and drives through its prompts,
 * then feeds the worker's result back into the pane's onActivityResult. Because the clipboard is a
 * shared singleton, start clears it before each test. home is launched on the first pane call and
 * reused for the rest of the test, while the static fields carry the progress cancel request and
 * the worker's outcome between work and the tests.
 */
package org.welsalor.tfb.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.welsalor.fmbase.FileClipboard;
import org.welsalor.fmbase.IdRes;
import org.welsalor.fmbase.StringRes;
import org.welsalor.fmbase.filelist.FileItem;
import org.welsalor.fmbase.storage.BookmarkTable;
import org.welsalor.tfb.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mark, copy, cut, paste with conflict answers, and delete, driven from a pane. */
@RunWith(RobolectricTestRunner.class)
public class FileOpsJobsTest {

    File root;
    /**
     * Null until the first pane call launches it; JUnit makes a new instance for each test, so
     * every test gets its own launch.
     */
    HomeActivity home;

    @Before
    public void start() throws Exception {
        // FileClipboard is a process-wide instance, so marks from an earlier test would otherwise
        // still be in hand.
        FileClipboard.getInstance().clear();
        root = Device.mountStorage();
        Device.addSamples(root);
    }

    Activity pane() throws Exception {
        if (home == null) {
            home = (HomeActivity) Device.launch(null).get();
        }
        // Always the pane of the tab in front, so tests switch tabs before calling it.
        return home.getLocalActivityManager().getCurrentActivity();
    }

    /**
     * Always tab 1; after a test moves back to tab 0, pane() returns the left pane again.
     */
    Activity otherPane() throws Exception {
        pane();
        home.getTabHost().setCurrentTab(1);
        settle();
        return pane();
    }

    static void settle() throws InterruptedException {
        Device.settle();
    }

    static ListView list(Activity pane) {
        return (ListView) pane.findViewById(IdRes.fileList);
    }

    /** The row of the named item, waiting a little for a listing still under way. */
    static int pos(Activity pane, String name) throws InterruptedException {
        ListView l = list(pane);
        // Allows up to 20 settles, because the adapter may be null or short while a listing is
        // still being built; the AssertionError then lists the rows seen last.
        for (int n = 0; n < 20; n++) {
            for (int i = 0; l.getAdapter() != null && i < l.getAdapter().getCount(); i++) {
                if (((FileItem) l.getAdapter().getItem(i)).getFile().getName().equals(name)) {
                    return i;
                }
            }
            settle();
        }
        throw new AssertionError("no row " + name + " in " + Device.rows(l));
    }

    static void tap(Activity pane, String name) throws InterruptedException {
        ListView l = list(pane);
        int p = pos(pane, name);
        l.performItemClick(l.getAdapter().getView(p, null, l), p, p);
        settle();
    }

    /** The command ids the pane's command bar shows, each mapped to its button. */
    static java.util.Map<Integer, View> bar(View v, java.util.Map<Integer, View> out) {
        // Walks the whole command bar tree and keeps every Button tagged with an Integer; a
        // HashMap keeps no order, so callers only test membership.
        if (v instanceof Button && v.getTag() instanceof Integer) {
            out.put((Integer) v.getTag(), v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            bar(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    static java.util.Set<Integer> commands(Activity pane) {
        return bar(pane.findViewById(IdRes.commandBar), new java.util.HashMap<Integer, View>()).keySet();
    }

    static void command(Activity pane, int id) throws InterruptedException {
        View b = bar(pane.findViewById(IdRes.commandBar), new java.util.HashMap<Integer, View>()).get(id);
        // Fails with the shown ids when the command is missing, rather than with a
        // NullPointerException on the click.
        assertNotNull("command " + id + " in " + commands(pane), b);
        b.performClick();
        settle();
    }

    /** Picks an entry of a row's context menu. */
    static void contextMenu(Activity pane, String name, int itemId) throws InterruptedException {
        // Only the row position is real here; the target view is null and the id is 0.
        final AdapterView.AdapterContextMenuInfo info =
                new AdapterView.AdapterContextMenuInfo(null, pos(pane, name), 0);
        // onContextItemSelected is called directly, without building a menu, and the anonymous
        // RoboMenuItem hands the pane that position info.
        pane.onContextItemSelected(new RoboMenuItem(itemId) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return info;
            }
        });
        settle();
    }

    static AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("an alert is shown", d instanceof AlertDialog && d.isShowing());
        return (AlertDialog) d;
    }

    /** OK of the app's alerts (CustomAlertDialog, buttons in its own layout). */
    static void ok(AlertDialog d) throws InterruptedException {
        d.findViewById(org.welsalor.base.R.id.button1).performClick();
        settle();
    }

    /**
     * Runs the worker activity the pane started (FileMan or FileCompressor) until it finishes,
     * answering each prompt it shows in turn ("yes", "no", "abort", "+all" sets the checkbox),
     * then hands its result back to the pane. Returns the number of prompts shown.
     */
    static boolean cancelProgress;
    /**
     * The max of the progress dialog that was cancelled; it is reset to 0 at each work call and
     * stays 0 when nothing was cancelled.
     */
    static int progressMax;
    /**
     * The result code of the worker that the last work call ran.
     */
    static int resultCode;

    static int work(Activity pane, String... answers) throws Exception {
        // The intent must still be pending on the pane's own shadow; a start recorded only on the
        // host fails this assertion.
        Intent started = shadowOf(pane).getNextStartedActivity();
        assertNotNull("a worker was started", started);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        // The worker is built apart from the pane, so Robolectric never returns its result by
        // itself; the reflective call below does that.
        Activity act = Robolectric.buildActivity(cls, started).setup().get();
        Dialog last = null;
        int asked = 0;
        progressMax = 0;
        // Each round idles the main looper for 50 ms of clock time and sleeps 10 ms of real time,
        // so work off the main thread can move; the 600 rounds bound the wait.
        for (int n = 0; n < 600 && !act.isFinishing(); n++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
            Dialog d = ShadowDialog.getLatestDialog();
            // With cancelProgress set, the first showing determinate ProgressDialog is recorded
            // and cancelled through its positive button; indeterminate ones are passed over.
            if (cancelProgress && d instanceof ProgressDialog && d.isShowing() && !((ProgressDialog) d).isIndeterminate()) {
                progressMax = ((ProgressDialog) d).getMax();
                cancelProgress = false;
                ((ProgressDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            } else if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d != last && d.isShowing()) {
                // ProgressDialog extends AlertDialog and is excluded above, and remembering the
                // dialog in last answers each prompt only once, even while it stays on screen for
                // later rounds.
                last = d;
                // More prompts than answers fails the test, so the answer list also fixes the
                // prompt count.
                if (asked >= answers.length) {
                    throw new AssertionError("unexpected prompt number " + (asked + 1));
                }
                String a = answers[asked++];
                // A "+all" suffix ticks the conflict checkbox before the button is pressed, so
                // that single answer stands for the remaining conflicts.
                if (a.endsWith("+all")) {
                    ((CheckBox) d.findViewById(IdRes.dlg_conflict_cb)).setChecked(true);
                }
                // The prefixes yes, no, abort and ok pick their buttons, while skip, skipall and
                // stop must match whole; anything else presses cancel. For example, "yes no abort"
                // answers three prompts with yes, then no, then abort.
                String label = text(a.startsWith("yes") ? StringRes.alert_dialog_on_samefile_yes
                        : a.startsWith("no") ? StringRes.alert_dialog_on_samefile_no
                        : a.startsWith("abort") ? StringRes.alert_dialog_on_samefile_abort
                        : a.startsWith("ok") ? StringRes.alert_dialog_ok
                        : a.equals("skip") ? StringRes.src_nonexistent_skip
                        : a.equals("skipall") ? StringRes.src_nonexistent_skip_all
                        : a.equals("stop") ? StringRes.src_nonexistent_cancel : StringRes.alert_dialog_cancel);
                // Clicks the visible button with that label; an answer whose button is absent
                // gives a NullPointerException.
                labelled(d.getWindow().getDecorView(), label).performClick();
            }
        }
        assertTrue("the worker finished", act.isFinishing());
        // onActivityResult is protected, so it is reached by reflection and called with the pane's
        // request_code extra from the intent (0 if absent).
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        resultCode = shadowOf(act).getResultCode();
        m.invoke(pane, started.getIntExtra("request_code", 0), shadowOf(act).getResultCode(),
                shadowOf(act).getResultIntent());
        settle();
        return asked;
    }

    static View labelled(View v, String label) {
        // Searches depth-first for the first visible Button whose text equals the label exactly,
        // and returns null when none matches.
        if (v instanceof Button && v.getVisibility() == View.VISIBLE && label.equals(((Button) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View b = labelled(((ViewGroup) v).getChildAt(i), label);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    static boolean shows(Dialog d, String s) {
        List<String> texts = new ArrayList<String>();
        // Button is a TextView, so button labels count among the texts too.
        texts(d.getWindow().getDecorView(), texts);
        return texts.contains(s);
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    static String text(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void editModeMarksRowsAndTheCommandBarFollows() throws Exception {
        Activity pane = pane();
        // 108 is absent as long as no row is marked.
        assertFalse(commands(pane).contains(108));
        command(pane, 104);
        tap(pane, "readme.txt");
        FileClipboard clip = FileClipboard.getInstance();
        assertTrue(clip.containsFile(new File(root, "readme.txt")));
        // In edit mode, a tap on readme.txt puts the file on the clipboard and adds 108, 109, 111
        // and 112 to the bar; a second tap unmarks it.
        assertTrue(commands(pane).containsAll(java.util.Arrays.asList(108, 109, 111, 112)));
        tap(pane, "readme.txt");
        assertTrue(clip.isEmpty());
        assertFalse(commands(pane).contains(108));
        // 105 marks every row, which at the root means the five entries DCIM, Documents, Music,
        // photo.jpg and readme.txt.
        command(pane, 105);
        assertEquals(5, clip.size());
        command(pane, 106);
        assertTrue(clip.isEmpty());
        // After 107, Edit (104) is on the bar again.
        command(pane, 107);
        assertTrue(commands(pane).contains(104));
        tap(pane, "Documents"); // out of marking mode a tap opens the folder
        assertEquals(1, list(pane).getAdapter().getCount());
    }

    @Test
    public void copyMarkedAndPasteInTheOtherPane() throws Exception {
        Activity left = pane();
        command(left, 104);
        tap(left, "Documents");
        tap(left, "readme.txt");
        command(left, 108);
        Activity right = otherPane();
        tap(right, "DCIM");
        command(right, 102);
        // The paste raises no prompt.
        assertEquals(0, work(right));
        boolean progress = false;
        // ShadowDialog keeps every dialog that was shown, so the progress dialog is found even
        // after the worker has closed it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            progress |= d instanceof ProgressDialog && ((ProgressDialog) d).getMax() == 2;
        }
        assertTrue("progress for two files", progress);
        File dcim = new File(root, "DCIM");
        // The marked folder is copied together with its content, and the source readme.txt stays
        // where it was.
        assertEquals("Shopping: bread, milk\n", read(new File(dcim, "Documents/notes.txt")));
        assertEquals("Sample storage for the file manager.\n", read(new File(dcim, "readme.txt")));
        assertTrue(new File(root, "readme.txt").exists());
        assertTrue(FileClipboard.getInstance().isEmpty());
        // DCIM ends with exactly the two pasted entries.
        assertEquals(2, list(right).getAdapter().getCount());
    }

    @Test
    public void cutFromContextMenuAndPasteInAnotherFolder() throws Exception {
        Activity pane = pane();
        // Context item 1 cuts readme.txt, so after the paste the source is gone.
        contextMenu(pane, "readme.txt", 1);
        tap(pane, "Music");
        command(pane, 102);
        work(pane);
        assertFalse(new File(root, "readme.txt").exists());
        assertEquals("Sample storage for the file manager.\n", read(new File(root, "Music/readme.txt")));
        assertTrue(Device.rows(list(pane)).get(0).startsWith("readme.txt"));
        assertTrue(FileClipboard.getInstance().isEmpty());
    }

    @Test
    public void pasteIntoItselfIsRefusedAndIntoTheSameFolderMakesCopies() throws Exception {
        Activity pane = pane();
        // Context item 2 copies the folder; pasting it into itself starts no worker and only shows
        // a toast.
        contextMenu(pane, "Documents", 2);
        Activity right = otherPane();
        tap(right, "Documents");
        command(right, 102);
        assertNull(shadowOf(right).getNextStartedActivity());
        assertEquals(text(StringRes.cantCopyForSame), ShadowToast.getTextOfLatestToast());

        home.getTabHost().setCurrentTab(0);
        settle();
        contextMenu(pane, "readme.txt", 2);
        command(pane, 102);
        work(pane);
        // A paste into the source's own folder names the copy by inserting the copy string before
        // the extension, so readme.txt becomes readme(<copy>).txt.
        String copy = "readme(" + text(StringRes.copy) + ").txt";
        assertEquals("Sample storage for the file manager.\n", read(new File(root, copy)));
        // pos throws unless the new row is listed.
        pos(pane, copy);
    }

    /** Sources src/a,b,c onto dst/a,b,c: every answer set does what it says, for one and for all. */
    @Test
    public void conflictAnswersOverwriteSkipAndAbort() throws Exception {
        File src = new File(root, "src");
        File dst = new File(root, "dst");
        // Each case holds the answers, the expected contents of a, b and c, and the prompt count.
        // "no+all" and "yes+all" answer once for all three files, while "yes no abort" overwrites
        // a, keeps b and stops before c, so c stays old.
        String[][] cases = {
            {"no+all", "old old old", "1"},
            {"yes+all", "new new new", "1"},
            {"yes no abort", "new old old", "3"},
        };
        Activity left = null;
        Activity right = null;
        for (String[] c : cases) {
            for (String n : new String[] {"a", "b", "c"}) {
                // Every round resets the sources to new and the targets to old, so each case
                // starts from the same conflict.
                Device.write(src, n + ".txt", "new");
                Device.write(dst, n + ".txt", "old");
            }
            pane();
            home.getTabHost().setCurrentTab(0);
            settle();
            left = pane();
            // Only the first round opens src and dst; later rounds find both panes still inside
            // them.
            if (right == null) {
                tap(left, "src");
            }
            // Edit, then 105 marks all of src, then 108 copies the marked files.
            command(left, 104);
            command(left, 105);
            command(left, 108);
            if (right == null) {
                right = otherPane();
                tap(right, "dst");
            } else {
                home.getTabHost().setCurrentTab(1);
                settle();
            }
            command(right, 102);
            // The case's answers label the assertion, so a failure names the case.
            assertEquals(c[0], Integer.parseInt(c[2]), work(right, c[0].split(" ")));
            assertEquals(c[0], c[1], read(new File(dst, "a.txt")) + " " + read(new File(dst, "b.txt"))
                    + " " + read(new File(dst, "c.txt")));
        }

        // a folder that exists asks to merge; yes merges its content
        Device.write(new File(src, "d"), "x.txt", "x");
        Device.write(new File(dst, "d"), "y.txt", "y");
        home.getTabHost().setCurrentTab(0);
        settle();
        command(left, 104);
        // In edit mode, tapping only d keeps a, b and c out of this paste.
        tap(left, "d");
        command(left, 108);
        home.getTabHost().setCurrentTab(1);
        settle();
        command(right, 102);
        assertEquals(1, work(right, "yes"));
        assertEquals("x", read(new File(dst, "d/x.txt")));
        assertTrue(new File(dst, "d/y.txt").exists());
    }

    /** Missing sources: skip all goes on without asking again; skip asks again; abort stops. */
    @Test
    public void missingSourcesAreSkippedOrStopTheRest() throws Exception {
        File src = new File(root, "src");
        File dst = new File(root, "dst");
        dst.mkdirs();
        // Each case holds the answers, the prompt count, and whether c and d reach dst. skipall
        // asks once, for a, and passes b silently; skip then stop asks for a and then b, and
        // copies neither c nor d.
        String[][] cases = {{"skipall", "1", "true"}, {"skip stop", "2", "false"}};
        for (String[] c : cases) {
            for (String n : new String[] {"a", "b", "c", "d"}) {
                Device.write(src, n + ".txt", n);
                // Targets are removed each round, so only missing sources raise prompts, never
                // conflicts.
                new File(dst, n + ".txt").delete();
            }
            Activity pane = pane();
            // Comparing the array by identity marks the first round, the only one that opens src
            // and dst.
            if (c == cases[0]) {
                tap(pane, "src");
            }
            command(pane, 104);
            command(pane, 105);
            command(pane, 108);
            // a and b are deleted after they are copied to the clipboard, so the worker finds them
            // gone.
            new File(src, "a.txt").delete();
            new File(src, "b.txt").delete();
            Activity right = otherPane();
            if (c == cases[0]) {
                tap(right, "dst");
            }
            command(right, 102);
            assertEquals(c[0], Integer.parseInt(c[1]), work(right, c[0].split(" ")));
            assertEquals(c[0], Boolean.parseBoolean(c[2]), new File(dst, "c.txt").exists() && new File(dst, "d.txt").exists());
            // Back to tab 0, so the next round's pane() returns the left pane.
            home.getTabHost().setCurrentTab(0);
            settle();
        }
    }

    /** A move keeps each source it did not copy: a declined child, or a file whose target is a folder. */
    @Test
    public void aMoveKeepsTheSourcesItDidNotCopy() throws Exception {
        Device.write(new File(root, "box"), "a.txt", "new");
        Device.write(new File(root, "box"), "b.txt", "b");
        // Music/box already holds an a.txt, so moving box asks to merge the folder and then asks
        // about a.txt.
        Device.write(new File(root, "Music/box"), "a.txt", "old");
        // Makes the target of the moved readme.txt a folder.
        new File(root, "DCIM/readme.txt").mkdirs();
        Activity left = pane();
        contextMenu(left, "box", 1);
        tap(left, "Music");
        command(left, 102);
        // yes merges box and no declines a.txt: b.txt moves, Music's a.txt stays old, and the
        // source a.txt stays behind.
        assertEquals(2, work(left, "yes", "no"));
        assertEquals("b", read(new File(root, "Music/box/b.txt")));
        assertEquals("old", read(new File(root, "Music/box/a.txt")));
        assertEquals("new", read(new File(root, "box/a.txt")));

        Activity right = otherPane();
        contextMenu(right, "readme.txt", 1);
        tap(right, "DCIM");
        command(right, 102);
        // Even with yes as the answer, the move onto a folder of the same name leaves the source
        // file in place.
        assertEquals(1, work(right, "yes"));
        assertTrue(new File(root, "readme.txt").exists());
    }

    /** Starts FileMan's copy into the folder as a pane does, and runs it to its end. */
    static void copyInto(Activity pane, File dest) throws Exception {
        // request_code is put both as an extra, which work reads back, and as the request code
        // itself.
        pane.startActivityForResult(new Intent(pane, org.welsalor.fmbase.activity.FileMan.class)
                .putExtra("request_code", 1).putExtra("destination", dest.getPath()), 1);
        work(pane);
    }

    /**
     * A copy request without copied files, or into a folder inside its source, copies nothing;
     * a compress of a file that is gone ends and lets the screen sleep again.
     */
    @Test
    public void workersTurnDownWhatTheyCannotDo() throws Exception {
        Activity pane = pane();
        copyInto(pane, new File(root, "Music"));
        // start cleared the clipboard, so this copy has nothing to do and returns RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, resultCode);

        contextMenu(pane, "Documents", 2);
        new File(root, "Documents/inner").mkdirs();
        // Documents is now in hand and the target lies inside it, so nothing is copied.
        copyInto(pane, new File(root, "Documents/inner"));
        assertFalse(new File(root, "Documents/inner/Documents").exists());

        pane.startActivityForResult(new Intent(pane, org.welsalor.fmbase.activity.FileCompressor.class)
                .putExtra("request_code", 5).putExtra("srcfrom", 13).putExtra("rarname", "gone.zip")
                .putExtra("srcfile", new File(root, "gone.txt").getPath()).putExtra("toDir", root.getPath()), 5);
        work(pane);
        // Polled up to 100 times at 10 ms, since the release may come after the worker has
        // finished.
        android.os.PowerManager.WakeLock lock = org.robolectric.shadows.ShadowPowerManager.getLatestWakeLock();
        for (int n = 0; n < 100 && lock.isHeld(); n++) {
            Thread.sleep(10);
        }
        assertFalse(lock.isHeld());
    }

    @Test
    public void deleteAsksThenRemovesFromDiskAndSkipsWhatIsGone() throws Exception {
        Activity pane = pane();
        contextMenu(pane, "readme.txt", 0);
        AlertDialog confirm = dialog();
        ok(confirm);
        work(pane);
        assertFalse(new File(root, "readme.txt").exists());
        // The root keeps four of its five entries.
        assertEquals(4, list(pane).getAdapter().getCount());

        File docs = new File(root, "Documents");
        // A bookmark on Documents checks that deleting the folder removes its bookmark too.
        BookmarkTable.getInstance().addPath(docs.getAbsolutePath());
        command(pane, 104);
        tap(pane, "DCIM");
        tap(pane, "Documents");
        tap(pane, "Music");
        command(pane, 111);
        confirm = dialog();
        assertTrue(shows(confirm, text(StringRes.alert_dialog_delete_dir)));
        // DCIM is removed after the confirmation is shown, so the worker meets a marked item that
        // no longer exists and skips it.
        new File(root, "DCIM").delete(); // already gone when the delete runs
        ok(confirm);
        work(pane);
        assertFalse(docs.exists());
        assertFalse(new File(root, "Music").exists());
        assertFalse(BookmarkTable.getInstance().containsPath(docs.getAbsolutePath()));
        // Only photo.jpg is left at the root.
        assertEquals(1, list(pane).getAdapter().getCount());

        // the skipped item does not stay marked: the next Delete asks and removes
        command(pane, 104);
        tap(pane, "photo.jpg");
        command(pane, 111);
        confirm = dialog();
        assertTrue(shows(confirm, text(StringRes.alert_dialog_delete_file)));
        ok(confirm);
        work(pane);
        assertFalse(new File(root, "photo.jpg").exists());
    }

    static void zip(File f, String... namesAndTexts) throws Exception {
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(f))) {
            // Arguments come in name and text pairs; an odd count throws
            // ArrayIndexOutOfBoundsException on the last name.
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new java.util.zip.ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes("UTF-8"));
                out.closeEntry();
            }
        }
    }

    @Test
    public void compressAFolderFromTheContextMenu() throws Exception {
        Activity pane = pane();
        contextMenu(pane, "Documents", 4);
        AlertDialog ask = dialog();
        android.widget.EditText name = (android.widget.EditText) ask.findViewById(IdRes.filename_edit);
        // The name offered is the folder's name plus .zip.
        assertEquals("Documents.zip", name.getText().toString());
        name.setText("bad/name");
        ok(ask);
        // The slash is refused with a toast, no worker starts, and the dialog stays showing for
        // another try.
        assertEquals(text(StringRes.namebad), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pane).getNextStartedActivity());

        ask = dialog();
        ((android.widget.EditText) ask.findViewById(IdRes.filename_edit)).setText("docs");
        // "docs" without an extension becomes docs.zip, and its entries keep the folder name as
        // their path prefix.
        ok(ask);
        assertEquals(0, work(pane));
        File zip = new File(root, "docs.zip");
        try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(zip)) {
            java.util.zip.ZipEntry e = z.getEntry("Documents/notes.txt");
            assertNotNull(e);
            assertEquals("Shopping: bread, milk\n",
                    new String(z.getInputStream(e).readAllBytes(), "UTF-8"));
        }
        pos(pane, "docs.zip");

        // an existing archive asks before it is overwritten
        contextMenu(pane, "readme.txt", 4);
        ask = dialog();
        ((android.widget.EditText) ask.findViewById(IdRes.filename_edit)).setText("docs.zip");
        ok(ask);
        // Naming the existing docs.zip asks once; ok replaces the archive instead of adding to it,
        // so the old entry is gone.
        assertEquals(1, work(pane, "ok"));
        try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(zip)) {
            assertNotNull(z.getEntry("readme.txt"));
            assertNull(z.getEntry("Documents/notes.txt"));
        }
    }

    @Test
    public void unzipBesideTheArchiveWithItsConflictAnswers() throws Exception {
        // pack.zip holds two entries plus one whose name climbs out of the folder; the check below
        // shows that this entry is not written beside root.
        zip(new File(root, "pack.zip"), "a.txt", "A", "sub/b.txt", "B", "../evil.txt", "E");
        zip(new File(root, "one.zip"), "readme.txt", "new");
        Device.write(root, "broken.zip", "not a zip at all");
        Activity pane = pane();
        contextMenu(pane, "pack.zip", 5);
        assertEquals(0, work(pane));
        assertEquals("A", read(new File(root, "a.txt")));
        assertEquals("B", read(new File(root, "sub/b.txt")));
        assertFalse(new File(root.getParentFile(), "evil.txt").exists());

        // tapping the archive asks to decompress; 'No' for all keeps both files
        Device.write(root, "a.txt", "mine");
        Device.write(new File(root, "sub"), "b.txt", "mine");
        tap(pane, "pack.zip");
        // Tapping the archive shows a confirm alert, and ok starts the decompress.
        ok(dialog());
        // A single "no+all" answers the first clash and covers both a.txt and sub/b.txt.
        assertEquals(1, work(pane, "no+all"));
        assertEquals("mine", read(new File(root, "a.txt")));
        assertEquals("mine", read(new File(root, "sub/b.txt")));

        // a single-entry archive asks once
        contextMenu(pane, "one.zip", 5);
        assertEquals(1, work(pane, "ok"));
        assertEquals("new", read(new File(root, "readme.txt")));

        // broken data shows its message
        contextMenu(pane, "broken.zip", 5);
        work(pane);
        assertEquals(text(StringRes.invalidZipFile), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gunzipWritesTheFileWithoutGz() throws Exception {
        try (java.util.zip.GZIPOutputStream out = new java.util.zip.GZIPOutputStream(
                new java.io.FileOutputStream(new File(root, "log.txt.gz")))) {
            out.write("gzipped text".getBytes("UTF-8"));
        }
        Device.write(root, "bad.txt.gz", "not gzip");
        Activity pane = pane();
        contextMenu(pane, "log.txt.gz", 5);
        assertEquals(0, work(pane));
        assertEquals("gzipped text", read(new File(root, "log.txt")));

        Device.write(root, "log.txt", "mine");
        contextMenu(pane, "log.txt.gz", 5);
        // An existing log.txt raises one prompt, and ok overwrites it.
        assertEquals(1, work(pane, "ok"));
        assertEquals("gzipped text", read(new File(root, "log.txt")));

        contextMenu(pane, "bad.txt.gz", 5);
        work(pane);
        assertEquals(text(StringRes.invalidGzipFile), ShadowToast.getTextOfLatestToast());
        // No partial bad.txt is left after the failure.
        assertFalse(new File(root, "bad.txt").exists());
    }

    @Test
    public void progressShowsWhileZippingAndCancelStopsIt() throws Exception {
        File many = new File(root, "many");
        many.mkdirs();
        // The fixed seed 1 gives the same data every run; random bytes do not shrink under
        // deflate, so zipping 300 files of 64 KiB, about 19.7 MB in all, takes long enough for the
        // progress dialog to be caught.
        java.util.Random random = new java.util.Random(1);
        byte[] bytes = new byte[65536];
        for (int i = 0; i < 300; i++) {
            random.nextBytes(bytes);
            Files.write(new File(many, "f" + i).toPath(), bytes);
        }
        Activity pane = pane();
        contextMenu(pane, "many", 4);
        ok(dialog());
        // Makes work cancel through the first determinate progress dialog it sees.
        cancelProgress = true;
        work(pane);
        assertEquals("progress for 300 entries", 300, progressMax);
        assertEquals(Activity.RESULT_CANCELED, resultCode);
        // The flag was cleared, which proves that a progress dialog was seen and cancelled.
        assertFalse(cancelProgress);
    }
}
