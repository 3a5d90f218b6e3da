/*
 * Delayed task that stops a page load still running when it fires, records the timeout error code
 * on the wrapper and reports the error to the callback.
 */
package com.evlerio.core.ui;

class LoadTimeoutTask implements Runnable {

    LoadTimeoutTask(WebViewClientBridge destination) {
        owner = destination;
    }

    final WebViewClientBridge owner;

    @Override
    public void run() {
        // A task that is no longer the wrapper's timeoutTask, because a page event cleared or
        // replaced it, does nothing.
        if (owner.wrapper.timeoutTask == this) {
            owner.wrapper.timeoutTask = null;
            if (owner.wrapper.loading) {
                owner.wrapper.webView.stopLoading();
                owner.wrapper.errorCode = -8/* android.webkit.WebViewClient.ERROR_TIMEOUT */;
                if (owner.wrapper.callback != null) {
                    owner.wrapper.callback.onReceivedError(owner.wrapper, owner.wrapper.errorCode, "loading timeout", owner.wrapper.currentUrl);
                }
            }
        }
    }
}
