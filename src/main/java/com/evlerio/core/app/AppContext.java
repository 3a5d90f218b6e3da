package com.evlerio.core.app;

import android.content.Context;

/**
 * The feature context as web bridges see it.
 */
public abstract class AppContext extends ManagedContext {

    protected AppContext(Context base) {
        super(base);
    }

    /**
     * Same lookup as ManagedContext.from; it makes the root context on first use.
     */
    public static ControllerContext getInstance(Context context) {
        return from(context);
    }
}
