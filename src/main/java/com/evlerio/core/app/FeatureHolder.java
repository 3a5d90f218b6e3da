package com.evlerio.core.app;

import android.content.Context;

/**
 * The feature context as pages and helpers hold it.
 */
public abstract class FeatureHolder extends AppContext {

    protected FeatureHolder(Context base) {
        super(base);
    }

    /**
     * get and of both return the same context as from.
     */
    public static ControllerContext get(Context context) {
        return from(context);
    }

    public static ControllerContext of(Context context) {
        return from(context);
    }
}
