/*
 * Feeds events to a pan detector whose listener converts two-pointer drags into scale deltas.
 * Listeners that are not PinchZoomHandlers stop detection.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.ScrollDetector;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.ui.general.DisplayUtils;

public class PinchZoomGesture extends ViewGesture {
    private final ScrollDetector panDetector = new ScrollDetector();

    @Override
    protected void doRestart(View view, boolean reset) {
        // After each restart, the angle window is set to 45 to 135 and the threshold to the view's
        // touch slop.
        this.panDetector.restart(view, reset);
        this.panDetector.setMinAngle(45.0f);
        this.panDetector.setMaxAngle(135.0f);
        this.panDetector.setThreshold((float) DisplayUtils.getTouchSlop(view.getContext()));
    }

    @Override
    protected void doDetect(View view, MotionEvent motionEvent, boolean delayed, GestureListener listener) {
        if (listener instanceof PinchZoomHandler) {
            this.panDetector.detect(view, motionEvent, delayed, new PinchZoomDragListener(this, motionEvent, (PinchZoomHandler) listener));
        } else {
            keepDetecting(false);
        }
    }
}
