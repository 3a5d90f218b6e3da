/*
 * Applies one frame of a drawer move. It interpolates the content scroll position and the shadow
 * offset linearly between their start and end values, scrolls the owner's drawer container, and
 * updates the container's background fade.
 */
package com.evlerio.reader.ui.personal;

import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

class DrawerAnimationRunnable implements Runnable {

    final PersonalDrawerView owner;
    final AlphaAnimation animation;
    final int startOffset;
    final int endOffset;
    final int startScrollX;
    final int endScrollX;


    DrawerAnimationRunnable(PersonalDrawerView owner, AlphaAnimation animation, int startOffset, int endOffset, int startScrollX, int endScrollX) {
        this.owner = owner;
        this.animation = animation;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startScrollX = startScrollX;
        this.endScrollX = endScrollX;
    }

    // The animation's alpha serves as the progress of one frame; reposts itself until it ends.
    @Override
    public void run() {
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        Transformation localTransformation = new Transformation();
        this.animation.getTransformation(currentTime, localTransformation);
        float f = localTransformation.getAlpha();
        // Example: start 0, end -400 and alpha 0.25 give -100; the int cast truncates toward zero.
        int offsetNew = (int) (this.startOffset + (this.endOffset - this.startOffset) * f);
        int startNew = (int) (this.startScrollX + f * (this.endScrollX - this.startScrollX));
        this.owner.drawerContainer.scrollTo(startNew, 0);
        this.owner.updateShadow(offsetNew);
        if (!this.animation.hasEnded()) {
            this.owner.drawerContainer.post(this);
        }
    }
}
