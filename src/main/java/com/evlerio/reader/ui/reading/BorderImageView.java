/*
 * Image view that draws an orange two-pixel rectangle over its image while it is marked selected.
 * setSelect invalidates the view, so the border appears or disappears on the next draw.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BorderImageView extends ImageView {
    private boolean selected = false;
    private final int borderColor = Color.parseColor("#ed6c00");
    private Paint borderPaint = new Paint();

    public BorderImageView(Context context, AttributeSet attributes) {
        super(context, attributes);
        this.borderPaint.setColor(this.borderColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(2.0f);
    }

    public void setSelect(boolean selected) {
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the border sits on top of it.
        super.onDraw(canvas);
        if (this.selected) {
            // Inset by one pixel so the stroke stays inside the clip
            Rect outerRect = canvas.getClipBounds();
            outerRect.top++;
            outerRect.left++;
            outerRect.bottom--;
            outerRect.right--;
            // A 2-pixel stroke is centered on the rectangle edge. For a 0,0,100,100 clip the
            // rectangle becomes 1,1,99,99, so the left stroke covers pixels 0 to 2.
            canvas.drawRect(outerRect, this.borderPaint);
        }
    }
}
