/*
 * Runnable that redraws the host drawable, skipping it while the host is still loading.
 */
package com.evlerio.reader.domain.document.layout;

class InvalidateTask implements Runnable {
    final PageDrawable host;

    InvalidateTask(PageDrawable host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (!host.isLoading()) {
            host.invalidateSelf();
        }
    }
}
