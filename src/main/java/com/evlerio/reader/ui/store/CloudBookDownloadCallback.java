/*
 * Receives the cloud manifest fetched for a store book and starts its download: with the Default
 * transfer choice it first shows the size prompt, otherwise it downloads at once; a failed fetch
 * is toasted and reported as a download error.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.DkApp;
import com.evlerio.reader.domain.cloud.BookManifestCallback;
import com.evlerio.reader.domain.cloud.DkCloudBookManifest;
import com.evlerio.reader.domain.store.DkStoreBookDetail;
import com.evlerio.reader.ui.bookshelf.ManifestSizeDialog;
import com.evlerio.reader.ui.general.FileTransferPrompter.FlowChargingTransferChoice;
import com.evlerio.reader.ui.general.ToastMaker;

class CloudBookDownloadCallback implements BookManifestCallback {
    final StoreOrderManager owner;
    final FlowChargingTransferChoice choice;
    final DkStoreBookDetail detail;
    final CloudBookDownloadListener listener;

    CloudBookDownloadCallback(StoreOrderManager owner, FlowChargingTransferChoice choice, DkStoreBookDetail detail, CloudBookDownloadListener listener) {
        this.owner = owner;
        this.choice = choice;
        this.detail = detail;
        this.listener = listener;
    }

    @Override
    public void onFetchManifestOk(String bookId, String bookKey, DkCloudBookManifest manifest) {
        // Only Default asks the user; the FlowChoiceCallback then supplies the choice actually
        // used.
        if(this.choice == FlowChargingTransferChoice.Default) {
            ManifestSizeDialog.prompt(DkApp.get().getTopActivity(), this.detail.getEpubSize(), new FlowChoiceCallback(this, manifest));
        } else {
            this.owner.downloadCloudBook(this.detail, manifest, this.choice, new DownloadListenerForward(this));
        }

    }

    @Override
    public void onFetchManifestError(String bookName, String bookId, String cError) {
        // The error text is both shown and forwarded, so the listener receives the same string as
        // the toast.
        ToastMaker.makeText(this.owner.context, cError, 1).show();
        this.listener.onDownloadCloudBookError(cError);
    }
}
