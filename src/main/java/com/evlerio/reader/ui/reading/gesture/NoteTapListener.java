/*
 * Tap callback for NoteTapGesture. Touch down, up and cancel are ignored, and only a completed tap
 * is acted on.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.TapListener;
import com.evlerio.core.ui.ViewGesture;

class NoteTapListener implements TapListener {
    final MotionEvent event;
    final GestureListener handler;
    final NoteTapGesture gesture;

    NoteTapListener(NoteTapGesture noteTapGesture, GestureListener listener, MotionEvent motionEvent) {
        this.gesture = noteTapGesture;
        this.handler = listener;
        this.event = motionEvent;
    }

    @Override
    public void onTouchDown(View view, PointF pointF) {
    }

    @Override
    public void onTouchUp(View view, PointF pointF) {
    }

    @Override
    public void onTouchCancel(View view, PointF pointF) {
    }

    @Override
    public void onTap(ViewGesture source, View view, PointF pointF) {
        // Hit testing uses the event stored at construction, not pointF. Whether a note was
        // reported goes straight to breakDetecting as true or false.
        this.gesture.breakDetecting(this.gesture.handleNoteTap(view, this.handler, this.event));
    }
}
