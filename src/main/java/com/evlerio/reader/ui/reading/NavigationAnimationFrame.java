/*
 * One frame of a navigation slide, rerun by posting itself to the navigation frame until its alpha
 * animation ends. Each frame reads the animation's current alpha as a 0 to 1 progress value, moves
 * the pages frame and the navigation frame to positions interpolated between their start and end
 * values, then redraws the shade for the pages' new scroll position.
 */
package com.evlerio.reader.ui.reading;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

class NavigationAnimationFrame implements Runnable {
    final ReadingNavigationController navigation;
    final int fromX;
    final int toX;
    final int fromShift;
    final int toShift;
    final AlphaAnimation animation;

    NavigationAnimationFrame(ReadingNavigationController controller, AlphaAnimation alphaAnimation, int fromX, int toX, int fromShift, int toShift) {
        this.navigation = controller;
        this.animation = alphaAnimation;
        this.fromX = fromX;
        this.toX = toX;
        this.fromShift = fromShift;
        this.toShift = toShift;
    }

    @Override
    public void run() {
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        Transformation trans = new Transformation();
        this.animation.getTransformation(currentTime, trans);
        float alpha = trans.getAlpha();
        // Linear interpolation by progress: fromX 0, toX -600 and alpha 0.25 give x = -150. When
        // start equals end, as in finishFlip and moveBy, the result is fixed whatever the alpha.
        int x = (int) (((float) this.fromX) + (((float) (this.toX - this.fromX)) * alpha));
        int shift = (int) (((float) this.fromShift) + (((float) (this.toShift - this.fromShift)) * alpha));
        this.navigation.readingRootView.getPagesFrameView().scrollTo(x, 0);
        this.navigation.navigationFrame.scrollTo(shift, 0);
        this.navigation.updateShade(this.navigation.readingRootView.getPagesFrameView().getScrollX());
        // The animation clock only advances through these repeated posts; once it has ended no
        // further frame is queued.
        if (!this.animation.hasEnded()) {
            this.navigation.navigationFrame.post(this);
        }
    }
}
