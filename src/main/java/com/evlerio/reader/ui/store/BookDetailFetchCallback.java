/*
 * Receives the store book detail for a cloud download. Success passes the detail to
 * StoreOrderManager.downloadAfterKernelCheck with a DownloadCallback2 that wraps this object, so
 * the later download steps can read the account, book id, listener, dialog and transfer choice
 * back from these fields. An error shows the message, closes the progress dialog, releases the
 * book's downloading key and notifies the listener.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;
import com.evlerio.reader.ui.general.ProgressDialogs;

class BookDetailFetchCallback implements BookDetailCallback {
    final String accountId;
    final String bookUuid;
    final CloudBookDownloadListener downloadListener;
    final ProgressDialogs dialog;
    final FlowChargingTransferChoice flowChoice;
    final StoreOrderManager storeManager;

    BookDetailFetchCallback(StoreOrderManager storeOrderManager, ProgressDialogs progressDialogs, String bookUuid, CloudBookDownloadListener cloudBookDownloadListener, String accountId, FlowChargingTransferChoice flowChargingTransferChoice) {
        this.storeManager = storeOrderManager;
        this.dialog = progressDialogs;
        this.bookUuid = bookUuid;
        this.downloadListener = cloudBookDownloadListener;
        this.accountId = accountId;
        this.flowChoice = flowChargingTransferChoice;
    }

    @Override
    public void onFetchBookDetailError(String error) {
        StoreOrderManager.showErrorDialog(error);
        this.dialog.dismiss();
        // The error path releases the key itself because no download step is started after a
        // failed detail fetch.
        this.storeManager.downloadingKeys.remove(this.bookUuid);
        this.downloadListener.onDownloadCloudBookError(error);
    }

    @Override
    public void onFetchBookDetailOk(DkStoreItem dkStoreItem) {
        // The cast assumes the fetched item is a book detail; any other DkStoreItem subtype throws
        // ClassCastException.
        this.storeManager.downloadAfterKernelCheck(this.accountId, this.bookUuid, (DkStoreBookDetail) dkStoreItem, new DownloadCallback2(this), this.flowChoice);
    }
}
