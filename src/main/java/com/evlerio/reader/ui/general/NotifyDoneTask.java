/*
 * Posted by saveCover when it has no file to write; it reports the outcome to the callback as
 * onFailure.
 */
package com.evlerio.reader.ui.general;

class NotifyDoneTask implements Runnable {
    final CoverLoader loader;
    final CoverCallback callback;

    NotifyDoneTask(CoverLoader loader, CoverCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure();
    }
}
