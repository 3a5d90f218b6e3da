package com.evlerio.reader.ui.general;

import com.evlerio.core.app.FeatureHolder;

/**
 * A full page of the main window.
 */
public class BasePage extends ManagedPage {

    public BasePage(FeatureHolder context) {
        super(context);
    }
}
