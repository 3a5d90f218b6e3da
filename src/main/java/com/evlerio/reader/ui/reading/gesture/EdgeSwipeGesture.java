/*
 * Runs touch events through a multi-tap detector and sends each recognized multi-tap to an
 * EdgeTapListener. That listener hit-tests the tap against the inset page area and, on a hit,
 * notifies the EdgeTapHandler.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.MultiTapDetector;
import com.evlerio.core.ui.MultiTapGesture;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.ui.reading.ReadingView;

public class EdgeSwipeGesture extends ViewGesture {
    /**
     * Scratch rectangle that EdgeTapListener rewrites and reuses for every hit test.
     */
    final RectF edgeRect = new RectF();
    private final MultiTapDetector detector = new MultiTapGesture();
    final ReadingView readingView;

    public EdgeSwipeGesture(ReadingView readingView) {
        this.readingView = readingView;
    }

    @Override
    protected void doRestart(View view, boolean reset) {
        this.detector.restart(view, reset || !this.detector.isDetecting());
    }

    @Override
    protected void doDetect(View view, MotionEvent motionEvent, boolean delayed, GestureListener listener) {
        if (listener instanceof EdgeTapHandler) {
            this.detector.detect(view, motionEvent, delayed, new EdgeTapListener(this, (EdgeTapHandler) listener));
            // Detection continues only while this gesture and the inner multi-tap detector are
            // both still detecting.
            keepDetecting(isDetecting() && this.detector.isDetecting());
            skipNextDetecting(this.readingView.shouldSkipTouch());
            return;
        }
        // A listener of any other type can't receive edge taps, so detection stops.
        keepDetecting(false);
    }
}
