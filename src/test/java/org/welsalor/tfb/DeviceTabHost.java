package org.welsalor.tfb;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's part: a device's TabHost adds each tab's indicator and content to its views.
 * Robolectric's default shadow only records the tabs; this one, and its TabSpec below, let the
 * real methods run.
 */
@Implements(TabHost.class)
public class DeviceTabHost extends ShadowViewGroup {

    /** Lets TabSpec's real methods run. */
    @Implements(TabHost.TabSpec.class)
    public static class DeviceTabSpec {
    }
}
