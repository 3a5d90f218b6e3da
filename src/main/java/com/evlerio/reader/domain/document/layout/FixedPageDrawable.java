package com.evlerio.reader.domain.document.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.evlerio.reader.domain.document.PageLayout;

import java.util.Collections;
import java.util.List;

/**
 * One whole page of a fixed-layout (PDF) book as a drawable, uncropped: it fills the view it is
 * drawn in (the view gives the page's proportions), at the page's size in points when asked.
 */
public class FixedPageDrawable extends PageLayout {
    private final LayoutDocument document;
    private final int pageIndex;
    private Bitmap bitmap = null;

    public FixedPageDrawable(LayoutDocument document, int pageIndex) {
        this.document = document;
        this.pageIndex = pageIndex;
    }

    @Override
    public List getOverlays() {
        return Collections.emptyList();
    }

    @Override
    public int getIntrinsicWidth() {
        // The size is rounded to whole points, so a width of 595.3 gives 595.
        return Math.round(document.getPageWidth(pageIndex));
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(document.getPageHeight(pageIndex));
    }

    /** Renders the page again only when the view's size changed. */
    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until the view has a size, and the cached bitmap is kept.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        // The old bitmap is freed before the new one is made, so only one is held at a time.
        if (bitmap == null || bitmap.getWidth() != viewWidth || bitmap.getHeight() != viewHeight) {
            release();
            bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            // A null crop renders the whole page, scaled to the bitmap's width.
            document.renderPage(pageIndex, bitmap, null);
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public void release() {
        if (bitmap != null) {
            // recycle frees the pixels now. Setting the field to null makes the next draw create a
            // fresh bitmap.
            bitmap.recycle();
            bitmap = null;
        }
    }
}
