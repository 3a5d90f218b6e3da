/*
 * Fills its whole bounds with a rounded rectangle of one colour, with corner radii fixed at
 * construction. Alpha and colour filter go to the single paint and trigger a redraw.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rectangle of one colour with rounded corners, filling its bounds.
 */
public class RoundedCornerDrawable extends Drawable {
    private final float radiusX;
    private final float radiusY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedCornerDrawable(float radiusX, float radiusY, int color) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // The bounds are read on every draw, so the shape follows any setBounds without extra
        // state.
        canvas.drawRoundRect(new RectF(getBounds()), radiusX, radiusY, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners outside the rounded edge stay unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
