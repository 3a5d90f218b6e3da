package com.evlerio.core.app;

import android.content.Context;

/**
 * The feature context of one Controller (or the root one of an Activity). Views inflated through
 * it find it again with from(view.getContext()).
 */
public class ControllerContext extends FeatureHolder {
    private final Controller controller;

    /**
     * A root context with no controller: getController returns null.
     */
    public ControllerContext(Context base) {
        this(base, null);
    }

    /**
     * Package-private, so only Controller links a context to itself.
     */
    ControllerContext(Context base, Controller controller) {
        super(base);
        this.controller = controller;
    }

    public Controller getController() {
        return controller;
    }
}
