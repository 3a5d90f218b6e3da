/*
 * Lets the tap-and-scroll handler test taps against a zone and forward presses as scrolls.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.View;

public interface ZoneCallback {
    boolean hitTest(View view, PointF point);

    void onScroll(View view, PointF point, float velocity);
}
