package org.welsalor.tfb;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;

/**
 * The host's part: on a device a TabActivity hosts the TabHost of its own layout. Robolectric's
 * default shadow hands out a detached TabHost instead; this one lets the real methods run.
 */
@Implements(TabActivity.class)
public class DeviceTabActivity extends ShadowActivityGroup {
}
