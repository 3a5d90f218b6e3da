/*
 * Keeps colour, alpha and colour filter in one Paint. draw fills a rect markWidth pixels wide from
 * the left edge of the bounds, over their full height. The setters invalidate so the host redraws
 * with the new values.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A note's colour mark: a bar of the mark colour along the left edge of its bounds.
 */
public class ColorMarkDrawable extends Drawable {
    private final Paint paint = new Paint();
    /**
     * Width in pixels, default 6; it is not limited to the bounds width.
     */
    private int markWidth = 6;

    public ColorMarkDrawable() {
        paint.setColor(0xffffcc00);
    }

    public void setMarkColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public int getMarkColor() {
        return paint.getColor();
    }

    public void setMarkWidth(int width) {
        markWidth = width;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds.left, bounds.top, bounds.left + markWidth, bounds.bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because alpha and colour may make the bar partly see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
