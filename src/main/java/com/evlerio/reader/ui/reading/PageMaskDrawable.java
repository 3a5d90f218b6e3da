/*
 * Foreground drawable set on the reading root view to darken the pages while the navigation panel
 * shows. ReadingNavigationController creates it once in updateShade and afterwards only calls
 * setShadow with the pages' scroll offset and a black color whose alpha grows with the slide.
 */
package com.evlerio.reader.ui.reading;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.evlerio.core.ui.ViewUtils;

class PageMaskDrawable extends Drawable {
    final ReadingNavigationController navigation;
    int shadowOffset = 0;
    int shadowColor = 0;

    PageMaskDrawable(ReadingNavigationController controller) {
        this.navigation = controller;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = (Paint) ViewUtils.sSecondaryPool.acquire();
        paint.setColor(this.shadowColor);
        // The offset is the pages frame's scroll X, negative when the pages slide right, so the
        // rectangle starts where the pages now start. Example: offset -300 with padding 0 covers
        // from x = 300 to the right edge.
        canvas.drawRect(((float) (-this.shadowOffset)) + ((float) this.navigation.readingRootView.getPaddingLeft()), 0.0f, (float) this.navigation.readingRootView.getWidth(), (float) this.navigation.readingRootView.getHeight(), paint);
        ViewUtils.sSecondaryPool.release(paint);
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * Setting both values invalidates the drawable so the next draw uses them.
     */
    public void setShadow(int offset, int color) {
        this.shadowOffset = offset;
        this.shadowColor = color;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
