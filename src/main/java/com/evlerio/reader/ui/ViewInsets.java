package com.evlerio.reader.ui;

import android.graphics.Rect;

/**
 * A child's stored place in a MainFrameView: left and top from the screen's left and top edges,
 * right and bottom as distances from its right and bottom edges.
 */
class ViewInsets {
    /**
     * Right and bottom are distances from the far edges, not coordinates.
     */
    final Rect rect = new Rect();
}
