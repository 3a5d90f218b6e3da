/*
 * Paints its bounds with a solid fill, then a bar of borderWidth pixels inside the bounds on each
 * side that setBorderSides enables. No side is drawn until setBorderSides enables it. The border
 * starts in the fill colour, so it only shows once setBorderColor gives it another.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A button state's background: a solid colour with a line along any of its four sides.
 */
public class SelectorItemDrawable extends Drawable {
    private final Paint fillPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private boolean left = false;
    private boolean top = false;
    private boolean right = false;
    private boolean bottom = false;
    /**
     * Measured in pixels and drawn inward from the edge; the default is 2.
     */
    private int borderWidth = 2;

    public SelectorItemDrawable(int color) {
        fillPaint.setColor(color);
        borderPaint.setColor(color);
    }

    public void setBorderSides(boolean left, boolean top, boolean right, boolean bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        invalidateSelf();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidateSelf();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The fill goes first so the borders paint over it. Where two sides meet, the corner is
        // covered twice by the border paint.
        canvas.drawRect(b, fillPaint);
        if (left) {
            canvas.drawRect(b.left, b.top, b.left + borderWidth, b.bottom, borderPaint);
        }
        if (top) {
            canvas.drawRect(b.left, b.top, b.right, b.top + borderWidth, borderPaint);
        }
        if (right) {
            // The right and bottom bars start borderWidth in from the far edge: bounds 0 to 100
            // wide with a width of 2 give a right bar from 98 to 100.
            canvas.drawRect(b.right - borderWidth, b.top, b.right, b.bottom, borderPaint);
        }
        if (bottom) {
            canvas.drawRect(b.left, b.bottom - borderWidth, b.right, b.bottom, borderPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        borderPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
