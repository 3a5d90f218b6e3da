/*
 * Drawable callback for the inner shadow that forwards invalidation to the owning drawable and
 * runs scheduled frames on TaskRunner2.
 */
package com.evlerio.reader.ui.general;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.evlerio.core.sys.TaskRunner2;

class ShadowCallback implements Drawable.Callback {
    final BaseShadowDrawable owner;

    ShadowCallback(BaseShadowDrawable shadowDrawable) {
        this.owner = shadowDrawable;
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        TaskRunner2.removeCallbacks(runnable);
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // Drawables pass an absolute uptime, so it is turned into a delay from now; a time already
        // past gives a zero or negative delay.
        TaskRunner2.postDelayed(runnable, j - SystemClock.uptimeMillis());
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        this.owner.invalidateSelf();
    }
}
