/*
 * Tracks a single-finger drag and reports it as a swipe through SwipeCallback. The handler stays
 * idle when pages flow top to bottom, while the view is in transition, or when the current page
 * shows overlays. A down event is copied and timed. Moves past the touch slop heading down within
 * the 75 to 105 degree range start the swipe, later moves report incremental offsets, and any
 * other action ends it.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.core.ui.GestureListener;
import com.evlerio.core.ui.ViewGesture;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.reading.DocPageLayout;
import com.evlerio.reader.ui.reading.ReadingView;

public class SwipePageTurnHandler extends ViewGesture {
    private final ReadingView readingView;
    private SwipeCallback swipeCallback;

    /**
     * Copy of the initial down event; it is owned here and recycled in doRestart.
     */
    private MotionEvent downEvent;
    /**
     * Position of the last report; once dragging it is reset after each move, so onSwipeMove
     * receives per-event deltas.
     */
    private float downX;
    private float downY;
    private boolean dragging = false;
    /**
     * Holds the square of the scaled slop so it can be compared with a squared distance without
     * taking a square root.
     */
    private int touchSlop;
    private long downTime = 0;
    private int moveCount = 0;
    /**
     * Counts qualifying moves before the swipe starts: from -1 it reaches 2 on the third such
     * move, which starts the swipe. Only doRestart resets it.
     */
    private int swipeCount = -1;

    public SwipePageTurnHandler(ReadingView readingView, SwipeCallback swipeCallback) {
        this.readingView = readingView;
        this.swipeCallback = swipeCallback;
    }

    @Override
    public void doDetect(View view, MotionEvent event, boolean tryOnly, final GestureListener callback) {
        if (readingView.getDocPageLayout() == DocPageLayout.TOP_TO_BOTTOM
                || readingView.isInTransition()
                || !readingView.getCurrentPage().getOverlays().isEmpty()) {
            this.keepDetecting(false);
        } else {
            // Example: a scaled slop of 8 gives 64, so a move of (6,6), whose squared distance is
            // 72, clears it.
            touchSlop = ViewUtils.getScaledTouchSlop(view.getContext()) * ViewUtils.getScaledTouchSlop(view.getContext());
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    keepDetecting(true);
                    downX = event.getX();
                    downY = event.getY();
                    this.moveCount = 0;
                    // The framework reuses the passed event, so a copy is kept for later distance
                    // checks and callbacks.
                    this.downEvent = MotionEvent.obtain(event);
                    this.downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (this.downEvent == null) {
                        return;
                    }
                    // If the first move arrives later than the detect timeout after the down, the
                    // press is not treated as a swipe.
                    if (this.moveCount == 0 && System.currentTimeMillis() - this.downTime > getDetectTimeout()) {
                        keepDetecting(false);
                        return;
                    }
                    this.moveCount++;
                    float deltaX = event.getX() - downX;
                    float deltaY = event.getY() - downY;
                    int totalDeltaX = (int) (event.getX() - this.downEvent.getX());
                    int totalDeltaY = (int) (event.getY() - this.downEvent.getY());
                    if (totalDeltaX * totalDeltaX + totalDeltaY * totalDeltaY > touchSlop || dragging) {
                        if (swipeCallback != null) {
                            if (dragging) {
                                // Once dragging, every move is reported with the offset from the
                                // previous move; for example, y moving to 130 and then to 145
                                // gives a deltaY of 15.
                                this.swipeCallback.onSwipeMove(this.downEvent, event, deltaX, deltaY);
                                downX = event.getX();
                                downY = event.getY();
                            } else if (ViewUtils.isPointInAngleRange(new PointF(0, 0), new PointF(totalDeltaX, totalDeltaY), 75.0D, 105.0D) && totalDeltaY > 0) {
                                if (this.swipeCount < 0) {
                                    this.swipeCount++;
                                } else if (++swipeCount > 1) {
                                    downX = event.getX();
                                    downY = event.getY();
                                    dragging = true;
                                    interceptEvents(true);
                                    this.swipeCallback.onSwipeBegin(this.downEvent, event);
                                }
                            } else {
                                keepDetecting(false);
                            }
                        }
                    }
                    break;
                default:
                    // Any other action, such as up, cancel or a pointer change, ends an active
                    // drag and reports it.
                    if (this.swipeCallback != null) {
                        if (dragging) {
                            if (downEvent != null) {
                                this.swipeCallback.onSwipeEnd(this.downEvent, event);
                                keepDetecting(false);
                            }
                        }
                    }
                    break;
            }
            // Applied after every branch that breaks, so detection continues only while exactly
            // one pointer is down.
            keepDetecting(event.getPointerCount() == 1);
        }
    }

    @Override
    protected void doDetectIntercepted(View view, MotionEvent event, boolean tryOnly, GestureListener callback) {
        // Events arriving after interception run through the same state machine.
        doDetect(view, event, tryOnly, callback);
    }

    @Override
    public void doRestart(View targetView, boolean stopEventInterception) {
        downX = 0;
        downY = 0;
        dragging = false;
        moveCount = 0;
        downTime = 0;
        swipeCount = -1;
        if (downEvent != null) {
            downEvent.recycle();
            downEvent = null;
        }
    }
}
