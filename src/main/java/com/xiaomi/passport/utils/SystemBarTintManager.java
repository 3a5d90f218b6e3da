package com.xiaomi.passport.utils;

import android.app.Activity;

/**
 * Measures the system bars of a screen drawn under a translucent status bar.
 */
public class SystemBarTintManager {
    private final SystemBarTintManager$SystemBarConfig mConfig;

    public SystemBarTintManager(Activity activity) {
        // The heights are read once, here; later theme or configuration changes do not update
        // them.
        mConfig = new SystemBarTintManager$SystemBarConfig(activity);
    }

    public SystemBarTintManager$SystemBarConfig getConfig() {
        return mConfig;
    }
}
