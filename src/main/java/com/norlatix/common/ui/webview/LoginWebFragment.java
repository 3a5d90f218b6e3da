/*
 * Runs web pages that can ask for a login and handles the login in the app. On a login request it
 * hides the web view behind a progress overlay, asks the account provider for a token for the
 * first matching account, and loads the returned URL. The state moves from FINISHED to ING on the
 * request, to FINISHING on the next page start, and back to FINISHED on the following page finish.
 * The base page callbacks are skipped until it is back at FINISHED. At the end, the overlay's exit
 * animation runs first; then the web view fades in and the overlay is removed.
 */
package com.norlatix.common.ui.webview;


import com.norlatix.common.R;
import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import com.norlatix.common.account.AccountRegistry;
import com.norlatix.common.account.IAccountProvider;

public class LoginWebFragment extends WebFragment {
    /**
     * Taken from AccountRegistry when the activity is created and used both for the account lookup
     * and for the token request.
     */
    private IAccountProvider mAccountProvider;

    /**
     * Starts at FINISHED so that ordinary page events reach the base handlers until a login
     * request arrives.
     */
    private LoginWebFragment$LoginState mLoginState = LoginWebFragment$LoginState.LOGIN_FINISHED;

    /**
     * The "authtoken" value of the result bundle is treated as a URL to load; a missing or empty
     * value loads nothing, and any failure is only printed, leaving the state as the request set
     * it.
     */
    private final AccountManagerCallback mAuthTokenCallBack = new AccountManagerCallback() {
        @Override
        public void run(AccountManagerFuture future) {
            try {
                Bundle b = (Bundle)future.getResult();
                final String url = b.getString("authtoken");
                if (!TextUtils.isEmpty(url)) {
                    mWebView.loadUrl(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Created by startLoginAnim and set back to null once its exit animation ends and it has been
     * removed from the container.
     */
    WebLoginProcessView mWebLoginProcessView;

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        // Both the provider and the user-agent suffix are set before the base class's creation
        // step runs.
        mAccountProvider = AccountRegistry.getAccountProvider();
        appendUA("XiaoMi/MiuiBrowser/4.3");
        super.doActivityCreated(savedInstanceState);
    }

    @Override
    protected void onReceivedLoginRequest(final WebView view, final String passportAuth,
            final String loginUrl, final String authTokenType) {
        // While the fragment is navigating back, a login request closes it instead of starting a
        // login.
        if (isBacking()) {
            finish();
        } else {
            // The state and the overlay are set before the account lookup, so with zero accounts
            // the overlay stays up, no token is requested and the base handler is not called.
            mLoginState = LoginWebFragment$LoginState.LOGIN_ING;
            startLoginAnim();
            Account[] accounts = mAccountProvider.getAccountsByType(passportAuth);

            if (accounts.length == 0) {
                return;
            }

            // Example: an authTokenType of "abc" gives the token type "weblogin:abc"; only the
            // first account found is used.
            final String weblogin = "weblogin:" + authTokenType;
            mAccountProvider.getAuthToken(accounts[0], weblogin, null, mActivity,
                    mAuthTokenCallBack, null);
            super.onReceivedLoginRequest(view, passportAuth, loginUrl, authTokenType);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // In FINISHED, page events go to the base class; in FINISHING, a page start is ignored.
        if (mLoginState == LoginWebFragment$LoginState.LOGIN_FINISHED) {
            super.onPageStarted(view, url, favicon);
        } else if (mLoginState == LoginWebFragment$LoginState.LOGIN_ING) {
            // the page loaded with the auth token marks the end of the login
            mLoginState = LoginWebFragment$LoginState.LOGIN_FINISHING;
        }
    };

    @Override
    public void onPageFinished(WebView view, String url) {
        // Page finishes that arrive in ING are ignored; only the finish after FINISHING has been
        // reached completes the login.
        if (mLoginState == LoginWebFragment$LoginState.LOGIN_FINISHED) {
            super.onPageFinished(view, url);
        } else if (mLoginState == LoginWebFragment$LoginState.LOGIN_FINISHING) {
            mLoginState = LoginWebFragment$LoginState.LOGIN_FINISHED;
            String pageTitle = view.getTitle();
            // The loaded page's title replaces the login title that startLoginAnim set.
            setTitle(pageTitle);
            // The finish animation runs only if the overlay still exists and is visible.
            if (mWebLoginProcessView != null && mWebLoginProcessView.getVisibility() == View.VISIBLE) {
                // Created once and reused for later logins, together with the shared animation
                // listener below.
                if (mLoginProcessAnimFinishListener == null) {
                    mLoginProcessAnimFinishListener = new LoginWebFragment$LoginProcessAnimFinishListener() {
                        @Override
                        public void OnLoginProcessAnimFinished() {
                            if (mLoginAnimFinishListener == null) {
                                mLoginAnimFinishListener = new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // One listener serves both animations and tells them apart
                                        // by identity: the web view is shown when its enter
                                        // animation ends, and the overlay is removed when its exit
                                        // animation ends.
                                        if (animation == mLoginFinishWebViewEnterAnim) {
                                            mWebView.setVisibility(View.VISIBLE);
                                        } else if (animation == mLoginFinishLoginProcessExitAnim) {
                                            mWebContainer.removeView(mWebLoginProcessView);
                                            mWebLoginProcessView = null;
                                        }
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }

                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                    }
                                };
                            }
                            // Both animations start in the same callback, so the web view enters
                            // while the overlay leaves.
                            mLoginFinishWebViewEnterAnim.setAnimationListener(mLoginAnimFinishListener);
                            mLoginFinishLoginProcessExitAnim.setAnimationListener(mLoginAnimFinishListener);
                            mWebView.startAnimation(mLoginFinishWebViewEnterAnim);
                            mWebLoginProcessView.startAnimation(mLoginFinishLoginProcessExitAnim);
                        }
                    };
                }
                // The overlay first plays its own description and progress exit animations, and
                // calls the listener above when they end.
                mWebLoginProcessView.loginFinishAnim(mLoginProcessAnimFinishListener);
            }
        }
    };

    @Override
    protected void showError(String url, boolean showToast) {
        // The toast is always suppressed, whatever the caller passed.
        super.showError(url, false);
    }

    private void startLoginAnim() {
        // Hides the web view and covers the container with a new full-size overlay that plays its
        // enter animation with the current title; the finish animations are loaded first so that
        // onPageFinished can use them.
        initAnim();
        setTitle(R.string.mibi_web_login);
        getMiuiActionBar().setProgressBarIndeterminateVisibility(false);
        mWebView.setVisibility(View.GONE);
        mWebLoginProcessView = new WebLoginProcessView(getActivity());
        mWebContainer.addView(mWebLoginProcessView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mWebLoginProcessView.setVisibility(View.VISIBLE);
        mWebLoginProcessView.startLoginAnim(mTitle);
    }

    /**
     * Built on first use and kept for every later login.
     */
    private LoginWebFragment$LoginProcessAnimFinishListener mLoginProcessAnimFinishListener;
    Animation mLoginFinishWebViewEnterAnim;
    Animation mLoginFinishLoginProcessExitAnim;
    Animation.AnimationListener mLoginAnimFinishListener;

    /**
     * Each animation is loaded only while its field is null, so later logins reuse the same
     * instances.
     */
    private void initAnim() {
        if (mLoginFinishWebViewEnterAnim == null) {
            mLoginFinishWebViewEnterAnim = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.mibi_web_login_finish_webview_enter);
        }

        if (mLoginFinishLoginProcessExitAnim == null) {
            mLoginFinishLoginProcessExitAnim = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.mibi_web_login_finish_login_process_exit);
        }
    }

}
