package com.evlerio.reader.ui.store;

import com.evlerio.reader.domain.bookshelf.Book2;
import com.evlerio.reader.domain.cloud.DkCloudBookManifest;
import com.evlerio.reader.domain.cloud.ManifestCallback;

/**
 * Manifest callback for a book download. Each outcome first frees the book's UUID from the
 * in-flight set, so a new download is not blocked, and then forwards the result.
 */
class CloudBookDownloadCallback2 implements ManifestCallback {
    final KernelCheckCallback owner;

    CloudBookDownloadCallback2(KernelCheckCallback kernelCheckCallback) {
        this.owner = kernelCheckCallback;
    }

    @Override
    public void onManifestReady(String str, String str2, DkCloudBookManifest dkCloudBookManifest) {
        this.owner.parent.store.downloadingKeys.remove(this.owner.parent.book.getUuid());
        ((Book2) this.owner.parent.book).updateManifest(dkCloudBookManifest, this.owner.parent.choice.wifiOnly());
        this.owner.parent.detailCallback.onManifestReady(str, str2, dkCloudBookManifest);
    }

    @Override
    public void onManifestError(String str, String str2, String str3) {
        this.owner.parent.store.downloadingKeys.remove(this.owner.parent.book.getUuid());
        this.owner.parent.detailCallback.onManifestError(str, str2, str3);
    }
}
