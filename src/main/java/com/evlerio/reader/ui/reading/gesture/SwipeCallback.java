/*
 * Receives the three phases of a swipe. Every phase gets the copied down event, and each move also
 * gets the offset since the last report.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.view.MotionEvent;

public interface SwipeCallback {

    /**
     * 滑动开始事件
     */
    public void onSwipeBegin(MotionEvent downEvent, MotionEvent moveEvent);

    /**
     * 滑动事件
     */
    public void onSwipeMove(MotionEvent downEvent, MotionEvent moveEvent, float moveX, float moveY);

    /**
     * 滑动结束事件
     */
    public void onSwipeEnd(MotionEvent downEvent, MotionEvent upOrCanceledEvent);
}
