/*
 * Makes the TFB AppConfig, which reports privacy as unlocked; init builds one instance and
 * publishes it through the subclass field and both base static fields.
 */
package org.welsalor.tfb.core;

import org.welsalor.fmbase.AppConfig;

public class TfbAppConfig extends AppConfig {

    public TfbAppConfig() {

    }

    @Override
    public boolean isPrivacyLocked() {
        return false;
    }

    public static void init() {
        // One object is stored in all three static fields, so every reference reaches the same
        // config.
        tfbInstance = new TfbAppConfig();
        configInstance = tfbInstance;
        instance = tfbInstance;
    }

    private static TfbAppConfig tfbInstance;

}
