/*
 * Checks that launching the app on sample storage gives a two-tab home screen, Left and Right, and
 * that both panes list the storage root. Each tab hosts its own browser activity, so the test
 * switches tabs through the tab host and reads the current pane from the LocalActivityManager.
 */
package org.welsalor.tfb.activity;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.welsalor.fmbase.IdRes;
import org.welsalor.tfb.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsBothPanesListingTheStorageRoot() throws Exception {
        File root = Device.mountStorage();
        Device.addSamples(root);
        HomeActivity home = (HomeActivity) Device.launch(null).get();

        assertEquals(2, home.getTabWidget().getTabCount());
        assertEquals("Left", ((TextView) home.getTabWidget().getChildTabViewAt(0)).getText().toString());
        assertEquals("Right", ((TextView) home.getTabWidget().getChildTabViewAt(1)).getText().toString());

        // The LocalActivityManager's current activity is the pane in the selected tab, which is
        // tab 0 at launch.
        Activity pane = home.getLocalActivityManager().getCurrentActivity();
        assertTrue(pane instanceof LeftWindowFileBrowser);
        List<String> rows = Device.rows((ListView) pane.findViewById(IdRes.fileList));
        // Five rows are expected: the three sample folders and the two sample files.
        assertEquals(5, rows.size());
        // folders first, then files, each by name
        assertTrue(rows.get(0).startsWith("DCIM"));
        assertTrue(rows.get(1).startsWith("Documents"));
        assertTrue(rows.get(2).startsWith("Music"));
        assertTrue(rows.get(3).startsWith("photo.jpg"));
        assertTrue(rows.get(4).startsWith("readme.txt"));

        home.getTabHost().setCurrentTab(1);
        // The tab switch is followed by settle, and only then is the current activity read for the
        // right pane.
        Device.settle();
        Activity right = home.getLocalActivityManager().getCurrentActivity();
        assertTrue(right instanceof RightWindowFileBrowser);
        // Only the count is checked here: the right pane starts on the same root as the left, so
        // it shows the same five entries.
        assertEquals(5, ((ListView) right.findViewById(IdRes.fileList)).getAdapter().getCount());
    }
}
