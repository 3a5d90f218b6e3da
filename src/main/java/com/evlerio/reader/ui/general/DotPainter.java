/*
 * Strategy that draws a whole dot indicator onto a canvas in one call.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Canvas;

interface DotPainter {
    void drawDots(Canvas canvas);
}
