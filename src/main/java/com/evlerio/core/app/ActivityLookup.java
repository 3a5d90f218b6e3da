/*
 * Unwraps a chain of Context wrappers to reach the Activity underneath.
 */
package com.evlerio.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public abstract class ActivityLookup {

    /**
     * The Activity a context was made from, following ContextWrapper bases; null if none.
     */
    public static Activity getActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            // A context that is neither an Activity nor a wrapper has no base to follow, so the
            // search ends with null.
            if (!(c instanceof ContextWrapper)) {
                break;
            }
            Context base = ((ContextWrapper) c).getBaseContext();
            // A wrapper whose base is itself would otherwise loop forever.
            if (base == c) {
                break;
            }
            c = base;
        }
        return null;
    }
}
