/*
 * Relays download events, including the error reason unchanged, from a download started without
 * the size prompt to the listener of the CloudBookDownloadCallback that started it.
 */
package com.evlerio.reader.ui.store;

class DownloadListenerForward implements CloudBookDownloadListener {
    final CloudBookDownloadCallback parent;

    DownloadListenerForward(CloudBookDownloadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onDownloadCloudBookStarted() {
        this.parent.listener.onDownloadCloudBookStarted();
    }

    @Override
    public void onDownloadCloudBookCanceled() {
        this.parent.listener.onDownloadCloudBookCanceled();
    }

    @Override
    public void onDownloadCloudBookError(String reason) {
        this.parent.listener.onDownloadCloudBookError(reason);
    }
}
