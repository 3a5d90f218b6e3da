package com.evlerio.reader.ui.reading;

import android.view.animation.Animation;

/**
 * Ends a popup's slide: once the animation is over, the popup's dismiss action runs on the view's
 * thread.
 */
class PopupAnimationListener implements Animation.AnimationListener {
    final AnchoredPopupView popupView;

    PopupAnimationListener(AnchoredPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posted rather than run here, so the dismiss happens after this animation callback has
        // returned.
        this.popupView.post(new PopupDismissRunnable(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
