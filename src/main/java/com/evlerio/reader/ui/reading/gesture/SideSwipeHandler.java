/*
 * Host callbacks that SideSwipeGesture and its listeners use to start, scroll, fling and settle a
 * turn.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;

public interface SideSwipeHandler {
    boolean canScroll();

    void finishFlip();

    void onFlingVelocity(PointF velocity);

    void scrollBy(float dx, float dy);

    void setFlipEnabled(boolean enabled);
}
