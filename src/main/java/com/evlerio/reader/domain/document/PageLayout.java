package com.evlerio.reader.domain.document;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A laid-out page of a document, as the reading view shows it: a drawable that draws the page
 * into a view of the given size, of which the visible rect is on screen.
 */
public abstract class PageLayout extends Drawable {
    /**
     * setVisibleRect copies the values into this final Rect, so the caller may reuse its own Rect
     * afterwards.
     */
    protected final Rect visibleRect = new Rect();
    /**
     * The view size stays 0 until it is set.
     */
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

    // ---- what a tap on the page hits (points and bounds in the reading view's pixels); a page without such parts hits none

    public int hitTestIllustration(Point point) {
        // A hit test returns -1 for no hit, and an index at or above 0 otherwise. Indexes are
        // meant for the matching get and bounds methods, which return null and an empty Rect on a
        // page without such parts.
        return -1;
    }

    public Illustration getIllustration(int index) {
        return null;
    }

    public Rect getIllustrationBounds(int index) {
        // A new Rect is returned on each call, so the caller may change it.
        return new Rect();
    }

    public int hitTestMarker(Point point) {
        return -1;
    }

    public Marker getMarker(int index) {
        return null;
    }

    public Rect getMarkerBounds(int index) {
        return new Rect();
    }

    public int hitTestLink(Point point) {
        return -1;
    }

    public PageLink getLink(int index) {
        return null;
    }

    public Rect getLinkBounds(int index) {
        return new Rect();
    }

    /** The span of the document the page shows, or null. */
    public PageSelection getPageSelection() {
        return null;
    }

    public Rect getImageBounds(int index) {
        return new Rect();
    }

    /** The element (a book's card and the like) under a point, or null. */
    public ChapterMeta getMetaAt(Point point) {
        return null;
    }

    /** How the page's text is set: its line gap in pixels. */
    public Typesetting getTypesetting() {
        // By default a new Typesetting is returned, with a line gap of 0.
        return new Typesetting();
    }

    public static class Typesetting {
        public int lineGap;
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
        // OPAQUE tells the framework that the page covers its whole bounds, so nothing behind it
        // needs drawing.
        return PixelFormat.OPAQUE;
    }
}
