/*
 * Draws a rounded rectangle behind the picture that PicView renders, filled with a paint colour
 * that defaults to light grey and using a fixed background drawable. Drawing the shape comes
 * before PicView's own drawing, so the picture sits on top.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.evlerio.resources.Drawables;

public class RoundRectPicView extends PicView {
    private final Drawable background;
    private float radius;
    private final Paint paint;
    private boolean roundEnabled;

    public RoundRectPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.radius = 0.0f;
        this.roundEnabled = true;
        this.background = getResources().getDrawable(Drawables.store__ads_view__bg);
        this.paint = new Paint();
        this.paint.setColor(Color.rgb(211, 211, 211));
        // Without this the view would skip onDraw and the rounded rectangle would never appear.
        setWillNotDraw(false);
    }

    public RoundRectPicView(Context context) {
        this(context, null);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Changes only the fill paint, not the view's real background.
        this.paint.setColor(color);
    }

    public final void setRadius(float radius) {
        // No redraw is requested here, so a new radius shows on the next draw.
        this.radius = radius;
    }

    public final float getRadius() {
        return this.radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        DimensionUtil.drawRoundRect(this, canvas, this.paint, this.roundEnabled ? this.background : null,
                this.radius);
        super.onDraw(canvas);
    }
}
