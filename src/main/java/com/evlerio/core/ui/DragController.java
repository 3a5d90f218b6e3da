package com.evlerio.core.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * A {@link ViewGesture} whose subclasses receive the handler as a {@link DragHandler}, through
 * {@link #onDetect}/{@link #onReset} or {@link #doDetect(View, MotionEvent, boolean, DragHandler)}.
 */
public abstract class DragController extends TouchGesture {

    @Override
    void dispatchDetect(View view, MotionEvent event, boolean delayed, DragHandler handler) {
        doDetect(view, event, delayed, handler);
    }

    @Override
    protected void doIntercept(View view, MotionEvent event, boolean delayed, GestureListener listener) {
        // A listener given to a DragController has to be a DragHandler; any other kind throws
        // ClassCastException here.
        doDetect(view, event, delayed, (DragHandler) listener);
    }

    protected void doDetect(View view, MotionEvent event, boolean delayed, DragHandler handler) {
        onDetect(view, event, delayed, handler);
    }

    protected void onDetect(View view, MotionEvent event, boolean delayed, DragHandler handler) {
    }

    @Override
    protected void doRestart(View view, boolean reset) {
        // A restart is passed on as onReset with the same flag.
        onReset(view, reset);
    }

    protected void onReset(View view, boolean reset) {
    }
}
