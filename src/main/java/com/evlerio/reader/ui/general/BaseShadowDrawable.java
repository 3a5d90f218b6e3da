/*
 * Base for drawables that paint an animated shadow. It owns a ShadowDrawable that follows its own
 * bounds and grows by 5dp on each side while shown. show and hide start the inner shadow's size
 * animation. The ShadowCallback sends the inner drawable's invalidations to this drawable and its
 * scheduled frames to TaskRunner2. Subclasses must still supply Drawable's abstract getOpacity and
 * setColorFilter.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.evlerio.core.ui.ViewUtils;

public abstract class BaseShadowDrawable extends Drawable {
    protected static final int defaultSize = (int) Math.round(76.5d);
    protected final Context context;
    protected final ShadowDrawable shadow;
    protected final Rect insets = new Rect();
    protected final Rect shadowPadding = new Rect();
    protected boolean paddingEnabled = false;
    private int alpha = 255;
    private final Callback callback = new ShadowCallback(this);

    public BaseShadowDrawable(Context context, boolean z) {
        this.context = context;
        int dpToPixels = ViewUtils.dpToPixels(this.context, 5.0f);
        this.insets.set(dpToPixels, dpToPixels, dpToPixels, dpToPixels);
        this.shadow = new ShadowDrawable(this);
        this.shadow.setCallback(this.callback);
        // The shadow resource's padding is read once here, and getPadding reports it only while
        // paddingEnabled is set.
        this.shadow.getPadding(this.shadowPadding);
        this.paddingEnabled = z;
    }

    public void show() {
        this.shadow.show();
    }

    public void hide() {
        this.shadow.hide();
    }

    protected void setPaddingEnabled(boolean z) {
        this.paddingEnabled = z;
    }

    public boolean getPadding(Rect rect) {
        if (this.paddingEnabled) {
            rect.set(this.shadowPadding);
        }
        // When padding is off, the caller's rect is left untouched, so the result depends on what
        // the rect already held.
        return !rect.isEmpty();
    }

    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        this.shadow.setBounds(getBounds());
    }

    public void draw(Canvas canvas) {
        // With padding enabled the shadow is drawn even while hidden.
        if (this.paddingEnabled || this.shadow.isShown()) {
            canvas.save();
            this.shadow.draw(canvas);
            canvas.restore();
        }
    }

    public void setAlpha(int alpha) {
        this.shadow.setAlpha(alpha);
    }
}
