/*
 * Resumes a store book download after the kernel version check: continuing fetches the cloud
 * manifest through the owner, and cancelling reports a canceled download to the listener.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;

class DownloadPromptCallback implements KernelCheckListener {
    final StoreOrderManager owner;
    final String bookId;
    final String bookKey;
    final DkStoreBookDetail detail;
    final CloudBookDownloadListener listener;
    final FlowChargingTransferChoice choice;

    DownloadPromptCallback(StoreOrderManager owner, String bookId, String bookKey, DkStoreBookDetail detail, CloudBookDownloadListener listener, FlowChargingTransferChoice choice) {
        this.owner = owner;
        this.bookId = bookId;
        this.bookKey = bookKey;
        this.detail = detail;
        this.listener = listener;
        this.choice = choice;
    }

    @Override
    public void onContinue() {
        // checkKernelVersion calls this directly when the minimum version is empty or already met.
        this.owner.downloadFromCloud(this.bookId, this.bookKey, this.detail, this.listener, this.choice);
    }

    @Override
    public void onCancel() {
        this.listener.onDownloadCloudBookCanceled();
    }
}
