package com.evlerio.core.ui;

import android.graphics.Rect;
import android.view.View;

/**
 * Something whose content scrolls behind a viewport.
 */
public interface Scrollable {

    /**
     * A TouchListener sets DRAG while a finger moves the content and FLING after a fast lift.
     */
    enum ScrollState {
        IDLE, DRAG, FLING, SMOOTH
    }

    /** NEVER: no over-scroll; AUTO and STRETCH: only for content larger than the viewport (STRETCH also stretches the edge); ALWAYS: always. */
    enum OverScrollMode {
        NEVER, AUTO, ALWAYS, STRETCH
    }

    ScrollState getScrollState();

    /** Milliseconds since the scroll went idle, or 0 while it moves. */
    int getIdleTime();

    Rect getViewportBounds();

    int getContentHeight();

    int getMaxOverScrollHeight();

    void registerScrollableView(View view, boolean register);
}
