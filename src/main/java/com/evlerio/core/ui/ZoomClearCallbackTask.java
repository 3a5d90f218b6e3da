/*
 * Clears the ZoomView's pendingAnimation, then hands the callback to TaskRunner2.post instead of
 * running it inline.
 */
package com.evlerio.core.ui;

import com.evlerio.core.sys.TaskRunner2;

class ZoomClearCallbackTask implements Runnable {
    ZoomClearCallbackTask(ZoomView destination, Runnable callback) {
        this.zoomView = destination;
        this.callback = callback;
    }

    final ZoomView zoomView;
    final Runnable callback;

    @Override
    public void run() {
        zoomView.pendingAnimation = null;
        TaskRunner2.post(callback);
    }
}
