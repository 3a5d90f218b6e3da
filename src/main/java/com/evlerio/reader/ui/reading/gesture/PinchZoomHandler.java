/*
 * Receives scale deltas derived from the vertical offsets of two-finger drags.
 */
package com.evlerio.reader.ui.reading.gesture;

import com.evlerio.core.ui.GestureListener;

public interface PinchZoomHandler extends GestureListener {
    void onScaleDelta(float delta);
}
