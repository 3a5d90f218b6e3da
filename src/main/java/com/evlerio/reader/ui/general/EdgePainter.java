package com.evlerio.reader.ui.general;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

/**
 * Draws one edge of a rectangle as a line, the edge picked by a {@link Gravity} side.
 */
public class EdgePainter {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EdgePainter() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.0f);
    }

    public void setLineWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /** Draws the side of rect that gravity names: LEFT, TOP, RIGHT or BOTTOM; other values draw nothing. */
    public void drawEdge(Canvas canvas, Rect rect, int gravity) {
        switch (gravity) {
            case Gravity.LEFT:
                canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, paint);
                break;
            case Gravity.TOP:
                canvas.drawLine(rect.left, rect.top, rect.right, rect.top, paint);
                break;
            case Gravity.RIGHT:
                canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, paint);
                break;
            case Gravity.BOTTOM:
                canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, paint);
                break;
            default:
                break;
        }
    }
}
