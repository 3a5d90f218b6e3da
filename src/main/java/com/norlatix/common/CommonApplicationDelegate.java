/*
 * Stores the application context in a static field during onCreate, after the base delegate's own
 * onCreate, then hands that same context to Client.init.
 */
package com.norlatix.common;

import android.content.Context;

import com.norlatix.common.data.Client;
import com.norlatix.core.runtime.BundleApplicationDelegate;

/**
 * {@link BundleApplicationDelegate} handling common module life cycle.
 */
public class CommonApplicationDelegate extends BundleApplicationDelegate {
    /**
     * Stays null until onCreate has run.
     */
    public static Context sContext;

    public CommonApplicationDelegate(Context application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        Client.init(sContext);
    }
}
