/*
 * Detects taps on page images. When the listener is a PageImageTapHandler and reading is idle,
 * events go to a tap detector whose PageImageTapListener looks up the tapped image and calls the
 * handler.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.OverScrollEffect;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.reader.ui.reading.ReadingView;

public class PageImageTapGesture extends ViewGesture {
    final ReadingView readingView;
    private final OverScrollEffect tapDetector = new OverScrollEffect();

    public PageImageTapGesture(ReadingView readingView) {
        this.readingView = readingView;
    }

    @Override
    protected void doRestart(View view, boolean reset) {
        this.tapDetector.restart(view, reset);
    }

    @Override
    protected void doDetect(View view, MotionEvent motionEvent, boolean delayed, GestureListener listener) {
        if (listener instanceof PageImageTapHandler) {
            PageImageTapHandler pageImageTapHandler = (PageImageTapHandler) listener;
            // While reading isn't idle, events are dropped but detection keeps going, and only
            // another listener type stops it.
            if (this.readingView.getReadingState().isIdle()) {
                this.tapDetector.detect(view, motionEvent, delayed, new PageImageTapListener(this, pageImageTapHandler));
            }
        } else {
            keepDetecting(false);
        }
    }
}
