/*
 * Moves a BookDragView's drawing point from a start position to an end position, posting itself
 * each frame until its animation ends.
 */
package com.evlerio.reader.ui.bookshelf;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

class PositionAnimator implements Runnable {
    final BookDragView owner;
    final AlphaAnimation animation;
    final float startX;
    final float endX;
    final float startY;
    final float endY;

    PositionAnimator(final BookDragView owner, final AlphaAnimation animation, final float startX, final float endX, float startY, float endY) {
        this.owner = owner;
        this.animation = animation;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public void run() {
        long millis = AnimationUtils.currentAnimationTimeMillis();
        Transformation t = new Transformation();
        this.animation.getTransformation(millis, t);
        float alpha = t.getAlpha();
        // Progress is the animation's interpolated alpha, and coordinates are truncated to whole
        // pixels. Example: from 10 to 110 at alpha 0.257 gives 35.7, which is set as 35; at alpha
        // 1 the point reaches the end value, truncated if fractional.
        int newPosX = (int) (this.startX + (this.endX - this.startX) * alpha);
        int newPosY = (int) (this.startY + (this.endY - this.startY) * alpha);
        this.owner.setDragPosition((float) newPosX, (float) newPosY);
        if (!this.animation.hasEnded()) {
            this.owner.post(this);
        }
    }
}
