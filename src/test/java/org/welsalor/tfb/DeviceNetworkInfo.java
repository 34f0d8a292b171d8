/*
 * Shadows NetworkInfo under Robolectric so that getTypeName answers from the network's type, where
 * the default shadow gives no name.
 */
package org.welsalor.tfb;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The host's part: a device names its networks ("WIFI", "MOBILE"); Robolectric's default networks
 * carry no name.
 */
@Implements(NetworkInfo.class)
public class DeviceNetworkInfo extends ShadowNetworkInfo {

    @Implementation
    protected String getTypeName() {
        // Every type other than TYPE_WIFI, TYPE_MOBILE included, reports "MOBILE".
        return getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }
}
