/*
 * Describes a run of characters drawn in addition to the laid-out text, with its charset, draw
 * origin, and float and integer bounds.
 */
package com.evlerio.reader.ui.general;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

class ExtraText {
    public final int charset;
    final TextCellRenderer owner;
    public final int start;
    public final int count;
    public final PointF origin = new PointF();
    public final RectF boundsF = new RectF();
    public final Rect bounds = new Rect();
    public final char[] chars;

    /**
     * Copies the origin and both bounds field by field, so later changes to the caller's objects
     * do not move this text; the chars array is kept as given.
     */
    public ExtraText(TextCellRenderer owner, char[] chars, int start, int count, int charset, PointF origin, RectF boundsF, Rect bounds) {
        this.owner = owner;
        this.chars = chars;
        this.start = start;
        this.count = count;
        this.charset = charset;
        this.origin.x = origin.x;
        this.origin.y = origin.y;
        this.boundsF.top = boundsF.top;
        this.boundsF.left = boundsF.left;
        this.boundsF.bottom = boundsF.bottom;
        this.boundsF.right = boundsF.right;
        this.bounds.top = bounds.top;
        this.bounds.left = bounds.left;
        this.bounds.bottom = bounds.bottom;
        this.bounds.right = bounds.right;
    }
}
