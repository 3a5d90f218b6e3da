// Stand-in for the plug-in runtime's com.norlatix.core.runtime.BundleContext: the host's context
// handed to a bundle's activator.
package com.norlatix.core.runtime;

import android.content.Context;

public class BundleContext {
    private final Context mContext;

    public BundleContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
