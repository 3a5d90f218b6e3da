/*
 * Builds a WebView inside a FrameLayout, then, once the activity exists, sets the title, enables
 * JavaScript, adds any appended user-agent words and routes the client's callbacks to overridable
 * methods before loading the URL. Subclasses hook page start, page finish, load errors and login
 * requests. Back presses walk the WebView history before falling back to the fragment's own
 * handling, and mBacking marks that walk until the next page finishes.
 */
package com.norlatix.common.ui.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.norlatix.common.R;
import com.norlatix.common.base.BaseFragment;

/**
 * Shows a wallet web page ("webUrl", titled "webTitle" until the page names itself). Going back
 * walks the page history first.
 */
public class WebFragment extends BaseFragment {
    protected WebView mWebView;
    protected FrameLayout mWebContainer;
    protected String mTitle;
    protected String mUrl;
    private String mAppendedUA;
    private boolean mBacking;

    /**
     * Arguments are handled before the view is made, so mUrl and mTitle are set by the time
     * doActivityCreated uses them; an absent key leaves them null.
     */
    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mUrl = arguments.getString("webUrl");
        mTitle = arguments.getString("webTitle");
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mWebContainer = new FrameLayout(getActivity());
        mWebView = new WebView(getActivity());
        mWebContainer.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return mWebContainer;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // appendUA must be called before this point, since the words are read only here; later
        // calls change nothing for this WebView.
        if (mAppendedUA != null) {
            settings.setUserAgentString(settings.getUserAgentString() + " " + mAppendedUA);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                WebFragment.this.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WebFragment.this.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                    String failingUrl) {
                // Every load error goes to showError with the toast on; showError is protected, so
                // subclasses can change what happens.
                showError(failingUrl, true);
            }

            @Override
            public void onReceivedLoginRequest(WebView view, String realm, String account,
                    String args) {
                WebFragment.this.onReceivedLoginRequest(view, realm, account, args);
            }
        });
        // Only a first creation loads mUrl; with saved state, the new WebView from doInflateView
        // is not given a page here.
        if (savedInstanceState == null && !TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    /**
     * Words added to the browser's user agent; set before the page loads.
     */
    protected void appendUA(String ua) {
        // Each call adds its words after a space: appendUA("a") then appendUA("b") gives "a b".
        mAppendedUA = mAppendedUA == null ? ua : mAppendedUA + " " + ua;
    }

    protected void onReceivedLoginRequest(WebView view, String realm, String account,
            String args) {
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
        // Finishing any page, including one reached by goBack, ends the back walk. A title given
        // in the arguments wins; the page's own title is used only when none was given.
        mBacking = false;
        String title = view.getTitle();
        if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    protected void showError(String url, boolean showToast) {
        if (showToast && getActivity() != null) {
            Toast.makeText(getActivity(), R.string.mibi_error_web_summary, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True while going back through the page history.
     */
    protected boolean isBacking() {
        return mBacking;
    }

    @Override
    public void doBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            // The flag is set before goBack so isBacking is already true when the earlier page's
            // start callback runs.
            mBacking = true;
            mWebView.goBack();
        } else {
            super.doBackPressed();
        }
    }
}
