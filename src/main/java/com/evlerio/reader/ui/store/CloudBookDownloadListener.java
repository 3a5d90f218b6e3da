/*
 * Reports whether a cloud book download started, was canceled or failed.
 */
package com.evlerio.reader.ui.store;

public interface CloudBookDownloadListener {
    void onDownloadCloudBookCanceled();

    void onDownloadCloudBookError(String reason);

    void onDownloadCloudBookStarted();
}
