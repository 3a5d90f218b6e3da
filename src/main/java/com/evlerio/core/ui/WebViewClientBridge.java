/*
 * Forwards WebView events to the wrapper's callback, passing the wrapper in place of the WebView,
 * and uses the default WebViewClient behaviour when no callback is set. Alongside the forwarding
 * it keeps the wrapper's currentUrl, loading flag and errorCode up to date. It arms a
 * LoadTimeoutTask when a page starts, and finishing the page clears that task so it no longer
 * acts.
 */
package com.evlerio.core.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;

import com.evlerio.core.sys.TaskRunner2;

/**
 * WebViewClient，把回调转发给 {@link WebViewWrapper} 的客户端，并记录页面的加载状态。
 */
class WebViewClientBridge extends android.webkit.WebViewClient {

    WebViewClientBridge(WebViewWrapper wrapper) {
        this.wrapper = wrapper;
    }

    final WebViewWrapper wrapper;

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        boolean override;
        // The callback's answer replaces the default decision entirely.
        if (wrapper.callback != null) {
            override = wrapper.callback.shouldOverrideUrlLoading(wrapper, url);
        } else {
            override = super.shouldOverrideUrlLoading(view, url);
        }
        // A URL left to the WebView is recorded as loading with no error even before the
        // page-start event arrives.
        if (!override) {
            wrapper.currentUrl = url;
            wrapper.loading = true;
            wrapper.errorCode = 0;
        }
        return override;
    }

    @Override
    public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        wrapper.currentUrl = url;
        wrapper.loading = true;
        wrapper.errorCode = 0;
        // A timeout of zero or less arms no task.
        if (wrapper.loadTimeout > 0L) {
            // Each new task replaces the field, so a task armed for an earlier page no longer
            // finds itself current and does nothing.
            wrapper.timeoutTask = new LoadTimeoutTask(this);
            TaskRunner2.postDelayed(wrapper.timeoutTask, wrapper.loadTimeout);
        }
        // Wrapper listeners are notified before the callback, and whether or not a callback is
        // set.
        wrapper.notifyPageStarted(url, favicon);
        if (wrapper.callback != null) {
            wrapper.callback.onPageStarted(wrapper, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        wrapper.currentUrl = url;
        wrapper.loading = false;
        // The posted task is not removed, but once the field is cleared its identity check fails
        // when it runs.
        wrapper.timeoutTask = null;
        wrapper.notifyPageFinished(url);
        if (wrapper.callback != null) {
            wrapper.callback.onPageFinished(wrapper, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onLoadResource(android.webkit.WebView view, String url) {
        if (wrapper.callback != null) {
            wrapper.callback.onLoadResource(wrapper, url);
        } else {
            super.onLoadResource(view, url);
        }
    }

    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(
            android.webkit.WebView view, String url) {
        if (wrapper.callback != null) {
            // The callback's response is returned unchanged, so the callback alone decides the
            // interception.
            return wrapper.callback.shouldInterceptRequest(wrapper, url);
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, int errorCode, String description,
            String failingUrl) {
        // The code is stored before forwarding so the callback can read it from the wrapper; the
        // loading flag is left unchanged.
        wrapper.errorCode = errorCode;
        if (wrapper.callback != null) {
            wrapper.callback.onReceivedError(wrapper, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onFormResubmission(android.webkit.WebView view, Message dontResend,
            Message resend) {
        if (wrapper.callback != null) {
            wrapper.callback.onFormResubmission(wrapper, dontResend, resend);
        } else {
            super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void doUpdateVisitedHistory(android.webkit.WebView view, String url,
            boolean isReload) {
        if (wrapper.callback != null) {
            wrapper.callback.doUpdateVisitedHistory(wrapper, url, isReload);
        } else {
            super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler,
            SslError error) {
        // With no callback, the default handling of the SSL error applies.
        if (wrapper.callback != null) {
            wrapper.callback.onReceivedSslError(wrapper, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(android.webkit.WebView view, HttpAuthHandler handler,
            String host, String realm) {
        if (wrapper.callback != null) {
            // HTTP auth requests go to the callback with the wrapper in place of the WebView.
            wrapper.callback.onReceivedHttpAuthRequest(wrapper, handler, host, realm);
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(android.webkit.WebView view, KeyEvent event) {
        // As with the other events, a set callback decides alone whether the key event is taken.
        if (wrapper.callback != null) {
            return wrapper.callback.shouldOverrideKeyEvent(wrapper, event);
        } else {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    @Override
    public void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
        if (wrapper.callback != null) {
            wrapper.callback.onScaleChanged(wrapper, oldScale, newScale);
        } else {
            super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onReceivedLoginRequest(android.webkit.WebView view, String realm, String args,
            String command) {
        if (wrapper.callback != null) {
            wrapper.callback.onReceivedLoginRequest(wrapper, realm, args, command);
        } else {
            super.onReceivedLoginRequest(view, realm, args, command);
        }
    }
}
