package com.evlerio.reader.ui.general;

import android.graphics.drawable.Drawable;

import com.evlerio.core.sys.TaskRunner2;

/**
 * Forwards a wrapped drawable's animation scheduling to TaskRunner2 and its redraw requests to the
 * owner.
 */
class ViewDrawableCallback implements Drawable.Callback {

    final Drawable owner;

    ViewDrawableCallback(Drawable owner) {
        this.owner = owner;
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        TaskRunner2.cancel(what);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // when is passed straight to TaskRunner2.runLater as given.
        TaskRunner2.runLater(what, when);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        owner.invalidateSelf();
    }

}
