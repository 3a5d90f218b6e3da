/*
 * Draws its content as usual, then multiplies PopupPage.maskColor over its whole area.
 */
package com.evlerio.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.FrameLayout;

/* package */class MaskFrameLayout extends FrameLayout {
    /**
     * Static, so one Paint is shared by every instance. Each constructor sets MULTIPLY again, and
     * draw sets the color just before use.
     */
    private static Paint maskPaint = new Paint();

    public MaskFrameLayout(Context context) {
        super(context);

        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
        maskPaint.setXfermode(mode);

        setWillNotDraw(false);
        setDrawingCacheEnabled(false);
        setAnimationCacheEnabled(false);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Multiplying by opaque white leaves pixels unchanged, so the draw is skipped for that
        // color.
        if (PopupPage.maskColor != Color.argb(255, 255, 255, 255)) {
            maskPaint.setColor(PopupPage.maskColor);
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        }
    }
}
