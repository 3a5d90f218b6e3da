/*
 * Draws daily reading times as a smooth line over a filled area. setData copies the values and
 * fits them once with a natural cubic spline, one curve per gap between neighbouring days. onDraw
 * then samples each curve and scales it against the largest value. Fewer than two values leave no
 * curves, and nothing is drawn.
 */
package com.evlerio.reader.ui.personal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The reading-time chart of the statistics page: one point per day, joined by a smooth curve (a
 * natural cubic spline, one CubicCurve per day-to-day segment) over a filled area.
 */
public class ReadingStatisticsChartView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both arrays are replaced together in setData, so curves always has values.length - 1
     * entries, or none when there are fewer than two values.
     */
    private int[] values = new int[0];
    private CubicCurve[] curves = new CubicCurve[0];

    public ReadingStatisticsChartView(Context context) {
        this(context, null);
    }

    public ReadingStatisticsChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        this.linePaint.setColor(0xff4fc3f7);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(0x664fc3f7);
    }

    /** One reading time per day, oldest first; null shows an empty chart. */
    public void setData(int[] dailyReadTimes) {
        // Copies the input, so later changes by the caller do not reach the chart until setData is
        // called again.
        this.values = dailyReadTimes == null ? new int[0] : dailyReadTimes.clone();
        this.curves = fit(this.values);
        invalidate();
    }

    int[] getData() {
        return this.values.clone();
    }

    CubicCurve[] getCurves() {
        return this.curves;
    }

    /** Natural cubic spline through (i, values[i]); segment i runs over x in [0, 1]. */
    private CubicCurve[] fit(int[] y) {
        int n = y.length;
        if (n < 2) {
            return new CubicCurve[0];
        }
        // Second derivatives m[i] from the tridiagonal system with m[0] = m[n-1] = 0 (unit spacing).
        float[] m = new float[n];
        float[] c = new float[n];
        float[] d = new float[n];
        for (int i = 1; i < n - 1; i++) {
            // Right side for unit spacing; e.g. y = {0, 6, 0} gives 6 * (0 - 12 + 0) = -72 at i =
            // 1.
            float rhs = 6f * (y[i + 1] - 2f * y[i] + y[i - 1]);
            // Forward sweep: each row's pivot is 4 less the previous c. For i = 1 there is no
            // previous term, so denom is 4, c[1] = 0.25 and d[1] = -72 / 4 = -18.
            float denom = 4f - (i > 1 ? c[i - 1] : 0f);
            c[i] = 1f / denom;
            d[i] = (rhs - (i > 1 ? d[i - 1] : 0f)) / denom;
        }
        // Back substitution from the end, where m[n-1] stays 0; in the example m[1] = -18 - 0.25 *
        // 0 = -18.
        for (int i = n - 2; i >= 1; i--) {
            m[i] = d[i] - c[i] * m[i + 1];
        }
        CubicCurve[] result = new CubicCurve[n - 1];
        for (int i = 0; i < n - 1; i++) {
            float a0 = y[i];
            // For segment 0 of the example: a0 = 0, a1 = 6 - (0 - 18) / 6 = 9, a2 = 0, a3 = -3;
            // their sum 6 equals y[1], so the segment ends on the next point.
            float a1 = (y[i + 1] - y[i]) - (2f * m[i] + m[i + 1]) / 6f;
            float a2 = m[i] / 2f;
            float a3 = (m[i + 1] - m[i]) / 6f;
            result[i] = new CubicCurve(this, a0, a1, a2, a3);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.curves.length == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Starts at 1 so an all-zero week still divides by a positive number.
        float max = 1;
        for (int v : this.values) {
            max = Math.max(max, v);
        }
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - getPaddingTop();
        // Each day gap gets an equal share of the inner width, e.g. 7 days give 6 curves, and 600
        // px gives 100 px per curve.
        float step = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) this.curves.length;
        Path line = new Path();
        line.moveTo(left, bottom - this.values[0] / max * height);
        for (int i = 0; i < this.curves.length; i++) {
            // Eight straight pieces per curve; t = 0 is skipped because the previous curve, or the
            // moveTo, already ends there.
            for (int s = 1; s <= 8; s++) {
                float t = s / 8f;
                // Dips of the curve below zero are clamped to the baseline.
                float value = Math.max(0, this.curves[i].evaluate(t));
                line.lineTo(left + (i + t) * step, bottom - value / max * height);
            }
        }
        // The area copies the line and closes along the bottom edge; it is drawn first so the line
        // stays on top.
        Path area = new Path(line);
        area.lineTo(left + this.curves.length * step, bottom);
        area.lineTo(left, bottom);
        area.close();
        canvas.drawPath(area, this.fillPaint);
        canvas.drawPath(line, this.linePaint);
    }
}
