// Stand-in for the Norlatix payment SDK's com.norlatix.sdk.NorlatixFactory: keeps one SDK instance
// (with the app's account provider) until released.
package com.norlatix.sdk;

import android.app.Activity;

public class NorlatixFactory {
    private static Norlatix sInstance;

    public static synchronized Norlatix get(Activity activity, INorlatixAccountProvider provider) {
        if (sInstance == null) {
            sInstance = new Norlatix();
        }
        return sInstance;
    }

    public static synchronized void release() {
        sInstance = null;
    }
}
