/*
 * Runs one full app start under Robolectric as a printed report rather than as an assertion. It
 * mounts sample storage, launches the launcher activity, prints the tabs, the front pane's path
 * line and its rows, and then draws the window into a PNG. Native graphics mode is what makes the
 * draw produce real pixels.
 */
package org.welsalor.tfb;

import android.app.Activity;
import android.app.TabActivity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.welsalor.fmbase.IdRes;

/**
 * The start command (see README): plays the device, starts the app's launcher activity as Android
 * does and prints what the screen shows; a PNG of the window goes to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        File root = Device.mountStorage();
        Device.addSamples(root);
        Activity home = Device.launch(null).get();
        System.out.println("== " + home.getClass().getName() + " (storage " + root + ")");
        // The cast assumes the launcher activity is a TabActivity; any other activity fails here
        // with ClassCastException.
        TabActivity tabs = (TabActivity) home;
        TabWidget widget = tabs.getTabWidget();
        for (int i = 0; i < widget.getTabCount(); i++) {
            View tab = widget.getChildTabViewAt(i);
            String label = tab instanceof TextView ? ((TextView) tab).getText().toString() : String.valueOf(tab);
            System.out.println("tab " + i + (i == tabs.getTabHost().getCurrentTab() ? " [front]" : "") + ": " + label);
        }
        Activity pane = tabs.getLocalActivityManager().getCurrentActivity();
        TextView path = (TextView) pane.findViewById(IdRes.location);
        System.out.println("path: " + (path == null ? "-" : path.getText()));
        for (String row : Device.rows((ListView) pane.findViewById(IdRes.fileList))) {
            System.out.println("  " + row);
        }
        View decor = home.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a window that has not been laid
        // out still yields a 1x1 image.
        Bitmap shot = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // The path is relative, so the file lands under target in the working directory the test
        // runs in.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
