/*
 * Shadows the hidden SDK-sandbox authority so that its intent check runs without a system context,
 * which lets TabHost start its child activities under Robolectric.
 */
package org.welsalor.tfb;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: a device answers that an app's own activity intent is no SDK-sandbox intent.
 * Robolectric has no system context for that check, which TabHost's child activities reach.
 */
@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class DeviceSdkSandbox {

    @Implementation
    protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
        // Always false, whatever the intent, so every activity start takes the ordinary path.
        return false;
    }
}
