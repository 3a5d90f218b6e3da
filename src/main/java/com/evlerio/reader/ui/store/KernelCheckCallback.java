/*
 * Continues its parent BookDetailCallback's flow after the kernel check. Continuing asks cloud
 * storage for the book update, using the parent's uuid and item id. Cancelling clears the
 * in-progress key and reports an error made of empty strings.
 */
package com.evlerio.reader.ui.store;

class KernelCheckCallback implements KernelCheckListener {
    final BookDetailCallback parent;
    
    KernelCheckCallback(final BookDetailCallback parent) {
        this.parent = parent;
    }
    
    @Override
    public void onContinue() {
        this.parent.store.cloudStorage.fetchBookUpdate(this.parent.bookUuid, this.parent.book.getItemId(), new CloudBookDownloadCallback2(this));
    }
    
    @Override
    public void onCancel() {
        this.parent.store.downloadingKeys.remove(this.parent.book.getItemId());
        this.parent.detailCallback.onFetchManifestError("", "", "");
    }
}
