/*
 * Paints the area it draws into as two horizontal bands, the upper one with topPaint and the lower
 * one with bottomPaint. Alpha and colour filters set on it have no effect.
 */
package com.evlerio.reader.ui.personal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

class SplitBackgroundDrawable extends Drawable {
    final ReadingExperiencePage owner;
    final Paint topPaint;
    final Paint bottomPaint;

    SplitBackgroundDrawable(ReadingExperiencePage page, Paint topPaint2, Paint bottomPaint2) {
        this.owner = page;
        topPaint = topPaint2;
        bottomPaint = bottomPaint2;
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter cf) {
    }

    public int getOpacity() {
        return 0;
    }

    public void draw(Canvas canvas) {
        Rect bounds = canvas.getClipBounds();
        // The split lies at half of the clip's bottom edge: a clip from 0 to 1000 gives bands from
        // 0 to 500 and from 500 to 1000.
        Rect topRect = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom / 2);
        Rect bottomRect = new Rect(bounds.left, bounds.bottom / 2, bounds.right, bounds.bottom);
        canvas.drawRect(topRect, topPaint);
        canvas.drawRect(bottomRect, bottomPaint);
    }
}
