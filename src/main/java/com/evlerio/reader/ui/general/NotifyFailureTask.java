/*
 * Posted by saveCover after writing the cover file failed with an exception; it forwards onFailure
 * to the callback.
 */
package com.evlerio.reader.ui.general;

class NotifyFailureTask implements Runnable {
    final CoverLoader loader;
    final CoverCallback callback;

    NotifyFailureTask(CoverLoader loader, CoverCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure();
    }
}
