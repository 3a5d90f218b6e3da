package com.evlerio.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A linear layout whose children may be longer than the view along its orientation; the content
 * scrolls with drags and flings (see {@link ScrollController}).
 */
public class LinearScrollView extends LinearLayout implements Scrollable {
    final Controller controller;
    private int contentWidth = 0;
    private int contentHeight = 0;

    class Controller extends ScrollController {
        Controller() {
            super(LinearScrollView.this);
        }

        @Override
        public boolean canScrollHorizontally() {
            return getOrientation() == HORIZONTAL;
        }

        @Override
        public boolean canScrollVertically() {
            return getOrientation() == VERTICAL;
        }

        @Override
        protected void onScrollPositionChanged(int x, int y) {
            LinearScrollView.super.scrollTo(x, y);
        }

        @Override
        protected void onDrawContent(Canvas canvas) {
            LinearScrollView.super.dispatchDraw(canvas);
        }
    }

    public LinearScrollView(Context context) {
        this(context, null);
    }

    public LinearScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new Controller();
        setWillNotDraw(false);
        updateAxes();
    }

    private void updateAxes() {
        if (controller != null) {
            controller.horizontalEnabled = getOrientation() == HORIZONTAL;
            controller.verticalEnabled = getOrientation() == VERTICAL;
        }
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        updateAxes();
    }

    public ScrollController getScrollController() {
        return controller;
    }

    public void setThumbEnabled(boolean enabled) {
        controller.setThumbsEnabled(enabled);
        controller.setThumbsShown(enabled);
    }

    public void setOnScrollListener(ScrollStateListener listener) {
        controller.setStateListener(listener);
    }

    public void setMaxOverScrollWidth(int width) {
        controller.setMaxOverScrollWidth(width);
    }

    public void setMaxOverScrollHeight(int height) {
        controller.setMaxOverScrollHeight(height);
    }

    public void setHorizontalOverScrollMode(OverScrollMode mode) {
        controller.setHorizontalOverScrollMode(mode);
    }

    public void setVerticalOverScrollMode(OverScrollMode mode) {
        controller.setVerticalOverScrollMode(mode);
    }

    public int getContentWidth() {
        return contentWidth;
    }

    @Override
    public int getContentHeight() {
        return contentHeight;
    }

    /** Whether the content is longer than the view along the orientation. */
    public boolean isScrollable() {
        return getOrientation() == HORIZONTAL ? contentWidth > getWidth() : contentHeight > getHeight();
    }

    public boolean isAtStart() {
        return getOrientation() == HORIZONTAL ? controller.isAtLeftEdge() : controller.isAtTopEdge();
    }

    public boolean isAtEnd() {
        return getOrientation() == HORIZONTAL ? controller.isAtRightEdge() : controller.isAtBottomEdge();
    }

    @Override
    public ScrollState getScrollState() {
        return controller.getScrollState();
    }

    @Override
    public int getIdleTime() {
        return controller.getIdleTime();
    }

    @Override
    public Rect getViewportBounds() {
        return controller.getViewportBounds();
    }

    @Override
    public int getMaxOverScrollHeight() {
        return controller.getMaxOverScrollHeight();
    }

    @Override
    public void registerScrollableView(View view, boolean register) {
        controller.registerScrollableView(view, register);
    }

    @Override
    public void scrollTo(int x, int y) {
        controller.scrollTo(x, y);
    }

    @Override
    public void scrollBy(int x, int y) {
        controller.scrollBy(x, y);
    }

    public void smoothScrollTo(int x, int y, int duration, Runnable onFinish, Runnable onCancel) {
        controller.smoothScrollTo(x, y, duration, onFinish, onCancel);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        int contentWidthSpec = horizontal ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : widthMeasureSpec;
        int contentHeightSpec = horizontal ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.onMeasure(contentWidthSpec, contentHeightSpec);
        contentWidth = getMeasuredWidth();
        contentHeight = getMeasuredHeight();
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        // children are laid out over the whole content, not just the view
        super.onLayout(changed, l, t, horizontal ? l + Math.max(contentWidth, r - l) : r, horizontal ? b : t + Math.max(contentHeight, b - t));
        controller.setContentBoundsRaw(0, 0, horizontal ? contentWidth : r - l, horizontal ? b - t : contentHeight);
        controller.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        controller.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        controller.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return controller.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return controller.handleTouchEvent(event);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        super.requestDisallowInterceptTouchEvent(disallow);
        controller.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        return controller.requestChildRectangleOnScreen(child, rect, immediate);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        controller.draw(canvas);
        controller.drawThumbs(canvas);
    }
}
