package com.norlatix.common.ui.webview;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the web view when its enter animation ends, and removes the login overlay when its exit
 * animation ends.
 */
class LoginWebFragment$2$1 implements Animation.AnimationListener{

	final LoginWebFragment$2 outer;
	LoginWebFragment$2$1(LoginWebFragment$2 outer) {
        super();
        this.outer = outer;
    }

	@Override
	public void onAnimationEnd(Animation animation) {
        // One listener serves both animations, so it tells them apart by identity.
        if (animation == outer.fragment.mLoginFinishWebViewEnterAnim) {
            outer.fragment.mWebView.setVisibility(View.VISIBLE);
        } else if (animation == outer.fragment.mLoginFinishLoginProcessExitAnim) {
            outer.fragment.mWebContainer.removeView(outer.fragment.mWebLoginProcessView);
            outer.fragment.mWebLoginProcessView = null;
        }
    }

	@Override
	public void onAnimationRepeat(Animation animation) {
    }

	@Override
	public void onAnimationStart(Animation animation) {
    }

}
