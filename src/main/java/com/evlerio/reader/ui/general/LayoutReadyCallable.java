/*
 * Keeps a finished blur menu's clip level matched to the menu's measured height. Each call
 * recomputes the level only when the height differs from the last value seen, records the new
 * height, and reposts itself through ViewUtils.postCallableWhenAttached.
 */
package com.evlerio.reader.ui.general;

import java.util.concurrent.Callable;

import com.evlerio.core.ui.ViewUtils;

class LayoutReadyCallable implements Callable {

    final ClipLevelUpdater updater;

    LayoutReadyCallable(ClipLevelUpdater updater) {
        this.updater = updater;
    }

    @Override
    public Object call() {
        return updateClipLevel();
    }

    public Boolean updateClipLevel() {
        // lastHeight starts at 0, so the first call writes the level unless the menu measures 0.
        if (updater.listener.menu.menuView.getMeasuredHeight() != updater.listener.lastHeight) {
            float fullHeight = 1f * updater.listener.menu.menuView.getMeasuredHeight() / updater.listener.menu.rootView.getMeasuredHeight();
            updater.listener.menu.blurDrawable.setLevel(Math.round(fullHeight * 10000f));
            updater.listener.lastHeight = updater.listener.menu.menuView.getMeasuredHeight();
        }
        ViewUtils.postCallableWhenAttached(updater.listener.menu.menuView, this);
        return true;
    }

}
