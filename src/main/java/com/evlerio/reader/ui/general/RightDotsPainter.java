package com.evlerio.reader.ui.general;

import android.graphics.Canvas;

/**
 * Only the dot at currentIndex uses the first style; dots on both sides of it use the second.
 */
final class RightDotsPainter implements DotPainter {
    final DotProgressBar bar;

    RightDotsPainter(DotProgressBar dotProgressBar) {
        this.bar = dotProgressBar;
    }

    @Override
    public void drawDots(Canvas canvas) {
        // The first dot centre sits one radius inside the left padding.
        float progress = (float) (this.bar.getPaddingLeft() + this.bar.dotRadius);
        this.bar.drawDotRange(canvas, true, progress, 0, this.bar.currentIndex);
        this.bar.drawDotRange(canvas, false, progress, this.bar.currentIndex, this.bar.currentIndex + 1);
        this.bar.drawDotRange(canvas, true, progress, this.bar.currentIndex + 1, this.bar.dotCount);
    }
}
