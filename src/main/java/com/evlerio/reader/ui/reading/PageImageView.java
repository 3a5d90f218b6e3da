/*
 * Draws the document's page drawable, created from the page model's render key, inside margins
 * taken from the clip view's settings. The drawable gets a callback that repaints this view, is
 * sized and drawn on each onDraw, and is released on detach.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.RenderKey;

class PageImageView extends View {
    final FixedPageClipView clipView;

    private PageLayout pageDrawable;
    private final Drawable.Callback callback;
    private RectF bounds;

    public PageImageView(FixedPageClipView clipView, Context context) {
        super(context);
        this.clipView = clipView;

        RenderKey key = clipView.pageModel.getRenderKey();
        pageDrawable = clipView.pageModel.getDocument().createPageDrawable(key);
        callback = new PageImageCallback(this, clipView);
        pageDrawable.setCallback(callback);

        setWillNotDraw(false);
    }

    public Drawable getDrawable() {
        return pageDrawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Margins become drawable bounds: left and top as offsets, right and bottom subtracted
        // from the view size. The visible rect starts at the negated left and top margins.
        RectF bounds = getScaledBounds();
        pageDrawable.setBounds((int) bounds.left, (int) bounds.top,
                getWidth() - (int) bounds.right, getHeight() - (int) bounds.bottom);
        pageDrawable.setVisibleRect(new Rect((int) -bounds.left, (int) -bounds.top, getWidth(), getHeight()));
        pageDrawable.setViewWidth(getWidth());
        pageDrawable.setViewHeight(getHeight());
        pageDrawable.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pageDrawable != null) {
            pageDrawable.release();
        }
    }

    /**
     * Caches on the first call and never resets, so that call fixes the values, and one made
     * before layout stores zeros. It uses the first margin ratio rect, each side as a fraction of
     * width or height; for example, left 0.05 of width 1000 gives 50.
     */
    final RectF getScaledBounds() {
        if (bounds == null) {
            bounds = new RectF();
            RectF pageSettings = clipView.settings.getMarginRatios()[0];
            bounds.left = pageSettings.left * getWidth();
            bounds.right = pageSettings.right * getWidth();
            bounds.top = pageSettings.top * getHeight();
            bounds.bottom = pageSettings.bottom * getHeight();
        }
        return bounds;
    }
}
