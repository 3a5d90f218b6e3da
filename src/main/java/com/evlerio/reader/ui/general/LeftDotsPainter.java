/*
 * Draws dots starting at the left padding plus one dot radius. The flag is false for dots 0
 * through currentIndex and true for the rest. For example, five dots with currentIndex 2 draw dots
 * 0 to 2 with false and dots 3 to 4 with true.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Canvas;

final class LeftDotsPainter implements DotPainter {
    final DotProgressBar bar;

    LeftDotsPainter(DotProgressBar dotProgressBar) {
        this.bar = dotProgressBar;
    }

    @Override
    public void drawDots(Canvas canvas) {
        float progress = (float) (this.bar.getPaddingLeft() + this.bar.dotRadius);
        // Capping at dotCount keeps the first range inside the dot set when currentIndex is at or
        // past the last dot.
        this.bar.drawDotRange(canvas, false, progress, 0, Math.min(this.bar.currentIndex + 1, this.bar.dotCount));
        this.bar.drawDotRange(canvas, true, progress, this.bar.currentIndex + 1, this.bar.dotCount);
    }
}
