/*
 * Self-reposting runnable that keeps a BlurMenuView's blur clip level in step with its menu
 * animation. Each run maps the elapsed time through the animation's interpolator to a level, then
 * reposts itself one millisecond later until the show or hide reaches its end value. At that point
 * it runs the end action, and after a completed show it hands over to LayoutReadyCallable.
 */
package com.evlerio.reader.ui.general;

import android.view.animation.Animation;

import com.evlerio.core.ui.ViewUtils;

class ClipLevelUpdater implements Runnable {

    final MenuAnimationListener listener;

    final Animation animation;

    /**
     * Holds -1 until the first run, which records the wall-clock start time.
     */
    private long startTime;

    ClipLevelUpdater(MenuAnimationListener listener, Animation animation) {
        this.listener = listener;
        this.animation = animation;
        startTime = -1;
    }

    @Override
    public void run() {
        long time = System.currentTimeMillis();
        if (-1 == startTime) {
            startTime = time;
        }
        // Gives the menu's share of the root height. For example, 600 of 1500 px gives 0.4, so a
        // finished show sets the level to 4000.
        float fullHeight = listener.menu.menuView.getMeasuredHeight() * 1f / listener.menu.rootView.getMeasuredHeight();
        float ratio = ((float)(time - startTime)) / (float)animation.getDuration();
        if (listener.direction != 0) {
            // A hide runs the progress backwards; for example, 50 ms into 200 ms gives 0.75.
            ratio = 1.0f - ratio;
        }
        ratio = ratio < 0.0f ? 0.0f : (ratio > 1.0f ? 1.0f : ratio);
        float interpolation = animation.getInterpolator().getInterpolation(ratio);
        listener.menu.blurDrawable.setLevel(Math.round(fullHeight * interpolation * 10000f));
        if ((0 == listener.direction && 1.0f == interpolation) || (1 == listener.direction && 0.0f == interpolation)) {
            listener.handler.removeCallbacks(this);
            if (listener.endAction != null) {
                listener.endAction.run();
            }
            if (1.0f == interpolation) {
                // Keep the clip level in sync with later layout changes of the menu.
                ViewUtils.postCallableWhenAttached(listener.menu.menuView, new LayoutReadyCallable(this));
            }
        } else {
            listener.handler.postDelayed(this, 1);
        }
    }

}
