package com.evlerio.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * A row of tabs with an indicator under the children: one tab wide, placed in its slot by a
 * {@link Gravity}, and moved to any left edge (between tabs too, as a pager scrolls).
 */
public class TabBarView extends LinearLayout {
    private Drawable indicatorDrawable = null;
    private int indicatorGravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
    private int indicatorLeft = 0;
    private final Rect indicatorBounds = new Rect();

    public TabBarView(Context context) {
        this(context, null);
    }

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
        invalidate();
    }

    public Drawable getIndicatorDrawable() {
        return indicatorDrawable;
    }

    public void setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        invalidate();
    }

    /** Puts the indicator's left edge at x, in this view's coordinates. */
    public void moveIndicatorTo(int x) {
        indicatorLeft = x;
        invalidate();
    }

    public int getIndicatorLeft() {
        return indicatorLeft;
    }

    /** Where the indicator is drawn: one tab's width from its left edge, placed by its gravity. */
    public Rect getIndicatorBounds() {
        // At least 1, so a bar without tabs does not divide by zero.
        int count = Math.max(1, getChildCount());
        // Integer division that assumes equal tabs. For example, 1000 px with no padding and 3
        // tabs gives 333, leaving 1 px over.
        int tabWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / count;
        int height = indicatorDrawable == null ? 0 : Math.max(0, indicatorDrawable.getIntrinsicHeight());
        // indicatorLeft is not offset by the padding; it is taken as given, in this view's
        // coordinates.
        Rect slot = new Rect(indicatorLeft, 0, indicatorLeft + tabWidth, getHeight());
        // With FILL_HORIZONTAL the indicator spans the whole slot. A drawable with no intrinsic
        // height (-1) gets height 0.
        Gravity.apply(indicatorGravity, tabWidth, height, slot, indicatorBounds);
        // The same Rect is returned on every call; a caller that keeps it must copy it.
        return indicatorBounds;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before the children, so the tabs paint over the indicator.
        if (indicatorDrawable != null && getChildCount() > 0) {
            indicatorDrawable.setBounds(getIndicatorBounds());
            indicatorDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }
}
