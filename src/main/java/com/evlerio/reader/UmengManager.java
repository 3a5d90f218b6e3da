package com.evlerio.reader;

import android.app.Activity;
import android.util.Log;

/**
 * Usage statistics of the app. Stands in for the Umeng analytics SDK the original reported to: events
 * and error reporting go to the log only.
 */
public class UmengManager {
    private static final String TAG = "UmengManager";
    /**
     * Created with the class, so get() needs no locking.
     */
    private static final UmengManager instance = new UmengManager();
    private boolean errorReporting = false;

    public static UmengManager get() {
        return instance;
    }

    public void onEvent(String eventId, String label) {
        Log.i(TAG, "event " + eventId + " " + label);
    }

    /**
     * Turns on error reporting for the app, once.
     */
    public synchronized void onError(Activity activity) {
        // Only the first call logs. synchronized keeps two threads from both passing the check.
        if (!errorReporting) {
            errorReporting = true;
            // A null activity is allowed and is logged as app.
            Log.i(TAG, "error reporting on for " + (activity == null ? "app" : activity.getClass().getName()));
        }
    }
}
