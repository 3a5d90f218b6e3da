/*
 * Drawable callback that repaints the page view whenever its page drawable invalidates. Schedule
 * and unschedule requests are dropped, so timed runnables from the drawable never run through it.
 */
package com.evlerio.reader.ui.reading;

import android.graphics.drawable.Drawable;

class PageImageCallback implements Drawable.Callback {
    final PageImageView pageView;
    final FixedPageClipView clipView;

    PageImageCallback(PageImageView pageView, FixedPageClipView clipView) {
        this.pageView = pageView;
        this.clipView = clipView;
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        pageView.invalidate();
    }
}
