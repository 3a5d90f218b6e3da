/*
 * Draws a tip bubble: a text view on a rounded background, plus a small dot and a triangular arrow
 * painted with one filled white paint. The arrow's direction is fixed at construction from the
 * anchor's start and end points. onMeasure adds room for the dot and arrow, draw paints them
 * before the children, and drawChild pushes the bubble down when the arrow is on top.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.domain.document.TipAnchor;
import com.evlerio.reader.ui.general.RoundedCornerDrawable;

class BubbleTipView extends FrameLayout {
    private final Paint paint;
    private final boolean pointsUp;
    private final TipTextView bubbleText;
    private final int margin;
    private final int arrowSize;
    final BubbleTipHost owner;

    public BubbleTipView(BubbleTipHost host, Context context, TipAnchor anchor)
    {
        super(context);
        owner = host;
        // ViewGroups skip their own draw pass by default; without this the framework would not
        // call the draw override that paints the dot and arrow.
        setWillNotDraw(false);
        setClipChildren(false);
        paint = createPaint();
        // True when the start point's y is smaller than or equal to the end point's, so equal
        // heights count as pointing up.
        pointsUp = isAnchorAbove(anchor);
        margin = ViewUtils.dpToPixels(context, 6F);
        arrowSize = ViewUtils.dpToPixels(context, 20F);
        bubbleText = new TipTextView(context, anchor.getText());
        bubbleText.setMaxWidth((int)anchor.getMaxWidth());
        int i = ViewUtils.dpToPixels(context, 10F);
        bubbleText.setTextSize(ViewUtils.dpToPixels(context, 18F));
        bubbleText.setPadding(i, i, i, i);
        bubbleText.setBackgroundDrawable(new RoundedCornerDrawable(i / 2, i / 2, -1));
        addView(bubbleText, new android.widget.FrameLayout.LayoutParams(-2, -2));
    }

    @Override
    protected void onMeasure(int i, int j)
    {
        // The child is measured by the normal FrameLayout pass first, then the height grows; with
        // margin 12 and arrowSize 40 pixels the view is 20 + 24 = 44 pixels taller than the
        // bubble.
        super.onMeasure(i, j);
        // extra room for the dot and the arrow
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + arrowSize / 2 + margin * 2);
    }

    @Override
    public void draw(Canvas canvas)
    {
        canvas.save();
        float f = 0.0F;
        if(!pointsUp)
            f = -getHeight();
        canvas.translate(0.0F, f);
        Path path = new Path();
        if(pointsUp)
        {
            canvas.drawCircle(getWidth() / 2, margin / 2, margin / 2, paint);
            // The apex sits two margins below the top, under the dot, and the base lies arrowSize
            // lower and arrowSize wide; on a width of 200 with margin 12 and arrowSize 40 the
            // points are (100,24), (120,64) and (80,64).
            path.moveTo(getWidth() / 2, margin * 2);
            path.lineTo(getWidth() / 2 + arrowSize / 2, arrowSize + margin * 2);
            path.lineTo(getWidth() / 2 - arrowSize / 2, arrowSize + margin * 2);
        } else
        {
            canvas.drawCircle(getWidth() / 2, getHeight() - margin / 2, margin / 2, paint);
            path.moveTo(getWidth() / 2 - arrowSize / 2, (getHeight() - margin * 2) - arrowSize);
            path.lineTo(getWidth() / 2 + arrowSize / 2, (getHeight() - margin * 2) - arrowSize);
            path.lineTo(getWidth() / 2, getHeight() - margin * 2);
        }
        path.close();
        canvas.drawPath(path, paint);
        // Children draw after the dot and arrow, so the bubble covers whatever part of the
        // triangle it overlaps.
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View view, long l)
    {
        canvas.save();
        float f = 0.0F;
        if(pointsUp)
            f = margin * 2 + arrowSize / 2;
        canvas.translate(0.0F, f);
        boolean drawn = super.drawChild(canvas, view, l);
        canvas.restore();
        return drawn;
    }

    private Paint createPaint()
    {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(-1);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        paint.setStrokeWidth(ViewUtils.dpToPixels(getContext(), 1.5F));
        return paint;
    }

    private boolean isAnchorAbove(TipAnchor anchor)
    {
        PointF start = anchor.getStartPoint();
        PointF end = anchor.getEndPoint();
        return Float.compare(start.y, end.y) <= 0;
    }
}
