/*
 * Finishes a cloud manifest fetch for the book held by KernelCheckCallback's parent. Both outcomes
 * first release the book's downloading key in the store. Success then updates the book's content
 * and forwards the manifest to the detail callback; failure forwards the error.
 */
package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.bookshelf.NormalBook;
import com.evlerio.reader.domain.cloud.DkCloudBookManifest;
import com.evlerio.reader.domain.cloud.ManifestCallback;

class CloudBookDownloadCallback2 implements ManifestCallback {
    final KernelCheckCallback owner;

    CloudBookDownloadCallback2(KernelCheckCallback kernelCheckCallback) {
        this.owner = kernelCheckCallback;
    }

    @Override
    public void onManifestReady(String bookUuid, String orderUuid, DkCloudBookManifest dkCloudBookManifest) {
        this.owner.parent.store.downloadingKeys.remove(this.owner.parent.book.getUuid());
        ((NormalBook) this.owner.parent.book).updateContent(dkCloudBookManifest, this.owner.parent.choice.wifiOnly());
        this.owner.parent.detailCallback.onFetchManifestOk(bookUuid, orderUuid, dkCloudBookManifest);
    }

    @Override
    public void onManifestError(String bookUuid, String orderUuid, String error) {
        this.owner.parent.store.downloadingKeys.remove(this.owner.parent.book.getUuid());
        this.owner.parent.detailCallback.onFetchManifestError(bookUuid, orderUuid, error);
    }
}
