/*
 * Forwards every invalidation from a drawable to the owning DoubleTxtPage's invalidateSelf, and
 * ignores requests to schedule and unschedule.
 */
package com.evlerio.reader.domain.document.txt;

import android.graphics.drawable.Drawable;

class PageDrawableCallback implements Drawable.Callback {
    final DoubleTxtPage owner;
    PageDrawableCallback(DoubleTxtPage page) {
        this.owner = page;
    }

    @Override
    public void invalidateDrawable(Drawable arg0) {
        this.owner.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable arg0, Runnable arg1, long arg2) {
    }

    @Override
    public void unscheduleDrawable(Drawable arg0, Runnable arg1) {
    }
}
