/*
 * Listener contract for multi-taps that land inside the inset page area.
 */
package com.evlerio.reader.ui.reading.gesture;

import com.evlerio.core.ui.GestureListener;

public interface EdgeTapHandler extends GestureListener {
    void onEdgeTap();
}
