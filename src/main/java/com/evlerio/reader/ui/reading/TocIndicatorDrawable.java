/*
 * Indicator drawable for TocTabBarView that fills the whole width of the tab bar. The region
 * inside its bounds gets the centre drawable, and the strips to its left and right, up to the
 * bar's edges, both get the same side drawable. TocTabBarView moves the bounds, so the side strips
 * grow and shrink around the centre as the indicator moves.
 */
package com.evlerio.reader.ui.reading;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

class TocIndicatorDrawable extends Drawable {
    final TocTabBarView tabBar;
    final Drawable sideDrawable;
    final Drawable centerDrawable;

    TocIndicatorDrawable(TocTabBarView barView, Drawable sideDrawable, Drawable nDrawable) {
        this.tabBar = barView;
        this.sideDrawable = sideDrawable;
        this.centerDrawable = nDrawable;
    }

    @Override
    public int getIntrinsicHeight() {
        return 1;
    }

    @Override
    public int getMinimumHeight() {
        return 1;
    }

    @Override
    public void draw(Canvas canvas) {
        int paddingLeft = this.tabBar.getPaddingLeft();
        int paddingRight = this.tabBar.getPaddingRight();
        Rect bounds = getBounds();
        // The left strip runs from x = 0 to the indicator's left edge at the indicator's own top
        // and bottom.
        this.sideDrawable.setBounds(0, bounds.top, bounds.left, bounds.bottom);
        this.sideDrawable.draw(canvas);
        this.centerDrawable.setBounds(bounds);
        this.centerDrawable.draw(canvas);
        // One side drawable is reused for the right strip by resetting its bounds after the left
        // strip is drawn, from the indicator's right edge to the bar's full width.
        this.sideDrawable.setBounds(bounds.right, bounds.top, this.tabBar.getWidth(), bounds.bottom);
        this.sideDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
