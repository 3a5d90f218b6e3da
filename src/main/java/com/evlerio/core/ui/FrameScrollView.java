/*
 * Measures its children at their full natural height and keeps that height as the content height.
 * It lays the children out over that height even when the view itself is shorter. Scrolling, touch
 * handling, over-scroll and drawing are all handed to a FrameScrollLayer made in the constructor.
 * That layer is told the content bounds on every layout and follows the view's attach and detach.
 */
package com.evlerio.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame whose children may be taller than the view; the content scrolls vertically with drags and
 * flings through its {@link FrameScrollLayer}.
 */
public class FrameScrollView extends FrameLayout implements Scrollable {
    final FrameScrollLayer controller;
    private int contentHeight = 0;

    public FrameScrollView(Context context) {
        this(context, null);
    }

    public FrameScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new FrameScrollLayer(this);
        // Only vertical scrolling is wanted. setWillNotDraw(false) keeps the framework from
        // skipping this view's drawing.
        controller.horizontalEnabled = false;
        setWillNotDraw(false);
    }

    /**
     * scrollTo and dispatchDraw are overridden to route through the controller. These helpers let
     * package code reach the FrameLayout versions without going back through those overrides.
     */
    static void callSuperScrollTo(FrameScrollView view, int x, int y) {
        view.superScrollTo(x, y);
    }

    static void callSuperDispatchDraw(FrameScrollView view, Canvas canvas) {
        view.superDispatchDraw(canvas);
    }

    private void superScrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    private void superDispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public ScrollController getScrollController() {
        return controller;
    }

    public void setThumbEnabled(boolean enabled) {
        // Enabling also shows the thumbs at once, and disabling hides them.
        controller.setThumbsEnabled(enabled);
        controller.setThumbsShown(enabled);
    }

    public void setOnScrollListener(ScrollStateListener listener) {
        controller.setStateListener(listener);
    }

    public void setMaxOverScrollHeight(int height) {
        controller.setMaxOverScrollHeight(height);
    }

    public void setVerticalOverScrollMode(OverScrollMode mode) {
        controller.setVerticalOverScrollMode(mode);
    }

    @Override
    public int getContentHeight() {
        return contentHeight;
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified height lets the children report their full height, which becomes
        // contentHeight. The view's own height is then fitted to the parent's spec, so content
        // 2000 tall under EXACTLY 800 measures 800 while contentHeight stays 2000.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        contentHeight = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The frame is laid out at least contentHeight tall, so children below the visible bottom
        // still get positions to scroll to.
        super.onLayout(changed, l, t, r, t + Math.max(contentHeight, b - t));
        // Content bounds are relative to this view and are set before the controller's layout
        // call, so it sees this pass's content height.
        controller.setContentBoundsRaw(0, 0, r - l, contentHeight);
        controller.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        controller.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The controller is detached before the view, the reverse of the attach order.
        controller.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The controller's answer decides whether this view takes the gesture away from its
        // children.
        return controller.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return controller.handleTouchEvent(event);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        super.requestDisallowInterceptTouchEvent(disallow);
        // The request still reaches ancestors through super, and the controller is told as well.
        controller.requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // super.dispatchDraw is not called here, so children are drawn only through the
        // controller. Thumbs are drawn last so they sit on top.
        controller.draw(canvas);
        controller.drawThumbs(canvas);
    }
}
