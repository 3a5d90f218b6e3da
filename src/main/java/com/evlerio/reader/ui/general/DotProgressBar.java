/*
 * Draws a row of dot drawables that marks a current position. Layout attributes pick the highlight
 * and normal drawables, the alignment, whether the dot count follows the view width, and the
 * drawing mode, which also fixes the painter and the dot size. The index comes from
 * setCurrentIndex or, once setPercentage has been called, is recomputed on every draw; onDraw then
 * hands off to the painter, which can call back into drawDots.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.evlerio.R;
import com.evlerio.core.ui.ViewUtils;

public class DotProgressBar extends View {
    int numDots = 0;
    float offsetX = 0;

    private int viewHeight = 0;
    private int viewWidth = 0;

    int currentIndex = 0;

    /**
     * Null until setPercentage is called; after that, onDraw overwrites currentIndex on every
     * draw, so a later setCurrentIndex only holds until the next draw.
     */
    private Float percentage = null;

    private Paint paint = null;

    private boolean widthAdaptive = true;

    private final int dotSize;

    /**
     * Each dot takes dotSize * 2 pixels, so one step along the row is dotSize * 2 + dotGap.
     */
    private final int dotGap = ViewUtils.dpToPixels(getContext(), 2);

    private final boolean drawContinuous;

    private final Drawable highlightDrawable;
    private final Drawable normalDrawable;
    private final String drawPosition;

    private final DotPainter painter;


    public DotProgressBar(Context context) {
        this(context, null);
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DotProgressBar);
        drawContinuous = a.getBoolean(R.styleable.DotProgressBar_draw_continous, true);

        highlightDrawable = getResources().getDrawable(a.getResourceId(
                R.styleable.DotProgressBar_highlight_resource,
                R.drawable.general__shared__jindu_01));
        normalDrawable = getResources().getDrawable(a.getResourceId(
                R.styleable.DotProgressBar_normal_resource,
                R.drawable.general__shared__jindu_02));

        String pos = a.getString(R.styleable.DotProgressBar_draw_position);
        drawPosition = normalizePosition(pos);

        widthAdaptive = a.getBoolean(R.styleable.DotProgressBar_width_adaptive, true);
        a.recycle();

        // Continuous mode uses LeftDotsPainter with 5dp dots, otherwise RightDotsPainter with 9dp
        // dots; both are final, so the mode is fixed once constructed.
        if (drawContinuous) {
            painter = new LeftDotsPainter(this);
            dotSize = ViewUtils.dpToPixels(getContext(), 5);
        } else {
            painter = new RightDotsPainter(this);
            dotSize = ViewUtils.dpToPixels(getContext(), 9);
        }
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public int getNums() {
        return numDots;
    }

    public void setNums(int num) {
        assert (numDots >= 0);
        numDots = num;
        updateOffset();
        invalidate();
    }

    /**
     * Clamps to -1 .. numDots - 1, where -1 means no current dot, and redraws only on a real
     * change; with numDots 0 every index ends as -1.
     */
    public void setCurrentIndex(int index) {
        if (index < -1) {
            index = -1;
        } else if (index >= numDots) {
            index = numDots - 1;
        }
        if (currentIndex != index) {
            currentIndex = index;
            invalidate();
        }
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    private String normalizePosition(String pos) {
        if (pos == null || !(pos.equalsIgnoreCase("left") || pos.equalsIgnoreCase("center") || pos.equalsIgnoreCase("right"))) {
            pos = "left";
        }
        return pos;
    }

    final void drawDots(Canvas canvas, boolean normal, float left, int start, int end) {
        Drawable d;
        if (normal == true) {
            d = normalDrawable;
        } else {
            d = highlightDrawable;
        }
        for (int index = start; index < end; ++index) {
            // With dotSize 10, dotGap 4 and left 0, index 2 starts at 48; each drawable keeps its
            // intrinsic size and is centred vertically.
            int l = Math.round(left + index * (dotSize * 2 + dotGap));
            int t = viewHeight / 2 - d.getIntrinsicHeight() / 2;
            d.setBounds(l, t, l + d.getIntrinsicWidth(), t + d.getIntrinsicHeight());
            d.draw(canvas);
        }
    }

    /**
     * viewWidth is 0 until the first onLayout, which calls this again. Inner width 200, 5 dots,
     * dotSize 10, gap 4: the row is 116 wide, so center gives 42 and right gives 84.
     */
    private void updateOffset() {
        float width = viewWidth - getPaddingLeft() - getPaddingRight();
        float allDotsWidth = numDots * (dotSize * 2) + (numDots - 1) * dotGap;
        if (drawPosition.equalsIgnoreCase("left")) {
            offsetX = 0;
        } else if (drawPosition.equalsIgnoreCase("center")) {
            offsetX = (width - allDotsWidth) / 2;
        } else {
            offsetX = width - allDotsWidth;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // viewWidth / step is integer division, so width 200 with step 24 gives 8, minus one, 7
        // dots, replacing any count from setNums.
        if (widthAdaptive) {
            // fit as many dots as the view width allows
            numDots = Math.round(viewWidth / (dotSize * 2 + dotGap)) - 1;
        }
        if (percentage != null) {
            // Below 0.5% no dot is current; otherwise the rounded product loses one strictly
            // between 0.5 and 0.995. With 7 dots, 0.3 gives 2, 0.7 gives round(4.9) - 1 = 4, and
            // 1.0 gives 7, since setCurrentIndex's clamp is skipped.
            if (percentage < 0.005) {
                currentIndex = -1;
            } else {
                currentIndex = Math.round(percentage * numDots);
                if (0.5 < percentage && percentage < 0.995) {
                    currentIndex = currentIndex - 1;
                }
            }
        }

        painter.drawDots(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            viewWidth = right - left;
            viewHeight = bottom - top;
            updateOffset();
        }
    }
}
