/*
 * Posted by saveCover once the cover file has been written; it forwards onSuccess to the given
 * callback.
 */
package com.evlerio.reader.ui.general;

class NotifySuccessTask implements Runnable {
    final CoverLoader loader;
    final CoverCallback callback;

    NotifySuccessTask(CoverLoader loader, CoverCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onSuccess();
    }
}
