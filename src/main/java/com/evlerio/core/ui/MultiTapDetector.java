/*
 * Detects a run of taps. Each event is passed to an inner OverScrollEffect along with a
 * MultiTapCounter for the MultiTapHandler. Between events the detector keeps the tap count, last
 * tap point and last tap time. A new event that arrives too late or too far from the last tap ends
 * detection, and so does a cancel event or a handler of another type.
 */
package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.reader.ui.general.DisplayUtils;

/**
 * MultiTapDetector用于探测多击操作的 {@link DragController 拖动控制器}。
 */
public class MultiTapDetector extends DragController {

    private final OverScrollEffect tapDetector = new OverScrollEffect();

    int tapCount = 0;
    PointF lastTapPoint = new PointF();
    long lastTapTime = 0;
    final int maxTapCount;

    /**
     * 创建新的 {@link MultiTapDetector}。
     *
     * @param maxTapCount 要探测的最大单击数量，必须大于等于1
     */
    public MultiTapDetector(int maxTapCount) {
        // This is only checked when assertions are enabled; otherwise a zero or negative count is
        // stored as given.
        assert (maxTapCount > 0);
        this.maxTapCount = maxTapCount;
    }

    /**
     * 创建新的 {@link MultiTapDetector}。
     */
    public MultiTapDetector() {
        this(1);
    }

    @Override
    protected void onReset(View view, boolean previousReceiver) {
        tapDetector.reset(view, previousReceiver);
        // The tap sequence is cleared only on a previousReceiver reset; on other resets the count,
        // point and time are kept.
        if (previousReceiver) {
            tapCount = 0;
            lastTapPoint = new PointF();
            lastTapTime = 0;
        }
    }

    @Override
    protected void onDetect(
            View view, MotionEvent event, boolean fromCachedMotion, DragHandler handler) {

        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            setDetecting(false);

        } else if (!(handler instanceof MultiTapHandler)) {
            setDetecting(false);

        } else {
            MultiTapHandler tapHandler = (MultiTapHandler) handler;

            long currentTime = event.getEventTime();
            // The time limit is inclusive and the distance limit exclusive: a gap equal to the
            // double-tap timeout ends the run, but a distance equal to the slop does not.
            if (tapCount > 0 && (currentTime - lastTapTime >= DisplayUtils.getDoubleTapTimeout() ||
                    DisplayUtils.distance(
                            new PointF(event.getX(), event.getY()), lastTapPoint)
                            > DisplayUtils.getDoubleTapSlop(view.getContext()))) {
                setDetecting(false);
            } else {

                // With maxTapCount 2, pending is true while tapCount is 0 and false once it
                // reaches 1.
                setPending(tapCount < maxTapCount - 1);

                tapDetector.detect(
                        view, event, fromCachedMotion, new MultiTapCounter(
                                this, fromCachedMotion, currentTime, tapHandler, event));

                // Detection continues only if both this controller and the inner detector are
                // still detecting.
                setDetecting(isDetecting() && tapDetector.isDetecting());
            }
        }
    }
}
