/*
 * Callback for a change in a view's size; NavigationSizeListener implements it for the navigation
 * frame.
 */
package com.evlerio.reader.ui.reading;

public interface LayoutChangeListener {
    void onSizeChanged();
}
