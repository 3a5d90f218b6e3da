/*
 * Paints a shadow resource centred on its bounds, at a size that animates between the bounds and
 * the bounds grown by the owner's insets. show and hide call animateBounds, which runs an
 * AlphaAnimation as a 0-to-1 progress source and posts a ShadowSizeAnimator. The animator writes
 * currentWidth and currentHeight each frame, and draw reads them. The shown flag is set by show
 * and cleared by the animator when a shrink finishes.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;

import com.evlerio.R;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.core.ui.ViewUtils;

final class ShadowDrawable extends Drawable {
    final BaseShadowDrawable owner;
    private final Rect bounds;
    private final Drawable shadowDrawable;
    AlphaAnimation animation = null;
    /**
     * Zero means no animation has produced a size yet, and draw then uses the plain bounds.
     */
    int currentWidth = 0;
    int currentHeight = 0;
    boolean shown = false;
    private int alpha = 255;

    public ShadowDrawable(BaseShadowDrawable baseShadowDrawable) {
        this.bounds = new Rect(0, 0, 0, 0);
        this.owner = baseShadowDrawable;
        this.shadowDrawable = baseShadowDrawable.context.getResources().getDrawable(R.drawable.general__shared__book_category_shadow);
    }

    public boolean isShown() {
        return this.shown;
    }

    public void show() {
        this.shown = true;
        // Grows from the bounds to the bounds plus insets. Example: 100 by 140 bounds with 5-pixel
        // insets animate to 110 by 150.
        animateBounds(this.bounds.width(), this.bounds.width() + this.owner.insets.left + this.owner.insets.right, this.bounds.height(), this.bounds.height() + this.owner.insets.top + this.owner.insets.bottom);
    }

    public void hide() {
        // Shrinks back. shown stays true until the animator finishes, so the shadow keeps drawing
        // while it shrinks.
        animateBounds(this.bounds.width() + this.owner.insets.left + this.owner.insets.right, this.bounds.width(), this.bounds.height() + this.owner.insets.top + this.owner.insets.bottom, this.bounds.height());
    }

    public boolean getPadding(Rect rect) {
        return this.shadowDrawable.getPadding(rect);
    }

    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        this.bounds.set(getBounds());
    }

    public void draw(Canvas canvas) {
        int shownWidth;
        int shownHeight;
        int left;
        int top;
        if (this.currentWidth != 0) {
            shownWidth = this.currentWidth;
            shownHeight = this.currentHeight;
        } else {
            shownWidth = this.bounds.width();
            shownHeight = this.bounds.height();
        }
        canvas.save();
        // Centring uses only the bounds' size, not their left and top, so the shadow is placed
        // from the canvas origin; a larger shown size gives negative offsets. Example: width 100
        // and shown width 110 give left -5, spilling 5 pixels past each side.
        left = ((this.bounds.width() - shownWidth) / 2) + 0;
        top = ((this.bounds.height() - shownHeight) / 2) + 0;
        // The pooled rect is returned right after drawing and must not be kept.
        Rect rect = (Rect) ViewUtils.sRectPool.acquire();
        rect.set(left, top, left + shownWidth, top + shownHeight);
        this.shadowDrawable.setBounds(rect);
        this.shadowDrawable.draw(canvas);
        canvas.restore();
        ViewUtils.sRectPool.release(rect);
    }

    public void setAlpha(int alpha) {
        // An unchanged alpha does nothing and causes no redraw.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            this.shadowDrawable.setAlpha(alpha);
            invalidateSelf();
        }
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    /**
     * The AlphaAnimation only supplies progress from 0 to 1 over 250 ms, and fill-after holds it
     * at 1. Note that the animator's arguments are passed as target then start, so each start and
     * target pair is swapped here.
     */
    private void animateBounds(int startWidth, int targetWidth, int startHeight, int targetHeight) {
        this.animation = new AlphaAnimation(0.0f, 1.0f);
        this.animation.setFillEnabled(true);
        this.animation.setFillAfter(true);
        this.animation.setDuration(250);
        this.animation.setInterpolator(new DkSimulationInterpolator(DkSimulationInterpolator.Mode.ACCELERATE));
        ShadowSizeAnimator animator = new ShadowSizeAnimator(this, targetWidth, startWidth, targetHeight, startHeight);
        // start() makes the start time the first frame that asks for a transformation, so timing
        // begins when the animator first runs.
        this.animation.start();
        TaskRunner2.post(animator);
    }
}
