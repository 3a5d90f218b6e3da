package com.evlerio.reader.ui.general.web;

import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.core.ui.WebViewWrapper;

/**
 * The page side a JS bridge talks to: the controller that shows the page and its web view.
 */
public class WebFragment {
    private final WebController controller;
    private final WebViewWrapper webView;

    public WebFragment(WebController controller, WebViewWrapper webView) {
        this.controller = controller;
        this.webView = webView;
    }

    public WebController getController() {
        return controller;
    }

    public WebViewWrapper getWebView() {
        return webView;
    }

    /** The url of the page shown now (readable from any thread). */
    public String getCurrentUrl() {
        return webView.getCurrentUrl();
    }

    /** Runs a script in the page, on the main thread. */
    public void evaluateJavascript(final String script) {
        TaskRunner2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                webView.getWebView().evaluateJavascript(script, null);
            }
        });
    }
}
