package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.evlerio.core.ui.GestureRecognizer;

/**
 * The frame the navigation panel slides in: it covers the screen but for a strip on the right
 * (its right padding, a fifth of its width) where the pages stay visible; touches go to the
 * navigation's gestures, and size changes are reported.
 */
public class NavigationFrameView extends FrameLayout {
    /**
     * About one frame at 60 frames a second (1000 / 60 ≈ 16.7 ms).
     */
    private static final long FRAME_MILLIS = 16;
    private GestureRecognizer gestureDetector;
    private LayoutChangeListener sizeChangedListener;

    public NavigationFrameView(Context context) {
        super(context);
    }

    public void setViewGestureDetector(GestureRecognizer detector) {
        this.gestureDetector = detector;
    }

    public void setSizeChangedListener(LayoutChangeListener listener) {
        this.sizeChangedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The gesture recognizer may take the touch stream from the children first; otherwise the
        // frame layout decides.
        return (gestureDetector != null && gestureDetector.onInterceptTouch(this, event)) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouch(this, event);
        }
        // Always true: the frame claims every touch it receives, so none falls through to the
        // pages beneath while it is shown.
        return true;
    }

    /** Work posted here (the slide's next frame) runs with the next frame, a frame's time later. */
    @Override
    public boolean post(Runnable action) {
        return postDelayed(action, FRAME_MILLIS);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The strip is a fifth of the width: at 1080 pixels wide, 216 pixels stay open for the
        // pages. It is set on every size change, so it follows a rotation.
        setPadding(0, 0, w / 5, 0);
        if (sizeChangedListener != null) {
            sizeChangedListener.onSizeChanged();
        }
    }
}
