/*
 * Wraps an OverScroller and keeps its own velocity estimate. fling and startScroll record the
 * start point, the time and the initial velocity, which is zero for a plain scroll. Each
 * computeScrollOffset then derives the velocity in pixels per second from the position change
 * since the previous call. Velocities are zeroed when the animation ends or is force-finished, and
 * setInterpolator replaces the scroller, so it drops any running animation.
 */
package com.evlerio.core.ui;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

/**
 * The scroll and fling animator of {@link ScrollController}: an {@link OverScroller} that also tells
 * the velocity along each axis.
 */
public class FlingScroller {
    private final Context context;
    private OverScroller scroller;
    private float velocityX = 0f;
    private float velocityY = 0f;
    private int lastX = 0;
    private int lastY = 0;
    private long lastTime = 0;

    public FlingScroller(Context context) {
        this.context = context;
        this.scroller = new OverScroller(context);
    }

    public void setInterpolator(Interpolator interpolator) {
        // A running animation is stopped, not moved over to the new scroller.
        scroller.forceFinished(true);
        scroller = new OverScroller(context, interpolator);
    }

    public int getCurrX() {
        return scroller.getCurrX();
    }

    public int getCurrY() {
        return scroller.getCurrY();
    }

    public float getCurrVelocityX() {
        return velocityX;
    }

    public float getCurrVelocityY() {
        return velocityY;
    }

    public boolean isFinished() {
        return scroller.isFinished();
    }

    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
        if (finished) {
            velocityX = 0f;
            velocityY = 0f;
        }
    }

    private void begin(int startX, int startY, float vx, float vy) {
        lastX = startX;
        lastY = startY;
        lastTime = AnimationUtils.currentAnimationTimeMillis();
        velocityX = vx;
        velocityY = vy;
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        begin(startX, startY, velocityX, velocityY);
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        begin(startX, startY, 0f, 0f);
        scroller.startScroll(startX, startY, dx, dy, duration);
    }

    /**
     * Scrolls to the target in between the shortest and the longest duration (ms), longer for a longer
     * way: a screen's height or more takes the longest.
     */
    public void startScrollWithin(int startX, int startY, int minDuration, int maxDuration, int targetX, int targetY) {
        // The duration grows linearly with distance up to one display height. E.g. a minimum of
        // 200, a maximum of 600 and a display height of 2000 give 200 + 400*0.5 = 400 ms for a
        // 1000 px move, and 600 ms for a 3000 px move.
        float distance = (float) Math.hypot(targetX - startX, targetY - startY);
        // This is at least 1, so a zero display height cannot divide by zero.
        float screen = Math.max(1, context.getResources().getDisplayMetrics().heightPixels);
        int duration = Math.round(minDuration + (maxDuration - minDuration) * Math.min(1f, distance / screen));
        startScroll(startX, startY, targetX - startX, targetY - startY, Math.max(0, duration));
    }

    /** Moves the animation on to now; false once it has ended. */
    public boolean computeScrollOffset() {
        boolean running = scroller.computeScrollOffset();
        long now = AnimationUtils.currentAnimationTimeMillis();
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        // A call with the same timestamp as the last one keeps the previous velocity instead of
        // dividing by zero. E.g. 24 px in 16 ms gives 1500 px/s.
        if (now > lastTime) {
            velocityX = (x - lastX) * 1000f / (now - lastTime);
            velocityY = (y - lastY) * 1000f / (now - lastTime);
        }
        lastX = x;
        lastY = y;
        lastTime = now;
        // Once the animation has finished, the velocity reads zero even if the last step moved.
        if (!running) {
            velocityX = 0f;
            velocityY = 0f;
        }
        return running;
    }
}
