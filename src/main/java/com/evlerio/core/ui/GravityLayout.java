/*
 * Positions each child IndicatorView beside a target rectangle, on whichever side has room, and
 * clamps it inside this layout. onMeasure only takes the offered size. Children are measured and
 * placed later, when the LayoutTask posted from onLayout calls layoutChildren. For each child,
 * layoutChildren refreshes the rectangle from the anchor view, lets applyBestGravity score
 * candidate gravities through measureGravityOverflow and re-measure for the winner, then places
 * the child and lines its indicator up with the rectangle. The layingOut flag is shared by
 * layoutChildren and the two layout-request overrides, and drops requests raised during that pass.
 */
package com.evlerio.core.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/* package */class GravityLayout extends ViewGroup {
    /**
     * True only while layoutChildren runs. requestLayout and forceLayout check it so that
     * re-measuring and moving children does not request another pass.
     */
    private boolean layingOut = false;

    /**
     * All three factory hooks route to the create methods below, so children get the
     * GravityLayoutParams that layoutChildren casts to.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return createLayoutParamsFrom(p);
    }

    public GravityLayout(Context context) {
        super(context);
    }

    /**
     * The arguments are captured in a LayoutTask and handed to ViewUtils.postRunnableWhenAttached;
     * that task is what calls layoutChildren.
     */
    @Override
    @SuppressLint("DrawAllocation")
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 子视图的实际布局被推迟执行
        ViewUtils.postRunnableWhenAttached(this, new LayoutTask(this, changed, l, t, r, b));
    }

    /**
     * Takes both sizes whatever the spec mode, so this view fills what its parent offers. Children
     * are not measured here; applyBestGravity measures them per gravity.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Both overrides ignore the request while layingOut is set. Otherwise the measure and gravity
     * changes made in layoutChildren would schedule another layout pass, and with it yet another
     * LayoutTask.
     */
    @Override
    public void forceLayout() {
        if (!layingOut)
            super.forceLayout();
    }

    @Override
    public void requestLayout() {
        if (!layingOut)
            super.requestLayout();
    }

    public GravityLayoutParams createLayoutParams(AttributeSet attrs) {
        return new GravityLayoutParams(getContext(), attrs);
    }

    protected GravityLayoutParams createDefaultLayoutParams() {
        return new GravityLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    protected GravityLayoutParams createLayoutParamsFrom(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new GravityLayoutParams(
                (MarginLayoutParams) p) : new GravityLayoutParams(p);
    }

    /**
     * Every child must be an IndicatorView holding GravityLayoutParams, or the casts throw.
     */
    final void layoutChildren(boolean changed, int l, int t, int r, int b) {
        layingOut = true;

        for (int i = 0; i < getChildCount(); ++i) {
            IndicatorView temp = (IndicatorView) getChildAt(i);
            GravityLayoutParams params = (GravityLayoutParams) temp
                    .getLayoutParams();
            Rect rect = params.bounds;
            View refView = params.viewRef == null ? null
                    : (View) params.viewRef.get();

            // While the weakly held anchor is alive, bounds is rewritten in place to that view's
            // full area, mapped into this layout's coordinates. Without a live anchor, the
            // rectangle stored in bounds earlier is used unchanged.
            if (refView != null) {
                rect.set(0, 0, refView.getWidth(), refView.getHeight());
                ViewUtils.transformRectBetweenViews(rect, refView, this);
            }

            // 候选方向：首选方向、其相反方向，最后居中
            int[] gravities;
            switch (temp.getGravity()) {
                case Gravity.LEFT:
                    gravities = new int[] { Gravity.LEFT, Gravity.RIGHT,
                            Gravity.CENTER };
                    break;
                case Gravity.TOP:
                    gravities = new int[] { Gravity.TOP, Gravity.BOTTOM,
                            Gravity.CENTER };
                    break;
                case Gravity.RIGHT:
                    gravities = new int[] { Gravity.RIGHT, Gravity.LEFT,
                            Gravity.CENTER };
                    break;
                case Gravity.BOTTOM:
                    gravities = new int[] { Gravity.BOTTOM, Gravity.TOP,
                            Gravity.CENTER };
                    break;
                default:
                    gravities = new int[] { Gravity.CENTER };
                    break;
            }
            // This must come before the clamps below, because it sets the child's final gravity
            // and its measured size, and both are read afterwards.
            applyBestGravity(temp, gravities);

            // These bounds limit the child's top-left corner to the area inside padding plus
            // margins. Example: width 500, no padding or margins, and a child 100 wide give
            // minLeft 0 and maxLeft 400.
            int minLeft = getPaddingLeft() + params.leftMargin;
            int maxRight = getWidth() - getPaddingRight() - params.rightMargin;
            int maxLeft = maxRight - temp.getMeasuredWidth();

            int minTop = getPaddingTop() + params.topMargin;
            int maxBottom = getHeight() - getPaddingBottom()
                    - params.bottomMargin;
            int maxTop = maxBottom - temp.getMeasuredHeight();

            int x, y;
            // Each side gravity puts the child just outside the rectangle on one axis and centers
            // it on the other, clamped to the allowed range. LEFT sits right of the rectangle, TOP
            // below it, RIGHT left of it and BOTTOM above it. Example: a rectangle spanning x 440
            // to 500 and a child 100 wide under TOP give (440 + 500 - 100) / 2 = 420, which is cut
            // to maxLeft 400.
            switch (temp.getGravity()) {
                case Gravity.LEFT:
                    x = rect.right + params.leftMargin;
                    y = Math
                            .min((rect.top + rect.bottom - temp
                                    .getMeasuredHeight()) / 2
                                    + params.topMargin - params.bottomMargin,
                                    maxTop);
                    y = Math.max(minTop, y);
                    break;
                case Gravity.TOP:
                    y = rect.bottom + params.topMargin;
                    x = Math
                            .min((rect.left + rect.right - temp
                                    .getMeasuredWidth()) / 2
                                    + params.leftMargin - params.rightMargin,
                                    maxLeft);
                    x = Math.max(minLeft, x);
                    break;
                case Gravity.RIGHT:
                    x = rect.left - params.rightMargin
                            - temp.getMeasuredWidth();
                    y = Math
                            .min((rect.top + rect.bottom - temp
                                    .getMeasuredHeight()) / 2
                                    + params.topMargin - params.bottomMargin,
                                    maxTop);
                    y = Math.max(params.topMargin, y);
                    break;
                case Gravity.BOTTOM:
                    y = rect.top - params.bottomMargin
                            - temp.getMeasuredHeight();
                    x = Math
                            .min((rect.left + rect.right - temp
                                    .getMeasuredWidth()) / 2
                                    + params.leftMargin - params.rightMargin,
                                    maxLeft);
                    x = Math.max(params.leftMargin, x);
                    break;
                // CENTER centers the child on the rectangle, shifted by the margins, with no
                // clamping, so the child can extend past this layout's edges.
                default:
                    x = (rect.left + rect.right - temp.getMeasuredWidth()) / 2
                            + params.leftMargin - params.rightMargin;
                    y = (rect.top + rect.bottom - temp.getMeasuredHeight()) / 2
                            + params.topMargin - params.bottomMargin;
                    break;
            }
            temp.layout(x, y, x + temp.getMeasuredWidth(), y
                    + temp.getMeasuredHeight());

            // Shifts the indicator by the gap between the rectangle's center and the indicator
            // position plus the child's top or left. Example: center y 300, child top 250 and
            // indicator y 40 give 300 - 290 = 10. CENTER gets no offset.
            switch (temp.getGravity()) {
                case Gravity.LEFT:
                case Gravity.RIGHT:
                    temp.offsetIndicator(rect.centerY()
                            - (temp.getIndicatorPosition().y + temp.getTop()));
                    break;
                case Gravity.BOTTOM:
                case Gravity.TOP:
                    temp.offsetIndicator(rect.centerX()
                            - (temp.getIndicatorPosition().x + temp.getLeft()));
                    break;
            }

            temp.invalidate();
        }

        layingOut = false;
    }

    // 选出剩余空间最合适的方向，并按该方向重新测量子视图
    private void applyBestGravity(IndicatorView view, int[] gravities) {
        GravityLayoutParams params = (GravityLayoutParams) view
                .getLayoutParams();
        // A candidate scores its negative overflow when it doesn't fit, and gravities.length - i
        // when it does, so fitting candidates rank by list order. Example for LEFT, RIGHT, CENTER:
        // scores -20, 2, 1 pick RIGHT. Scores -20, -5, -30 also pick RIGHT, the smallest overflow.
        // Strict > keeps the earlier candidate on ties.
        int[] overflows = new int[gravities.length];

        for (int i = 0; i < gravities.length; ++i)
            overflows[i] = measureGravityOverflow(view, gravities[i],
                    gravities.length - i);

        int index = 0;
        for (int i = 0; i < gravities.length; ++i) {
            if (overflows[i] > overflows[index])
                index = i;
        }

        // The final measure subtracts the space on the far side of bounds, so the child is sized
        // to the room it will occupy. For CENTER, the room left is the rectangle's own width and
        // height.
        int usedWidth = 0;
        int usedHeight = 0;
        int gravity = gravities[index];
        switch (gravity) {
            case Gravity.LEFT:
                usedWidth = params.bounds.right;
                break;
            case Gravity.TOP:
                usedHeight = params.bounds.bottom;
                break;
            case Gravity.RIGHT:
                usedWidth = getWidth() - params.bounds.left;
                break;
            case Gravity.BOTTOM:
                usedHeight = getHeight() - params.bounds.top;
                break;
            default:
                usedWidth = getWidth() - params.bounds.width();
                usedHeight = getHeight() - params.bounds.height();
                break;
        }

        // The gravity is set again because the trial measures left the last candidate applied. The
        // re-measure replaces that candidate's measured size.
        view.setGravity(gravity);
        measureChildWithMargins(view, MeasureSpec.makeMeasureSpec(getWidth(),
                MeasureSpec.AT_MOST), usedWidth, MeasureSpec.makeMeasureSpec(
                getHeight(), MeasureSpec.AT_MOST), usedHeight);
    }

    // 空间不足时返回负的溢出量，否则返回该方向的优先级
    private int measureGravityOverflow(IndicatorView view, int gravity,
            int fallbackOverflow) {
        GravityLayoutParams params = (GravityLayoutParams) view
                .getLayoutParams();

        // The gravity is applied before the trial measure, which then gets the whole layout with
        // nothing used.
        view.setGravity(gravity);
        measureChildWithMargins(view, MeasureSpec.makeMeasureSpec(getWidth(),
                MeasureSpec.AT_MOST), 0, MeasureSpec.makeMeasureSpec(
                getHeight(), MeasureSpec.AT_MOST), 0);

        // space is what remains on the candidate side after padding, both margins and the measured
        // size. Example under RIGHT: bounds.left 120, no padding, margins of 10 each and a child
        // 150 wide give 120 - 20 - 150 = -50.
        int space;
        switch (gravity) {
            case Gravity.LEFT:
                space = getWidth() - params.bounds.right - getPaddingRight()
                        - params.leftMargin - params.rightMargin
                        - view.getMeasuredWidth();
                break;
            case Gravity.TOP:
                space = getHeight() - params.bounds.bottom - getPaddingBottom()
                        - params.topMargin - params.bottomMargin
                        - view.getMeasuredHeight();
                break;
            case Gravity.RIGHT:
                space = params.bounds.left - getPaddingLeft()
                        - params.leftMargin - params.rightMargin
                        - view.getMeasuredWidth();
                break;
            case Gravity.BOTTOM:
                space = params.bounds.top - getPaddingTop() - params.topMargin
                        - params.bottomMargin - view.getMeasuredHeight();
                break;
            // For CENTER the child must fit inside the rectangle itself, so the tighter of the two
            // axes decides.
            default:
                space = Math.min(
                        params.bounds.width() - getPaddingLeft()
                                - getPaddingRight() - params.leftMargin
                                - params.rightMargin - view.getMeasuredWidth(),
                        params.bounds.height() - getPaddingTop()
                                - getPaddingBottom() - params.topMargin
                                - params.bottomMargin
                                - view.getMeasuredHeight());
                break;
        }

        return space < 0 ? space : fallbackOverflow;
    }
}
