/*
 * Paints a cover's base card: it fills the whole bounds with one light colour and, if withBorder
 * was set, strokes a rectangle just inside the edges. Alpha and colour filter are applied to both
 * paints alike.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The blank of a cover: a light card filling the bounds, with a thin border when asked for.
 * Cover drawables draw their content over it.
 */
public class BaseCoverDrawable extends Drawable {
    protected final Context context;
    private final boolean withBorder;
    private final Paint fillPaint = new Paint();
    private final Paint borderPaint = new Paint();

    public BaseCoverDrawable(Context context, boolean withBorder) {
        this.context = context;
        this.withBorder = withBorder;
        fillPaint.setColor(0xfffdfbf7);
        borderPaint.setColor(0xffcfc6b4);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border is one density-independent pixel wide but never less than one physical pixel;
        // for example, it is 3px at density 3.
        borderPaint.setStrokeWidth(Math.max(1.0f, context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, fillPaint);
        if (withBorder) {
            // A stroke straddles its path, so moving the rectangle in by half the stroke width
            // keeps the whole line inside the bounds; a 3px stroke gives an inset of 1.5px.
            float inset = borderPaint.getStrokeWidth() / 2.0f;
            canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, borderPaint);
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
        return PixelFormat.TRANSLUCENT;
    }
}
