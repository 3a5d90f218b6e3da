package com.evlerio.reader.ui.feature;

/**
 * What a screen shown over the main window's page tells that page: that it became active over
 * it, and that it left.
 */
public interface ReaderUiFeature {
    void onSubViewActive();

    /**
     * The counterpart of onSubViewActive, told once the screen over the page has left.
     */
    void onSubViewDeactive();
}
