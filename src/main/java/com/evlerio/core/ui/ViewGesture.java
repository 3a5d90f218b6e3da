package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A gesture detected on the touch stream of a view. {@link GestureRecognizer} restarts every gesture on
 * each new stream and hands it the events while it keeps detecting. Subclasses put their logic in
 * {@link #doDetect} and {@link #doRestart} and steer the stream with the flags below.
 */
public abstract class ViewGesture {
    private boolean detecting = true;
    private boolean holding = false;
    private boolean broken = false;
    private boolean intercepting = false;
    private boolean skipNext = false;
    private boolean pending = false;
    private boolean detected = false;

    /** Hands one event to the gesture, if it still detects. */
    public void detect(View view, MotionEvent event, boolean delayed, DragHandler handler) {
        // A gesture that gave up on this stream sees no more events until restart sets detecting
        // again.
        if (!detecting) {
            return;
        }
        // skipNext swallows exactly one event and clears itself; intercept() does not look at it,
        // so only detect() uses up the skip.
        if (skipNext) {
            skipNext = false;
            return;
        }
        // broken holds for one event only: it is cleared before each dispatch, so a break asked on
        // an earlier event does not consume this one.
        broken = false;
        dispatchDetect(view, event, delayed, handler);
    }

    /** Hands one event seen while the host decides whether to intercept the stream. */
    public void intercept(View view, MotionEvent event, boolean delayed, DragHandler handler) {
        if (!detecting) {
            return;
        }
        broken = false;
        doIntercept(view, event, delayed, asListener(handler));
    }

    void dispatchDetect(View view, MotionEvent event, boolean delayed, DragHandler handler) {
        onTouch(view, event, delayed, asListener(handler));
    }

    /**
     * Only a handler that also implements GestureListener becomes the listener; any other handler,
     * or null, gives subclasses a null listener.
     */
    static GestureListener asListener(DragHandler handler) {
        return handler instanceof GestureListener ? (GestureListener) handler : null;
    }

    /** Starts a new stream; {@code reset} also drops what the gesture kept from earlier streams. */
    public void restart(View view, boolean reset) {
        detecting = true;
        holding = false;
        broken = false;
        intercepting = false;
        detected = false;
        // pending and skipNext may outlive a stream (a double tap waits across two), so only a
        // full reset clears them.
        if (reset) {
            pending = false;
            skipNext = false;
        }
        doRestart(view, reset);
    }

    public final void reset(View view, boolean reset) {
        restart(view, reset);
    }

    protected void onTouch(View view, MotionEvent event, boolean delayed, GestureListener listener) {
        doDetect(view, event, delayed, listener);
    }

    protected void doDetect(View view, MotionEvent event, boolean delayed, GestureListener listener) {
    }

    protected void doIntercept(View view, MotionEvent event, boolean delayed, GestureListener listener) {
        // By default an intercepted event takes the same onTouch path as a detected one.
        doDetectIntercepted(view, event, delayed, listener);
    }

    protected void doDetectIntercepted(View view, MotionEvent event, boolean delayed, GestureListener listener) {
        onTouch(view, event, delayed, listener);
    }

    protected void doRestart(View view, boolean reset) {
    }

    // ---- state; several names are used for the same flag by the callers ----

    public void keepDetecting(boolean keep) {
        detecting = keep;
    }

    public final void setDetecting(boolean keep) {
        keepDetecting(keep);
    }

    public final void setKeepDetecting(boolean keep) {
        keepDetecting(keep);
    }

    public boolean isDetecting() {
        return detecting;
    }

    public final boolean isKeepDetecting() {
        return isDetecting();
    }

    /** Claims the stream: the recognizer stops the other gestures. */
    public void holdDetecting(boolean hold) {
        holding = hold;
    }

    public final void setHoldDetecting(boolean hold) {
        holdDetecting(hold);
    }

    public final void holdTouch(boolean hold) {
        holdDetecting(hold);
    }

    public final void setTouchClaimed(boolean hold) {
        holdDetecting(hold);
    }

    public boolean isHoldDetecting() {
        return holding;
    }

    /** Consumes the current event: the gestures after this one do not see it. */
    public void breakDetecting(boolean breakOff) {
        broken = breakOff;
    }

    public final void setBreakDetecting(boolean breakOff) {
        breakDetecting(breakOff);
    }

    /**
     * Reports the break flag of the current event, not whether the gesture has finished.
     */
    public boolean isDone() {
        return broken;
    }

    public final boolean isDetectionBroken() {
        return isDone();
    }

    /** Asks the host to take the stream from its children. */
    public void interceptEvents(boolean intercept) {
        intercepting = intercept;
    }

    public boolean isInterceptingEvents() {
        return intercepting;
    }

    public void skipNextDetecting(boolean skip) {
        skipNext = skip;
    }

    public final void setSkipNextDetecting(boolean skip) {
        skipNextDetecting(skip);
    }

    public boolean isSkipNextDetecting() {
        return skipNext;
    }

    /** Waits for more input (e.g. the second tap of a double tap) across streams. */
    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isPending() {
        return pending;
    }

    public final boolean isWaiting() {
        return isPending();
    }

    public void markDetected(boolean detected) {
        this.detected = detected;
    }

    public boolean isDetected() {
        return detected;
    }

    /** Density-independent pixels of the view's screen, in pixels. */
    public float toPixels(View view, int dp) {
        // Example: 8 dp at density 2.0 gives 16.0 px; the result is not rounded.
        return dp * view.getResources().getDisplayMetrics().density;
    }

    /** How long a press may rest before it counts as a long press rather than the start of a gesture. */
    public static int getDetectTimeout() {
        return android.view.ViewConfiguration.getLongPressTimeout();
    }

    public static float distance(PointF p0, PointF p1) {
        return (float) Math.hypot(p1.x - p0.x, p1.y - p0.y);
    }
}
