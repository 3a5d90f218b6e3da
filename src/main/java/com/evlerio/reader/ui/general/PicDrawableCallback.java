/*
 * Drawable.Callback for PicView that runs a drawable's scheduled frames through TaskRunner2 and
 * redraws the whole view whenever the drawable invalidates.
 */
package com.evlerio.reader.ui.general;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.evlerio.core.sys.TaskRunner2;

class PicDrawableCallback implements Drawable.Callback {

    final PicView owner;

    PicDrawableCallback(PicView owner) {
        this.owner = owner;
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        TaskRunner2.cancel(what);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // when is an uptime timestamp, so the delay is its distance from now; a time in the past
        // gives a negative delay.
        TaskRunner2.runLater(what, when - SystemClock.uptimeMillis());
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        owner.invalidate();
    }

}
