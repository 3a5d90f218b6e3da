package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * One page of the reading screen: the page image the engine drew, scaled to fit the view over the
 * page colour.
 */
public class PageView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();
    private Bitmap page;
    private String text = "";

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
        if (page == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) page.getWidth(), getHeight() / (float) page.getHeight());
        int w = Math.round(page.getWidth() * scale);
        int h = Math.round(page.getHeight() * scale);
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        src.set(0, 0, page.getWidth(), page.getHeight());
        dst.set(left, top, left + w, top + h);
        canvas.drawBitmap(page, src, dst, paint);
    }
}
