/*
 * Notified when an upward single-finger swipe is detected on the page.
 */
package com.evlerio.reader.ui.reading.gesture;

import com.evlerio.core.ui.GestureListener;

public interface VerticalScrollHandler extends GestureListener {
    void onVerticalSwipe();
}
