/*
 * One-time application setup: init registers the application and runs the common delegate's
 * onCreate, after which getContext returns the shared context.
 */
package com.xiaomi.payment;

import android.app.Application;

import com.norlatix.common.CommonApplicationDelegate;
import com.braneto.internal.util.PackageConstants;

public class PaymentApp {
    private static boolean sInited = false;

    /**
     * The application context once init has run, else null.
     */
    public static android.content.Context getContext() {
        return CommonApplicationDelegate.sContext;
    }
    public static synchronized void init(Application application) {
        // The synchronized check on this flag makes repeated init calls do nothing.
        if (!sInited) {
            PackageConstants.setCurrentApplication(application);
            new CommonApplicationDelegate(application).onCreate();
            sInited = true;
        }
    }
}
