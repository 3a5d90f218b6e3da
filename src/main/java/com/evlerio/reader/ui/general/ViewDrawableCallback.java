/*
 * Drawable.Callback bound to an owner Drawable. Frames a drawable schedules are run through
 * TaskRunner2, and each invalidation becomes invalidateSelf on the owner, so the redraw request
 * passes on through the owner's own callback.
 */
package com.evlerio.reader.ui.general;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.evlerio.core.sys.TaskRunner2;

class ViewDrawableCallback implements Drawable.Callback {

    final Drawable owner;

    ViewDrawableCallback(Drawable owner) {
        this.owner = owner;
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        // Cancels the runnable through TaskRunner2, the same runner scheduleDrawable queued it on;
        // the drawable argument is not consulted.
        TaskRunner2.cancel(what);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // when is an uptime timestamp; TaskRunner2.runLater takes the delay from now.
        TaskRunner2.runLater(what, when - SystemClock.uptimeMillis());
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        owner.invalidateSelf();
    }

}
