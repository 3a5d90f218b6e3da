// Stand-in for the plug-in runtime's com.norlatix.core.runtime.BundleApplicationDelegate: a
// bundle's application life cycle, run inside the host's Application.
package com.norlatix.core.runtime;

import android.content.Context;

public class BundleApplicationDelegate {
    private final Context mApplication;

    public BundleApplicationDelegate(Context application) {
        mApplication = application;
    }

    public void onCreate() {
    }

    public Context getApplicationContext() {
        return mApplication.getApplicationContext();
    }
}
