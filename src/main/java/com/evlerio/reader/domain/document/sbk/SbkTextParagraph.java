package com.evlerio.reader.domain.document.sbk;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A paragraph of a text chapter of a serial: its text, drawn plainly on its page within the page's margins.
 */
public class SbkTextParagraph implements SbkDrawable {
    /**
     * The inset in pixels at the left and top. It is also taken twice off the wrap width.
     */
    private static final int MARGIN = 40;
    private final String text;

    public SbkTextParagraph(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public boolean draw(Canvas canvas, Rect bounds) {
        return draw(canvas, bounds, 0xff333333);
    }

    /** Draws the text in the colour given (the reading screen's text colour). */
    public boolean draw(Canvas canvas, Rect bounds, int color) {
        // A new paint and a new layout are built on every draw.
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(32);
        // The width is at least 1, so bounds narrower than both margins still build a layout.
        // Bounds 600 wide wrap at 520.
        StaticLayout layout = StaticLayout.Builder.obtain(this.text, 0, this.text.length(), paint, Math.max(bounds.width() - 2 * MARGIN, 1))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        canvas.save();
        canvas.translate(bounds.left + MARGIN, bounds.top + MARGIN);
        layout.draw(canvas);
        canvas.restore();
        return true;
    }

    /** A page's size, as the other documents lay their pages out. */
    @Override
    public int getWidth() {
        // These sizes are fixed, whatever the text.
        return 600;
    }

    @Override
    public int getHeight() {
        return 800;
    }
}
