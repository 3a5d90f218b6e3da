/*
 * Two static aliases, of and from, that both resolve a context's ControllerContext through
 * ManagedContext.from.
 */
package com.evlerio.core.app;

import android.content.Context;

public abstract class FeatureContexts {

    public static ControllerContext of(Context context) {
        return ManagedContext.from(context);
    }

    public static ControllerContext from(Context context) {
        return ManagedContext.from(context);
    }
}
