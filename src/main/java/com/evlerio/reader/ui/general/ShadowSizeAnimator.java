/*
 * Frame loop for one shadow resize. Each run reads the shadow's current animation progress and
 * interpolates width and height between start and target. It then invalidates the shadow and
 * reposts itself for the next animation frame, until the animation ends or the width reaches its
 * target.
 */
package com.evlerio.reader.ui.general;

import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.evlerio.core.sys.TaskRunner2;

class ShadowSizeAnimator implements Runnable {
    final ShadowDrawable shadow;
    final int targetWidth;
    final int startWidth;
    final int targetHeight;
    final int startHeight;
    Transformation transformation;

    ShadowSizeAnimator(ShadowDrawable shadowDrawable, int targetWidth, int startWidth, int targetHeight, int startHeight) {
        this.shadow = shadowDrawable;
        this.targetWidth = targetWidth;
        this.startWidth = startWidth;
        this.targetHeight = targetHeight;
        this.startHeight = startHeight;
        this.transformation = new Transformation();
    }

    public void run() {
        if (this.shadow.animation.hasEnded() || this.shadow.currentWidth == this.targetWidth) {
            // A finished shrink, where the start is wider than the target, clears shown so the
            // owner stops drawing the shadow unless padding is on.
            if (this.shadow.shown && this.startWidth > this.targetWidth) {
                this.shadow.shown = this.targetWidth > this.startWidth;
                this.shadow.invalidateSelf();
                return;
            }
            return;
        }
        this.shadow.animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), this.transformation);
        // Linear in progress: start 110, target 100 and progress 0.5 give 105; the interpolator
        // shapes the progress, not this mix.
        this.shadow.currentWidth = Math.round((((float) (this.targetWidth - this.startWidth)) * this.transformation.getAlpha()) + ((float) this.startWidth));
        this.shadow.currentHeight = Math.round((((float) (this.targetHeight - this.startHeight)) * this.transformation.getAlpha()) + ((float) this.startHeight));
        this.shadow.invalidateSelf();
        TaskRunner2.postAnimation(this);
    }
}
