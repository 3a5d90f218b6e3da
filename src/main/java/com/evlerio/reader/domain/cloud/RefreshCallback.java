/*
 * Once the after-sync load completes, calls manager.refreshBooks again with the two stored options
 * and the original callback; a failed load goes to that callback with its code and message.
 */
package com.evlerio.reader.domain.cloud;

import com.evlerio.reader.common.async.callback.AsyncCallback;

class RefreshCallback implements AsyncCallback<Void> {
    final RefreshQueryAccountListener listener;

    RefreshCallback(RefreshQueryAccountListener refreshQueryAccountListener) {
        this.listener = refreshQueryAccountListener;
    }

    @Override
    public void onSuccess(Void voidR) {
        this.listener.manager.refreshBooks(this.listener.firstOption, this.listener.secondOption, this.listener.callback);
    }

    @Override
    public void onError(int code, String message) {
        this.listener.callback.onError(code, message);
    }
}
