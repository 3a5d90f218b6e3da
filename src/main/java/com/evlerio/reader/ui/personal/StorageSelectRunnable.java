/*
 * Deferred step of a storage row click: run() selects the captured storage on the listener's
 * BookStorageView.
 */
package com.evlerio.reader.ui.personal;

class StorageSelectRunnable implements Runnable {
    final StorageInfo storage;
    final StorageItemClickListener listener;

    StorageSelectRunnable(StorageItemClickListener listener, StorageInfo storage) {
        this.listener = listener;
        this.storage = storage;
    }

    public void run() {
        listener.storageView.selectStorage(storage);
    }
}
