/*
 * Static shortcut that resolves a context's ControllerContext through ManagedContext.from.
 */
package com.evlerio.core.app;

import android.content.Context;

public abstract class ContextFeatures {

    public static ControllerContext from(Context context) {
        return ManagedContext.from(context);
    }
}
