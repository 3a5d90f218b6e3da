package com.norlatix.common.ui.webview;

/**
 * Runs once the overlay text and progress have faded: it brings the web view in and the overlay
 * out together.
 */
class LoginWebFragment$2 implements LoginWebFragment$LoginProcessAnimFinishListener{

	final LoginWebFragment fragment;
	LoginWebFragment$2(LoginWebFragment fragment) {
        super();
        this.fragment = fragment;
    }

	@Override
	public void OnLoginProcessAnimFinished() {
        if (fragment.mLoginAnimFinishListener == null) {
            fragment.mLoginAnimFinishListener = new LoginWebFragment$2$1(this);
        }
        // Listeners must be set before the animations start, or the end callbacks are missed.
        fragment.mLoginFinishWebViewEnterAnim.setAnimationListener(fragment.mLoginAnimFinishListener);
        fragment.mLoginFinishLoginProcessExitAnim.setAnimationListener(fragment.mLoginAnimFinishListener);
        fragment.mWebView.startAnimation(fragment.mLoginFinishWebViewEnterAnim);
        fragment.mWebLoginProcessView.startAnimation(fragment.mLoginFinishLoginProcessExitAnim);
    }

}
