/*
 * Shadows Activity.showDialog so a call goes straight to the framework's own method, bringing back
 * the device's order of dialog creation and preparation.
 */
package org.welsalor.tfb;

import android.app.Activity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The host's part: on a device showDialog creates the dialog (its onCreate installs the content)
 * before onPrepareDialog; Robolectric's default shadow calls onPrepareDialog first. This one lets
 * the real method run.
 */
@Implements(Activity.class)
public class DeviceActivity extends ShadowActivity {
    @RealObject
    private Activity realActivity;

    @Implementation
    @Override
    protected boolean showDialog(int id, Bundle args) {
        // The @Direct reflector method calls the real Activity code and skips this shadow; calling
        // realActivity.showDialog here would come back into this method.
        return reflector(ActivityReflector.class, realActivity).showDialog(id, args);
    }

    @ForType(Activity.class)
    interface ActivityReflector {
        @Direct
        boolean showDialog(int id, Bundle args);
    }
}
