/*
 * Final step of a chapter status check: hands the status map to the callback given to
 * ReadStatusCallback.
 */
package com.evlerio.reader.ui.reading;

class CallbackRunnable implements Runnable {
    final RefreshTask owner;

    CallbackRunnable(RefreshTask owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The callback is null when checkChapters was called without one, as onSyncChanged does.
        if (this.owner.owner.callback != null) {
            this.owner.owner.callback.onResult(this.owner.statusMap);
        }
    }
}
