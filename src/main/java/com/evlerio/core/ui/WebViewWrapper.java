package com.evlerio.core.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame holding a {@link WebView} that keeps the loading state of its page (url, loading, error
 * code) and gives up on a page that takes longer than the load timeout. The web view's client calls
 * reach the {@link Client} with the wrapper in place of the web view.
 */
public class WebViewWrapper extends FrameLayout {
    final WebView webView;
    Client callback = null;
    String currentUrl = null;
    boolean loading = false;
    int errorCode = 0;
    long loadTimeout = 0L;
    Runnable timeoutTask = null;
    private final List<PageListener> listeners = new ArrayList<PageListener>();

    /** What a page does, seen through the wrapper; every method does what the plain web view would. */
    public static class Client {
        public boolean shouldOverrideUrlLoading(WebViewWrapper view, String url) {
            return false;
        }

        public void onPageStarted(WebViewWrapper view, String url, Bitmap favicon) {
        }

        public void onPageFinished(WebViewWrapper view, String url) {
        }

        public void onLoadResource(WebViewWrapper view, String url) {
        }

        public WebResourceResponse shouldInterceptRequest(WebViewWrapper view, String url) {
            return null;
        }

        public void onReceivedError(WebViewWrapper view, int errorCode, String description, String failingUrl) {
        }

        public void onFormResubmission(WebViewWrapper view, Message dontResend, Message resend) {
            // As the plain web view does, the form is not sent again.
            dontResend.sendToTarget();
        }

        public void doUpdateVisitedHistory(WebViewWrapper view, String url, boolean isReload) {
        }

        public void onReceivedSslError(WebViewWrapper view, SslErrorHandler handler, SslError error) {
            // Cancelling, as the plain web view does, stops the page with the certificate error
            // from loading.
            handler.cancel();
        }

        public void onReceivedHttpAuthRequest(WebViewWrapper view, HttpAuthHandler handler, String host, String realm) {
            // Declines the authentication, as the plain web view does.
            handler.cancel();
        }

        public boolean shouldOverrideKeyEvent(WebViewWrapper view, KeyEvent event) {
            return false;
        }

        public void onScaleChanged(WebViewWrapper view, float oldScale, float newScale) {
        }

        public void onReceivedLoginRequest(WebViewWrapper view, String realm, String account, String args) {
        }
    }

    /** Told of every page start and finish, before the client. */
    public interface PageListener {
        void onPageStarted(WebViewWrapper view, String url);

        void onPageFinished(WebViewWrapper view, String url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewWrapper(Context context) {
        super(context);
        webView = new WebView(context);
        // Script and DOM storage are on for every page this wrapper loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClientBridge(this));
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return webView;
    }

    public void setClient(Client client) {
        callback = client;
    }

    public void addPageListener(PageListener listener) {
        // The list keeps duplicates: a listener added twice is told twice, and each remove takes
        // out one entry.
        listeners.add(listener);
    }

    public void removePageListener(PageListener listener) {
        listeners.remove(listener);
    }

    /** Milliseconds a page may take to finish loading; 0 or less waits for ever. */
    public void setLoadTimeout(long timeout) {
        loadTimeout = timeout;
    }

    public void loadUrl(String url) {
        // The state is reset before the load starts, so an error code from the previous page does
        // not stay.
        currentUrl = url;
        loading = true;
        errorCode = 0;
        webView.loadUrl(url);
    }

    public void reload() {
        // reload keeps currentUrl: the same page loads again with its error code cleared.
        loading = true;
        errorCode = 0;
        webView.reload();
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public boolean isLoading() {
        return loading;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    void notifyPageStarted(String url, Bitmap favicon) {
        // Iterates over a copy, so a listener may add or remove listeners while it is being told.
        for (PageListener listener : new ArrayList<PageListener>(listeners)) {
            listener.onPageStarted(this, url);
        }
    }

    void notifyPageFinished(String url) {
        for (PageListener listener : new ArrayList<PageListener>(listeners)) {
            listener.onPageFinished(this, url);
        }
    }
}
