package com.norlatix.common.ui.webview;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the overlay views after the description exit, then reports the finish.
 */
class WebLoginProcessView$1 implements Animation.AnimationListener{

	final WebLoginProcessView view;
	 WebLoginProcessView$1(WebLoginProcessView view) {
        super();
        this.view = view;
    }

	@Override
	public void onAnimationEnd(Animation animation) {
        view.mProgressBar.setVisibility(View.GONE);
        view.mLoginDescriptionView.setVisibility(View.GONE);
        // The listener is non-null here, because a null one returns before this listener is
        // attached.
        view.mLoginProcessAnimFinishListener.OnLoginProcessAnimFinished();
    }

	@Override
	public void onAnimationRepeat(Animation animation) {
    }

	@Override
	public void onAnimationStart(Animation animation) {
    }

}
