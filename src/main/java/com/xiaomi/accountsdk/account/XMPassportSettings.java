package com.xiaomi.accountsdk.account;

import android.app.Application;
import android.content.Context;

/**
 * The application context the account SDK works in, set by its entry points.
 */
public class XMPassportSettings {
    private static Context sApplicationContext;

    /**
     * Only the first call with a non-null application counts; later calls leave the stored context
     * unchanged.
     */
    public static synchronized void ensureApplicationContext(Application application) {
        if (sApplicationContext == null && application != null) {
            sApplicationContext = application.getApplicationContext();
        }
    }

    /**
     * Null until ensureApplicationContext has run with a non-null application.
     */
    public static synchronized Context getApplicationContext() {
        return sApplicationContext;
    }
}
