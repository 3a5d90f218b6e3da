/*
 * Composes a book cover from up to three layers drawn into one bounds: an optional frame, the
 * cover drawable inset by the frame's padding, and a translucent dark overlay that shows only on
 * request. The constructor flag decides whether the frame is drawn first or last, while the cover
 * and the overlay always share the same inset rectangle. The class is the cover drawable's
 * callback and passes its invalidate and schedule requests up to whatever hosts this drawable, so
 * a change to the cover repaints the host.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.evlerio.reader.R;

/**
 * A shelf book's cover as one drawable: the cover picture (or the default cover with the title
 * on it) inside a frame drawable whose padding sets the cover apart, and a placeholder drawn over
 * the cover while it is shown.
 */
public class ViewHolder extends Drawable implements Drawable.Callback {
    private final Drawable frameDrawable;
    private final boolean frameOnTop;
    private final CoverView coverDrawable;
    /**
     * Translucent black from ColorDrawable. It starts hidden, and its bounds are set in draw
     * because its area depends on the frame's padding.
     */
    final Drawable placeholderDrawable = new ColorDrawable(0x33000000);
    /**
     * The cover and padding rectangles are scratch space reused on each draw, so draw allocates
     * nothing; they carry no state between calls.
     */
    private final Rect cover = new Rect();
    private final Rect padding = new Rect();

    /** frameOnTop draws the frame over the cover instead of under it. */
    public ViewHolder(Context context, Drawable frame, boolean frameOnTop) {
        this.frameDrawable = frame;
        this.frameOnTop = frameOnTop;
        this.coverDrawable = new CoverView(context);
        this.coverDrawable.setDefaultCoverResource(R.drawable.list__book_item__cover_default);
        // Registering this object as the callback is what lets invalidateDrawable below carry the
        // cover's redraw requests up to this drawable's own host.
        this.coverDrawable.setCallback(this);
        // Hidden at first, so draw skips the overlay until setPlaceholderVisible(true) is called;
        // the second false means no restart.
        this.placeholderDrawable.setVisible(false, false);
    }

    /** Shows the title on the default cover. */
    public void setCoverText(String title) {
        coverDrawable.setCoverText(title);
    }

    public void setPlaceholderVisible(boolean visible) {
        placeholderDrawable.setVisible(visible, false);
        // Changing visibility alone does not repaint; invalidateSelf asks the host to call draw
        // again so the overlay appears or disappears.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        cover.set(getBounds());
        if (frameDrawable != null) {
            frameDrawable.getPadding(padding);
            // Insets the bounds by the frame's padding. For example, bounds 0,0,100,140 with
            // padding 5 on every side give a cover of 5,5,95,135.
            cover.set(cover.left + padding.left, cover.top + padding.top, cover.right - padding.right, cover.bottom - padding.bottom);
            // The frame itself spans the full bounds, outside the cover's inset.
            frameDrawable.setBounds(getBounds());
            // When the frame is not on top it is drawn before the cover, so the cover paints over
            // the frame's middle.
            if (!frameOnTop) {
                frameDrawable.draw(canvas);
            }
        }
        coverDrawable.setBounds(cover);
        coverDrawable.draw(canvas);
        // Drawn after the cover so the overlay darkens it, and only within the cover rectangle,
        // which leaves the frame untouched.
        if (placeholderDrawable.isVisible()) {
            placeholderDrawable.setBounds(cover);
            placeholderDrawable.draw(canvas);
        }
        // With frameOnTop the frame comes last, over both the cover and the overlay wherever they
        // overlap.
        if (frameDrawable != null && frameOnTop) {
            frameDrawable.draw(canvas);
        }
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Reports the frame's padding so that layout around this drawable matches the inset used
        // in draw; without a frame the Drawable default applies.
        return frameDrawable != null ? frameDrawable.getPadding(padding) : super.getPadding(padding);
    }

    /**
     * Alpha and color filter reach only the cover; the frame and the overlay keep their own.
     */
    @Override
    public void setAlpha(int alpha) {
        coverDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        coverDrawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the layers are, so the host never treats this
        // drawable as hiding what lies beneath it.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The cover is the only child given this callback, so its invalidation repaints this whole
        // drawable, frame and overlay included.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Scheduling is passed up unchanged, so the cover's timed updates run through this
        // drawable's host.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
