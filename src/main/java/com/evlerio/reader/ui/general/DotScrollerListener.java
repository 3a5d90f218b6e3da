/*
 * Scroll listener that keeps a DotScrollerView's index in step with scrolling and relays every
 * scroll event to the scroller's optional outer scrollListener, checking it for null on each
 * event.
 */
package com.evlerio.reader.ui.general;

import com.evlerio.core.ui.OnScrollListener;
import com.evlerio.core.ui.Scrollable;
import com.evlerio.core.ui.Scrollable.ScrollState;

class DotScrollerListener implements OnScrollListener {
    final DotScrollerView scroller;

    DotScrollerListener(DotScrollerView dotScrollerView) {
        this.scroller = dotScrollerView;
    }

    @Override
    public void onScrollStateChanged(Scrollable view, ScrollState oldScrollState, ScrollState newScrollState) {
        if (this.scroller.scrollListener != null) {
            this.scroller.scrollListener.onScrollStateChanged(view, oldScrollState, newScrollState);
        }
    }

    @Override
    public void onScroll(Scrollable view, boolean calibrating) {
        // syncIndex runs before the outer listener is called, so that listener already sees the
        // updated index. It also runs when no outer listener is set.
        this.scroller.syncIndex();
        if (this.scroller.scrollListener != null) {
            this.scroller.scrollListener.onScroll(view, calibrating);
        }
    }
}
