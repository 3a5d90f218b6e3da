/*
 * The callback for the sync that SyncStarter starts. Both success and error are ignored, and the
 * error text is dropped.
 */
package com.evlerio.reader.domain.bookshelf;

class SyncTriggerCallback implements ResultCallback {
    final SyncStarter starter;

    SyncTriggerCallback(SyncStarter outerClass) {
        starter = outerClass;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(String error) {
    }
}
