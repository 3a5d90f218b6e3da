package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.evlerio.reader.domain.document.PageLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the reading screen: the page image the engine drew, scaled to fit the view over the
 * page colour.
 */
public class PageView extends View {
    /**
     * Bitmap filtering smooths the page image as it is scaled to fit the view.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();
    private Bitmap page;
    /**
     * Never null: setPage turns a null text into an empty one.
     */
    private String text = "";
    private List notes = new ArrayList();
    private PageLayout layout;

    public PageView(Context context) {
        super(context);
    }

    /** Shows a newly drawn page and its text (what the page says, for readers of the view tree). */
    public void setPage(Bitmap bitmap, String pageText) {
        page = bitmap;
        text = pageText == null ? "" : pageText;
        setContentDescription(text);
        invalidate();
    }

    /** The book's notes that lie on the page shown now. */
    public List getNotes() {
        return notes;
    }

    void setNotes(List pageNotes) {
        notes = pageNotes;
    }

    /** A rect of the page image in this view's pixels, as the image is scaled and centred to fit. */
    Rect toViewRect(Rect pageRect) {
        // Without an image the page and the view share coordinates, so the rect is copied as it
        // is.
        if (page == null) {
            return new Rect(pageRect);
        }
        // The image is fitted with its aspect kept, then centred. A 600×800 page in a 1080×1920
        // view gives scale min(1.8, 2.4) = 1.8, left 0 and top (1920 − 1440) / 2 = 240.
        float scale = Math.min(getWidth() / (float) page.getWidth(), getHeight() / (float) page.getHeight());
        float left = (getWidth() - page.getWidth() * scale) / 2;
        float top = (getHeight() - page.getHeight() * scale) / 2;
        return new Rect(Math.round(left + pageRect.left * scale), Math.round(top + pageRect.top * scale),
                Math.round(left + pageRect.right * scale), Math.round(top + pageRect.bottom * scale));
    }

    /** A point of this view in the page image's pixels. */
    Point toPagePoint(Point viewPoint) {
        if (page == null) {
            return new Point(viewPoint);
        }
        float scale = Math.min(getWidth() / (float) page.getWidth(), getHeight() / (float) page.getHeight());
        float left = (getWidth() - page.getWidth() * scale) / 2;
        float top = (getHeight() - page.getHeight() * scale) / 2;
        // The inverse of toViewRect: in the same view, (540, 960) maps back to ((540 − 0) / 1.8,
        // (960 − 240) / 1.8) = (300, 400).
        return new Point(Math.round((viewPoint.x - left) / scale), Math.round((viewPoint.y - top) / scale));
    }

    /** The laid-out page shown, which the page's taps test. */
    public PageLayout getPageDrawable() {
        return layout;
    }

    void setPageDrawable(PageLayout pageLayout) {
        layout = pageLayout;
    }

    public boolean isReady() {
        return page != null;
    }

    public Bitmap getPageBitmap() {
        return page;
    }

    public String getPageText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A view without a size would give a zero scale, so nothing is drawn until it has been
        // laid out.
        if (page == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) page.getWidth(), getHeight() / (float) page.getHeight());
        int w = Math.round(page.getWidth() * scale);
        int h = Math.round(page.getHeight() * scale);
        // The sizes are rounded first, then halved with integer division, which keeps the image
        // centred to within a pixel.
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        src.set(0, 0, page.getWidth(), page.getHeight());
        dst.set(left, top, left + w, top + h);
        canvas.drawBitmap(page, src, dst, paint);
    }
}
