/*
 * A square "payment succeeded" animation: a circle is drawn clockwise, then a two-stroke tick
 * inside it. onMeasure keeps the view square, onSizeChanged works out the tick geometry from the
 * size, and onDraw draws the current progress. After each draw, pecentageIncresement advances the
 * progress and calls invalidate, so redraws drive the animation until all three progress values
 * reach 1.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.xiaomi.payment.platform.R;

public class PaySuccessView extends View {

    /**
     * Progress fractions, each starting at 0. They are advanced in order (circle, first stroke,
     * second stroke) and checked against 1.0.
     */
    private float mCirclePercentage;
    private float mFristTickPercentage;
    private float mSecondTickPercentage;

    private float mCircleDiameter;
    private float mFristPartLength;
    private float mSecondPartLength;
    private Path mPath;
    private RectF mOval;
    private Paint mPaint;

    /**
     * Tick points, taken as fractions of the view size.
     */
    private float mFirstTickPointX;
    private float mFirstTickPointY;
    private float mSecondTickPointX;
    private float mSecondTickPointY;
    private float mThirdTickPointX;
    private float mThirdTickPointY;

    /**
     * Direction of each stroke. The absolute values are stored; onDraw supplies the signs (first
     * stroke moves down-right, second up-right).
     */
    private float mFirstTickSin;
    private float mFirstTickCos;
    private float mSecondTickSin;
    private float mSecondTickCos;

    /**
     * Static, so every constructed instance overwrites the value used by all instances.
     */
    private static int mDefaultSize;

    public PaySuccessView(Context context) {
        this(context, null);
    }

    public PaySuccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaySuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefaultSize = (int) getResources().getDimension(R.dimen.mibi_result_sucess_default_size);
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(false);
        mPaint.setColor(getResources().getColor(
                R.color.mibi_text_color_counter_pay_succeed));
        mPaint.setStyle(Paint.Style.STROKE);
        mCirclePercentage = 0f;
        mFristTickPercentage = 0f;
        mSecondTickPercentage = 0f;
        mOval = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = mDefaultSize;
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(widthSize, width);
            }
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = mDefaultSize;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(heightSize, height);
            }
        }
        // Both sides take the smaller measured size. For example, EXACTLY 300 wide and EXACTLY 240
        // high gives 240x240.
        width = height = Math.min(width, height);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The diameter is taken from w alone and assumes a square size.
        mCircleDiameter = w;

        // w/4 and 5*w/12 use integer division. For w=h=240 the points are (60,120), (100,160) and
        // (180,80).
        mFirstTickPointX = w/4;
        mFirstTickPointY = h/2;

        mSecondTickPointX = 5*w/12;
        mSecondTickPointY = 2f/3*h;

        mThirdTickPointX = 3*w/4;
        mThirdTickPointY = h/3;

        // For 240, the first length is sqrt(40²+40²)≈56.6 and the second is sqrt(80²+80²)≈113.1.
        mFristPartLength = (float) Math.sqrt(Math.pow(
                mSecondTickPointX - mFirstTickPointX, 2) + Math.pow(
                mSecondTickPointY - mFirstTickPointY, 2));

        mSecondPartLength = (float)Math.sqrt(Math.pow(
                mThirdTickPointX - mSecondTickPointX , 2) + Math.pow(
                mThirdTickPointY - mSecondTickPointY, 2));

        // In the 240 example both strokes are at 45°, so sin=cos≈0.707.
        mFirstTickSin = Math.abs(mSecondTickPointY - mFirstTickPointY)/mFristPartLength;
        mFirstTickCos = Math.abs(mSecondTickPointX - mFirstTickPointX)/mFristPartLength;

        mSecondTickSin = Math.abs(mThirdTickPointY - mSecondTickPointY)/mSecondPartLength;
        mSecondTickCos = Math.abs(mThirdTickPointX - mSecondTickPointX)/mSecondPartLength;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStrokeWidth(5);
        //The offset of rectF is used to avoid crop by canvas area
        float offset = 2.0f;
        mOval.set(offset, offset, mCircleDiameter - offset,
                      mCircleDiameter - offset);
        // The sweep starts at 0° (the 3 o'clock position) and grows clockwise with the circle
        // progress.
        canvas.drawArc(mOval, 0f, mCirclePercentage * 360f, false, mPaint);

        if (mFristTickPercentage > 0) {
            mPaint.setStrokeWidth(7);
            mPath.reset();
            mPath.moveTo(mFirstTickPointX, mFirstTickPointY);
            // The end point moves from the first point toward the second and reaches it when the
            // first progress is 1.
            mPath.lineTo(mFirstTickPointX + mFristPartLength * mFristTickPercentage
                         * mFirstTickCos,
                         mFirstTickPointY + mFristPartLength * mFristTickPercentage
                         * mFirstTickSin);

            if (mSecondTickPercentage > 0) {
                // The curve continues from the end of the first stroke. Its control point sits 0.2
                // behind the end along the second segment, so at progress 0.2 the control point is
                // the second point itself.
                mPath.quadTo(
                    mSecondTickPointX + mSecondPartLength * (mSecondTickPercentage - 0.2f) * mSecondTickCos,
                    mSecondTickPointY - mSecondPartLength * (mSecondTickPercentage - 0.2f) * mSecondTickSin,
                    mSecondTickPointX + mSecondPartLength * mSecondTickPercentage * mSecondTickCos,
                    mSecondTickPointY - mSecondPartLength * mSecondTickPercentage * mSecondTickSin);
            }
            canvas.drawPath(mPath, mPaint);
        }

        // Advancing after drawing means each frame shows the previous step. Without the invalidate
        // calls inside it, the animation would stop.
        pecentageIncresement();
    }

    private void pecentageIncresement() {
        // Once all three are complete, no invalidate is issued and redrawing stops.
        if (mCirclePercentage >= 1.0f && mFristTickPercentage >= 1.0f && mSecondTickPercentage >= 1.0f) {
            return;
        }
        if (mCirclePercentage < 1.0f) {
            // The circle grows in small 0.02 steps up to 0.2, then speeds up to 0.05 per frame;
            // the first stroke takes 0.1 steps and the second 0.2.
            if (mCirclePercentage < 0.2f) {
                mCirclePercentage += 0.02f;
            } else {
                mCirclePercentage += 0.05f;
            }
            invalidate();
        } else if (mFristTickPercentage < 1.0f) {
            mFristTickPercentage += 0.1f;
            invalidate();
        } else {
            mSecondTickPercentage += 0.2f;
            invalidate();
        }
    }
}
