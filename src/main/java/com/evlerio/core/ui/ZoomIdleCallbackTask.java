/*
 * Clears the ZoomView's pendingAnimation, sets its zoom state to IDLE, then posts the callback
 * through TaskRunner2.
 */
package com.evlerio.core.ui;

import com.evlerio.core.sys.TaskRunner2;

class ZoomIdleCallbackTask implements Runnable {

    ZoomIdleCallbackTask(ZoomView destination, Runnable callback) {
        this.zoomView = destination;
        this.callback = callback;
    }

    final ZoomView zoomView;
    final Runnable callback;

    @Override
    public void run() {
        zoomView.pendingAnimation = null;
        ZoomView.setZoomState(zoomView, ZoomView.ZoomState.IDLE);
        TaskRunner2.post(callback);
    }
}
