package com.evlerio.reader.ui.general;

import android.app.Activity;

/**
 * A panel an Activity shows over its whole window (e.g. the splash).
 */
public class ActivityPanel extends PageController {

    public ActivityPanel(Activity activity) {
        // Bound to the Activity passed in, not to a page of the main window.
        super(activity);
    }
}
