package com.evlerio.reader.ui.general;

import android.app.Activity;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ManagedContext;

/**
 * A controller hosted directly by an Activity, in the Activity's root feature context.
 */
public class PageController extends Controller {

    public PageController(Activity activity) {
        // Built from the Activity itself, so callers pass no FeatureHolder.
        super(ManagedContext.from(activity));
    }
}
