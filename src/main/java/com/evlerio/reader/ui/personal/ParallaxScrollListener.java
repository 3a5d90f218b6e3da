/*
 * Moves two background views as the experience page scrolls. The header background follows the
 * scroll at 40% speed, and the footer background is pushed down once the viewport reaches past the
 * end of the content.
 */
package com.evlerio.reader.ui.personal;

import android.graphics.Rect;
import android.view.View;

import com.evlerio.core.ui.Scrollable;
import com.evlerio.core.ui.Scrollable.ScrollState;
import com.evlerio.core.ui.ScrollStateListener;

class ParallaxScrollListener implements ScrollStateListener {
    final ReadingExperiencePage owner;
    final View headerView;
    final View footerView;
    private int lastOffset;

    ParallaxScrollListener(ReadingExperiencePage page, View headerView2, View footerView2) {
        this.owner = page;
        this.headerView = headerView2;
        this.footerView = footerView2;
        this.lastOffset = 0;
    }

    @Override
    public void onScrolled(Scrollable scrollable, boolean scrollStateChanged) {
        Rect viewPort = scrollable.getViewportBounds();
        int bottomOffset = viewPort.bottom - scrollable.getContentHeight();
        // The header moves by 0.4 of the scroll offset, so a viewport top of 100 px shifts it by
        // 40 px.
        this.headerView.setTranslationY(((float) viewPort.top) * 0.4f);
        // A negative value means the viewport still ends inside the content, and the footer keeps
        // whatever translation it already had.
        if (bottomOffset >= 0) {
            this.footerView.setTranslationY((float) bottomOffset);
        }
    }

    @Override
    public void onScrollStateChanged(Scrollable scrollable, ScrollState oldState, ScrollState newState) {
    }
}
