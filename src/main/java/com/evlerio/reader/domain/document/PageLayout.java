package com.evlerio.reader.domain.document;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A laid-out page of a document, as the reading view shows it: a drawable that draws the page
 * into a view of the given size, of which the visible rect is on screen.
 */
public abstract class PageLayout extends Drawable {
    protected final Rect visibleRect = new Rect();
    protected int viewWidth = 0;
    protected int viewHeight = 0;

    /** The views shown over the page (media, galleries and the like). */
    public abstract List getOverlays();

    public void setVisibleRect(Rect rect) {
        this.visibleRect.set(rect);
    }

    public void setViewWidth(int width) {
        this.viewWidth = width;
    }

    public void setViewHeight(int height) {
        this.viewHeight = height;
    }

    /** Frees what drawing the page holds; the page is not drawn again after. */
    public void release() {
    }

    /** Pages that the reading view draws itself draw nothing here. */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
