/*
 * Test helpers that play the device for Robolectric tests. Tests call mountStorage first, then
 * optionally addSamples, then launch; mountStorage refreshes any storage helper left from an
 * earlier test so the launched app sees the new folder. settle is the common wait after any step
 * that posts work, and rows turns a ListView into one string per row for assertions.
 */
package org.welsalor.tfb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.welsalor.fmbase.StorageHelper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: Robolectric plays the device. It mounts the external storage, gives it free
 * space, fills it with sample folders and files, and starts the manifest's launcher activity the
 * way Android starts it. No app class is replaced.
 */
public final class Device {

    private Device() {
    }

    /** Mounts external storage with free space and returns its folder. */
    public static File mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        for (String path : new String[] {root.getAbsolutePath(), "/mnt/sdcard", "/"}) {
            // Each path gets 1 << 20 (1,048,576) blocks with 1 << 19 (524,288) of them free and
            // available, so half the storage reads as free whichever of the three paths the app
            // asks about.
            ShadowStatFs.registerStats(path, 1 << 20, 1 << 19, 1 << 19);
        }
        // A device starts a new process for each run; the sandbox keeps the app's storage helper
        // of the run before, so let it find this run's storage.
        if (StorageHelper.getInstance((Context) null) != null) {
            StorageHelper.getInstance((Context) null).refresh();
        }
        return root;
    }

    /** Writes a file with the given text, making its folders. */
    public static File write(File dir, String name, String text) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes("UTF-8"));
        }
        return f;
    }

    /** A few sample folders and files, like a phone's storage. */
    public static void addSamples(File root) throws IOException {
        new File(root, "DCIM").mkdirs();
        new File(root, "Music").mkdirs();
        write(new File(root, "Documents"), "notes.txt", "Shopping: bread, milk\n");
        write(root, "readme.txt", "Sample storage for the file manager.\n");
        // The jpg holds plain text; the tests only use its name and its place in a listing.
        write(root, "photo.jpg", "not really a jpeg");
    }

    /** Resolves the manifest's MAIN/LAUNCHER activity and starts it through its lifecycle. */
    public static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        // A null intent becomes a copy of the MAIN/LAUNCHER query aimed at the found class, as the
        // launcher sends it; a given intent keeps its extras and is only redirected to that class.
        if (intent == null) {
            intent = new Intent(main).setClassName(RuntimeEnvironment.getApplication(), cls.getName());
        } else {
            intent.setClassName(RuntimeEnvironment.getApplication(), cls.getName());
        }
        // setup drives the activity through create, start, resume and visible before settle lets
        // its posted work finish.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return c;
    }

    /** Runs the main looper until background work (listing threads, timers) has posted its results. */
    public static void settle() {
        // Twelve rounds: each drains the queue, sleeps 25 ms of real time so worker threads can
        // post, then moves the looper clock 50 ms so delayed messages fire; that is about 300 ms
        // of real wait and 600 ms of looper time. The last idle runs what the final round posted.
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of each row the list shows, a row's texts joined by " | ". */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        ListAdapter adapter = list.getAdapter();
        if (adapter == null) {
            return rows;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            List<String> texts = new ArrayList<String>();
            // A null convertView makes the adapter build a fresh row, so the texts of one row
            // never carry into another.
            collectTexts(adapter.getView(i, null, list), texts);
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    private static void collectTexts(View v, List<String> out) {
        // Views that are not VISIBLE, INVISIBLE ones included, are skipped with all their
        // children, so hidden labels are left out of the row.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Empty texts are dropped, so a row never shows empty pieces between separators.
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectTexts(g.getChildAt(i), out);
            }
        }
    }
}
