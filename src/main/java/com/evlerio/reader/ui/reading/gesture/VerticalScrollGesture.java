/*
 * Detects vertical swipes on the reading view for a VerticalScrollHandler, except in top-to-bottom
 * layout or while the view is busy. Events, intercepted or not, go to a pan detector whose
 * listener reports single-finger upward swipes. The detector's angle window is 75 to 105 and its
 * minimum distance is 15 dp.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.ScrollDetector;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.reading.DocPageLayout;
import com.evlerio.reader.ui.reading.ReadingView;

public class VerticalScrollGesture extends ViewGesture {
    private final ScrollDetector panDetector = new ScrollDetector();
    private final ReadingView readingView;

    public VerticalScrollGesture(ReadingView readingView) {
        this.readingView = readingView;
        // Scroll mode is set once here rather than on each restart.
        this.panDetector.setScrollMode(1);
    }

    @Override
    protected void doRestart(View view, boolean reset) {
        this.panDetector.restart(view, reset || !this.panDetector.isDetecting());
        this.panDetector.setMinAngle(75.0f);
        this.panDetector.setMaxAngle(105.0f);
        this.panDetector.setMinDistance(ViewUtils.dpToPixels(view.getContext(), 15.0f));
    }

    @Override
    protected void doIntercept(View view, MotionEvent motionEvent, boolean delayed, GestureListener listener) {
        doDetect(view, motionEvent, delayed, listener);
    }

    @Override
    protected void doDetect(View view, MotionEvent motionEvent, boolean delayed, GestureListener listener) {
        // Top-to-bottom layout or a busy view stops detection before any cast. Otherwise the
        // listener must be a VerticalScrollHandler, because it is cast without a check.
        if (this.readingView.getDocPageLayout() == DocPageLayout.TOP_TO_BOTTOM || this.readingView.isBusy()) {
            keepDetecting(false);
        } else {
            this.panDetector.detect(view, motionEvent, delayed, new VerticalScrollDragListener(this, motionEvent, (VerticalScrollHandler) listener));
        }
    }
}
