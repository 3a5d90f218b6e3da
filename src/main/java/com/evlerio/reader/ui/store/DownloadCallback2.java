package com.evlerio.reader.ui.store;

/**
 * End of the download that started without a detail: the progress dialog goes, the book's key is
 * freed, and the outcome goes on to the caller's listener.
 */
class DownloadCallback2 implements CloudBookDownloadListener {
    final BookDetailFetchCallback parent;

    DownloadCallback2(BookDetailFetchCallback parent) {
        this.parent = parent;
    }

    /**
     * Runs before the outcome is passed on in all three cases, so the listener sees the dialog
     * gone and the uuid no longer counted as downloading. It runs at the start of the download
     * too, not only at its end.
     */
    private void finish() {
        this.parent.dialog.dismiss();
        this.parent.storeManager.downloadingKeys.remove(this.parent.bookUuid);
    }

    @Override
    public void onDownloadCloudBookStarted() {
        finish();
        this.parent.downloadListener.onDownloadCloudBookStarted();
    }

    @Override
    public void onDownloadCloudBookCanceled() {
        finish();
        this.parent.downloadListener.onDownloadCloudBookCanceled();
    }

    @Override
    public void onDownloadCloudBookError(String reason) {
        finish();
        this.parent.downloadListener.onDownloadCloudBookError(reason);
    }
}
