/*
 * Draws a filled red circle with a centred white count, sized from the smaller side of its bounds.
 * setBadgeNumber stores the count and requests a redraw, and a count of zero or below leaves the
 * drawable blank.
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
 * A red round badge with a number in white, as on a discount or a count of new items; a number
 * not above zero draws nothing.
 */
public class NoticeBadgeDrawable extends Drawable {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private int badgeNumber = 0;

    public NoticeBadgeDrawable(Context context) {
        // The intrinsic size is an 18dp square, so a host that uses intrinsic bounds gets a circle
        // with a 9dp radius.
        size = DisplayUtils.dpToPx(context, 18.0f);
        badgePaint.setColor(0xffe84c3d);
        textPaint.setColor(0xffffffff);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DisplayUtils.dpToPx(context, 11.0f));
    }

    public void setBadgeNumber(int number) {
        badgeNumber = number;
        invalidateSelf();
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public void draw(Canvas canvas) {
        if (badgeNumber <= 0) {
            return;
        }
        Rect bounds = getBounds();
        // The circle fits the shorter side: bounds of 40 by 24 give a radius of 12, centred in the
        // bounds.
        float radius = Math.min(bounds.width(), bounds.height()) / 2.0f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, badgePaint);
        // Centres the text vertically. Ascent is negative and descent positive, so with an ascent
        // of -10 and a descent of 3 the baseline sits 3.5 below the centre.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(badgeNumber), bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        badgePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
