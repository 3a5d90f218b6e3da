/*
 * Keeps the slid-open layout correct after the navigation frame is resized.
 */
package com.evlerio.reader.ui.reading;

class NavigationSizeListener implements LayoutChangeListener {
    final ReadingNavigationController navigation;

    NavigationSizeListener(ReadingNavigationController controller) {
        this.navigation = controller;
    }

    @Override
    public void onSizeChanged() {
        // While the panel is open the pages must stay pushed right by exactly the panel's current
        // width, which a resize can change, and the shade is recomputed for that new scroll
        // position.
        if (this.navigation.isReversed()) {
            this.navigation.readingRootView.getPagesFrameView().scrollTo(-this.navigation.navigationPanel.getWidth(), 0);
            this.navigation.updateShade(this.navigation.readingRootView.getPagesFrameView().getScrollX());
        }
    }
}
