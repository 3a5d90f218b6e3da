/*
 * Wraps a download listener so that started, canceled and error each first remove the book's key
 * from the store's downloading set, then forward the same call.
 */
package com.evlerio.reader.ui.store;

class DownloadListenerWrapper implements CloudBookDownloadListener {
    final String bookKey;
    final CloudBookDownloadListener listener;
    final StoreOrderManager storeManager;

    DownloadListenerWrapper(StoreOrderManager storeOrderManager, String bookKey, CloudBookDownloadListener cloudBookDownloadListener) {
        this.storeManager = storeOrderManager;
        this.bookKey = bookKey;
        this.listener = cloudBookDownloadListener;
    }

    @Override
    public void onDownloadCloudBookStarted() {
        // The key is released before forwarding, so the wrapped listener already runs with the key
        // gone.
        this.storeManager.downloadingKeys.remove(this.bookKey);
        this.listener.onDownloadCloudBookStarted();
    }

    @Override
    public void onDownloadCloudBookCanceled() {
        this.storeManager.downloadingKeys.remove(this.bookKey);
        this.listener.onDownloadCloudBookCanceled();
    }

    @Override
    public void onDownloadCloudBookError(String reason) {
        this.storeManager.downloadingKeys.remove(this.bookKey);
        this.listener.onDownloadCloudBookError(reason);
    }
}
