/*
 * An element that draws itself into canvas bounds and reports its width and height.
 */
package com.evlerio.reader.domain.document.sbk;

import android.graphics.Canvas;
import android.graphics.Rect;

public interface SbkDrawable extends SbkElement {
    boolean draw(Canvas canvas, Rect bounds);
    int getWidth();
    int getHeight();
}
