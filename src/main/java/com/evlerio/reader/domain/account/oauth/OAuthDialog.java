/*
 * Runs a third-party OAuth sign-in inside a dialog that hosts a WebView. The WebView loads the
 * authorize URL from ThirdOAuth, and every page start is passed to ThirdOAuth.checkAuthorize to
 * decide whether the flow failed, succeeded or is still on an ordinary page. On success the dialog
 * asks ThirdOAuth to exchange the obtained code for an access token, reports the result through
 * OAuthCallback and closes. Two loading dialogs track page loads and the token exchange
 * separately, and onDismiss hides both and stops the WebView.
 */
package com.evlerio.reader.domain.account.oauth;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evlerio.common.WebViewHelper;
import com.evlerio.resources3.ArrayRes;
import com.evlerio.resources3.LayoutIds;
import com.evlerio.resources3.ResourceIds;
import com.evlerio.resources3.ViewIds;
import com.evlerio.reader.ui.general.BackListener;
import com.evlerio.reader.ui.general.CenterDialog;
import com.evlerio.reader.ui.general.HeaderView;
import com.evlerio.reader.ui.general.LoadingDialog;

public class OAuthDialog extends CenterDialog {
    private static final String TAG = OAuthDialog.class.getName();
    WebView mWebView;
    ThirdOAuth mThirdParty;
    LoadingDialog mWebViewProgressDialog;
    LoadingDialog mExchangeProgressDialog;
    private String mWeiboName;
    OAuthCallback mCallback;

    public interface OAuthCallback {
        public void onOauthSuccess();

        public void onOauthFailed(String message);

        public void onGetUserNameFailed();
    }

    public OAuthDialog(Context context, String name, OAuthCallback callback, ThirdOAuth tp) {
        super(context);
        mThirdParty = tp;
        // The layout must be set before initTitleBar and the findViewById calls below, which look
        // up views inside it.
        setContentView();
        // Must be assigned before initTitleBar runs, because that method compares it; a null name
        // makes that comparison throw.
        mWeiboName = name;
        mCallback = callback;
        TokenStore.getInstence();
        mThirdParty = tp;
        initTitleBar();
        // Page loading and token exchange each get their own progress dialog, so hiding the page
        // dialog in onPageFinished leaves the exchange dialog up.
        mExchangeProgressDialog = new LoadingDialog(getContext());
        mExchangeProgressDialog.setMessage(getContext().getString(ResourceIds.share_notify));
        mWebViewProgressDialog = new LoadingDialog(getContext());
        mWebViewProgressDialog.setMessage(getContext().getString(ResourceIds.share_web));
        mWebView = (WebView) findViewById(ViewIds.account__oauth_web_view__web);
        CenterDialog.initWebViewCenterDialog(this, mWebView);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebViewHelper.init(mWebView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Focuses the WebView on every touch so its input fields can take text inside the dialog;
        // returning false lets the WebView still handle the event itself.
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                mWebView.requestFocus();
                return false;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            // Any SSL error cancels the load instead of proceeding, so a page with a bad
            // certificate is never shown.
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!mWebViewProgressDialog.isShowing()) {
                    mWebViewProgressDialog.show();
                }
                // A result of -1 ends the flow, 1 means the redirect carries the authorization
                // code, and any other value is an unrelated page that loads normally.
                switch (mThirdParty.checkAuthorize(url)) {
                    case -1:
                        // 授权不成功
                        mWebView.stopLoading();
                        mWebView.clearView();
                        // The dialog closes without calling mCallback, so the caller receives no
                        // onOauthFailed on this path.
                        dismiss();
                        break;
                    case 1:
                        // 授权成功
                        mWebView.stopLoading();
                        mWebView.clearView();
                        // 关键性的一步, 用获得的code到服务器上交换access token
                        exchangeAccessToken();
                        break;
                    default:
                        // 不相关的网页
                        super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the page-load dialog is hidden here; an exchange started from onPageStarted
                // keeps its own dialog visible.
                if (mWebViewProgressDialog.isShowing()) {
                    mWebViewProgressDialog.dismiss();
                }
                super.onPageFinished(view, url);
            }
        });
        loadWebView();
    }

    protected void setContentView() {
        setContentView(LayoutIds.account__oauth_web_view);
    }

    protected void initTitleBar() {
        // Title index 0 is used for the name "sina" and index 3 for every other name, so the array
        // needs at least four entries.
        String[] title = getContext().getResources().getStringArray(ArrayRes.bind_title_array);
        HeaderView header = (HeaderView) findViewById(ViewIds.account__oauth_web_view__title);
        header.setOnBackListener(new BackListener() {
            @Override
            public boolean onBack() {
                cancel();
                // Returning true marks the back press as handled after the dialog is cancelled.
                return true;
            }
        });
        if (mWeiboName.equals("sina")) {
            header.setLeftTitle(title[0]);
        } else {
            header.setLeftTitle(title[3]);
        }
        CenterDialog.initCenterDialogHeaderStyle(header);
    }

    @Override
    protected void onDismiss() {
        if (mWebViewProgressDialog.isShowing()) {
            mWebViewProgressDialog.dismiss();
        }
        if (mExchangeProgressDialog.isShowing()) {
            mExchangeProgressDialog.dismiss();
        }
        // Stops any page still loading so no further onPageStarted checks run after the dialog is
        // gone.
        mWebView.stopLoading();
        super.onDismiss();
    }

    private void loadWebView() {
        mWebView.loadUrl(mThirdParty.makeAuthorizeRequestUrl());
    }

    /**
     * Both outcomes hide the exchange dialog, notify the callback and dismiss; a failure passes an
     * empty message to onOauthFailed.
     */
    final void exchangeAccessToken() {
        if (!mExchangeProgressDialog.isShowing()) {
            mExchangeProgressDialog.show();
        }
        mThirdParty.exchangeAccessToken(new ThirdOAuth.ExchangeAccessHandler() {
            @Override
            public void onExchangeAccessFinished(boolean isSuccess) {
                if (isSuccess) {
                    if (mExchangeProgressDialog.isShowing()) {
                        mExchangeProgressDialog.dismiss();
                    }
                    mCallback.onOauthSuccess();
                    dismiss();
                } else {
                    if (mExchangeProgressDialog.isShowing()) {
                        mExchangeProgressDialog.dismiss();
                    }
                    mCallback.onOauthFailed("");
                    dismiss();
                }
            }
        });
    }
}
