/*
 * One cached page render: where it sits (bounds and scale), what it shows (key and layout
 * options), who owns it (tag and source) and the bitmap the cache worker gives it. The cache and
 * its worker set the package-private flags; callers read readiness, test fit with matchScore and
 * paint with draw while holding the task locked.
 */
package com.evlerio.reader.domain.document;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.evlerio.reader.common.bitmap.BitmapHelper;

public class RenderTask {
    /**
     * Follows PageRenderCache's assertion setting, so draw's checks turn on and off with the
     * cache's.
     */
    private static final boolean assertionsOff = (!PageRenderCache.class.desiredAssertionStatus());
    final PageRenderCache cache;
    Bitmap bitmap;
    private final Rect bounds;
    final RenderCallback callback;
    /**
     * Set by finishTask; a completed task takes no new render and its bitmap may go to another
     * task.
     */
    boolean completed;
    boolean discard;
    /**
     * Set once the worker has called the source's onRenderDone for this task.
     */
    boolean done;
    /**
     * Set after onRendered returns; draw paints nothing until then.
     */
    boolean hasBitmap;
    final RenderKey key;
    /**
     * Set while a caller holds the task; locked bitmaps are not freed to meet the memory limit and
     * locked tasks are not handed out for reuse.
     */
    boolean locked;
    final PageLayout2 options;
    private final float scale;
    final LayoutProgressListener source;
    final Object tag;

    RenderTask(PageRenderCache cache, LayoutProgressListener source, RenderKey key, Rect bounds, PageLayout2 options, float scale, Object tag, RenderCallback callback) {
        this.cache = cache;
        this.bitmap = null;
        this.completed = false;
        this.discard = false;
        this.done = false;
        this.hasBitmap = false;
        this.locked = false;
        this.source = source;
        this.key = key;
        this.bounds = bounds;
        this.options = options;
        this.scale = scale;
        this.tag = tag;
        this.callback = callback;
    }

    public Rect getBounds() {
        return this.bounds;
    }

    public PageLayout2 getOptions() {
        return this.options;
    }

    public float getScale() {
        return this.scale;
    }

    public Object getTag() {
        return this.tag;
    }

    public boolean isReady() {
        return this.hasBitmap;
    }

    /**
     * A task the worker is done with whose bitmap has been freed or taken over; the reuse filters
     * reject these.
     */
    public boolean isRecycled() {
        return this.done && this.bitmap == null;
    }

    /**
     * Compares both rectangles in unscaled units by dividing each by its own scale. Same scale
     * with ours fully containing the new bounds scores Integer.MAX_VALUE; no overlap scores 0;
     * otherwise the overlap's share of the new area, times the smaller-over-larger scale ratio, is
     * mapped onto 0..Integer.MAX_VALUE. E.g. ours (0,0,100,100) and new (50,0,150,100), both at
     * scale 1: overlap 5000 of 10000, ratio 1, score floor(0.5 × 2147483647) = 1073741823.
     */
    public int matchScore(Rect bounds, float scale) {
        RectF ourBounds = new RectF(((float) this.bounds.left) / this.scale, ((float) this.bounds.top) / this.scale, ((float) this.bounds.right) / this.scale, ((float) this.bounds.bottom) / this.scale);
        RectF newBounds = new RectF(((float) bounds.left) / scale, ((float) bounds.top) / scale, ((float) bounds.right) / scale, ((float) bounds.bottom) / scale);
        int matchScore;
        if (Float.compare(this.scale, scale) == 0 && ourBounds.contains(newBounds)) {
            matchScore = Integer.MAX_VALUE;
        } else {
            RectF middleBounds = new RectF(ourBounds);
            if (!middleBounds.intersect(newBounds)) {
                matchScore = 0;
            } else {
                // A scale mismatch costs in proportion: ours (0,0,200,200) at scale 2 against new
                // (0,0,100,100) at scale 1 overlap fully in unscaled units, yet score only floor(1
                // × 0.5 × 2147483647) = 1073741823.
                matchScore = (int) Math.floor(((double) (middleBounds.height() * middleBounds.width())) * (Math.min(this.scale, scale) / Math.max(this.scale, scale)) / ((double) (newBounds.width() * newBounds.height())) * 2.147483647E9d);
            }
        }
        return matchScore;
    }

    public boolean draw(Canvas canvas, float translateX, float translateY, float canvasScale) {
        // The caller must hold the task locked; with assertions off, an unlocked or unrendered
        // task draws nothing and returns false.
        if (!assertionsOff && !this.locked) {
            throw new AssertionError();
        } else if (!this.locked || !this.hasBitmap) {
            return false;
        } else {
            if (!assertionsOff && this.bitmap == null) {
                throw new AssertionError();
            } else if (this.bitmap == null) {
                return false;
            } else {
                canvas.save();
                // At scale 1 the bitmap is drawn with its top-left at the translate point.
                if (Float.compare(canvasScale, 1.0f) == 0) {
                    canvas.drawBitmap(this.bitmap, translateX, translateY, null);
                } else {
                    // Scales about (translateX, translateY), so the bitmap's top-left stays there
                    // while its size changes by canvasScale; save and restore keep the caller's
                    // matrix.
                    canvas.translate(translateX, translateY);
                    canvas.scale(canvasScale, canvasScale);
                    canvas.translate(-translateX, -translateY);
                    canvas.drawBitmap(this.bitmap, translateX, translateY, null);
                }
                canvas.restore();
                return true;
            }
        }
    }

    public int getWidth() {
        return this.bounds.width();
    }

    public int getHeight() {
        return this.bounds.height();
    }

    public int getArea() {
        return getWidth() * getHeight();
    }

    /**
     * Width times height times bytes per pixel for getConfig; the worker compares it with the
     * memory limit to decide how much to evict.
     */
    public int getByteSize() {
        return getArea() * BitmapHelper.getBytesPerPixel(getConfig());
    }

    /**
     * Layouts needing alpha get ARGB_8888, others RGB_565; the worker hands over a bitmap only
     * when this config matches.
     */
    public Bitmap.Config getConfig() {
        return this.options.needsAlpha ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
    }
}
