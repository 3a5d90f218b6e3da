/*
 * Places a single BubbleLayout child inside this full-size frame. showAt stores the anchors, the
 * wanted side and the duration, then requests a layout. onLayout merges the anchors into one rect
 * and uses the bubble's measured size to pick a side. It then gives the bubble its arrow side and
 * position and places it. With no anchors the bubble is centred instead. createShowAnimation reads
 * the bubble's left edge and height, so it is only meaningful after that layout.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/**
 * A frame over a screen that shows a bubble (content with an arrow) next to anchor rects: below them
 * with the arrow on top when there is room, else above them with the arrow at the bottom. The bubble
 * grows out of its arrow when it appears.
 */
public class BubbleFloatingView extends FrameLayout {

    public enum BubbleFloatingAnim {
        NONE, NORMAL
    }

    final BubbleLayout bubble;
    RectF[] anchors = null;
    /**
     * Stored by showAt; 200 ms until a call gives another value.
     */
    int animationDuration = 200;
    /**
     * Only a preference: onLayout switches sides when the preferred side lacks room and the other
     * has it.
     */
    private boolean preferAbove = false;
    /**
     * Used both to cap the bubble's measured size and in the room checks and horizontal clamp of
     * onLayout; nothing clamps the bubble's vertical position to them.
     */
    private final Rect margins = new Rect();

    public BubbleFloatingView(Context context) {
        this(context, null);
    }

    public BubbleFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubble = new BubbleLayout(this, context);
        addView(bubble, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContentView(View view, FrameLayout.LayoutParams layoutParams) {
        bubble.setContent(view, layoutParams);
    }

    public void setContentView(int layoutId) {
        bubble.setContentLayout(layoutId);
    }

    public View getContentView() {
        return bubble.getContent();
    }

    public void setUpArrow(int drawableId) {
        bubble.setTopArrowResource(drawableId);
    }

    public void setDownArrow(int drawableId) {
        bubble.setBottomArrowResource(drawableId);
    }

    /** Room kept free between the bubble and the edges of this view. */
    public void setContentMargins(int left, int top, int right, int bottom) {
        margins.set(left, top, right, bottom);
        requestLayout();
    }

    public void showAt(Rect[] rects, boolean above, int duration) {
        // Converting lets both overloads share one layout path.
        RectF[] converted = new RectF[rects.length];
        for (int i = 0; i < rects.length; i++) {
            converted[i] = new RectF(rects[i]);
        }
        showAt(converted, above, duration);
    }

    /** Shows the bubble next to the anchors (in this view's coordinates), above them if asked. */
    public void showAt(RectF[] rects, boolean above, int duration) {
        // The array is copied so a caller later refilling its array does not move the bubble; the
        // RectF objects themselves are still shared.
        anchors = rects.clone();
        preferAbove = above;
        animationDuration = duration;
        bubble.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
        // The new anchors only take effect in onLayout, so a pass is requested.
        requestLayout();
    }

    public void dismiss() {
        // With anchors cleared, any later layout centres the bubble.
        anchors = null;
        setVisibility(View.GONE);
    }

    Animation createShowAnimation(int arrowX, boolean fromBottom) {
        // arrowX is in this view's coordinates and the pivot is in the bubble's, e.g. arrowX 300
        // with the bubble's left at 180 gives a pivot 120 px in.
        float pivotX = arrowX - bubble.getLeft();
        // A bubble above its anchors has its arrow at the bottom, so it grows from its bottom
        // edge.
        float pivotY = fromBottom ? bubble.getHeight() : 0f;
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(0.6f, 1f, 0.6f, 1f, pivotX, pivotY));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        return set;
    }

    private RectF anchorBounds() {
        // Starting from a copy of the first rect keeps anchors[0] unchanged; callers must ensure
        // the array is non-empty, as onLayout does.
        RectF bounds = new RectF(anchors[0]);
        for (RectF rect : anchors) {
            bounds.union(rect);
        }
        return bounds;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // This view takes all the space its parent offers, whatever the spec mode.
        setMeasuredDimension(width, height);
        // The bubble may be at most the area inside the margins, e.g. 1080 wide less 24 + 24 gives
        // AT_MOST 1032; negative room becomes 0.
        bubble.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - margins.left - margins.right), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(Math.max(0, height - margins.top - margins.bottom), MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int bubbleWidth = bubble.getMeasuredWidth();
        int bubbleHeight = bubble.getMeasuredHeight();
        if (anchors == null || anchors.length == 0) {
            int left = (width - bubbleWidth) / 2;
            bubble.layout(left, (height - bubbleHeight) / 2, left + bubbleWidth, (height + bubbleHeight) / 2);
            return;
        }
        RectF anchor = anchorBounds();
        boolean fitsBelow = anchor.bottom + bubbleHeight <= height - margins.bottom;
        boolean fitsAbove = anchor.top - bubbleHeight >= margins.top;
        // Wanting above: go above if it fits there or if below does not fit. Wanting below: go
        // above only when below fails and above fits. When neither side fits, the preferred side
        // is kept.
        boolean above = preferAbove ? fitsAbove || !fitsBelow : !fitsBelow && fitsAbove;
        int top = above ? Math.round(anchor.top) - bubbleHeight : Math.round(anchor.bottom);
        int arrowX = Math.round(anchor.centerX());
        // The bubble is centred on the arrow, then clamped; max is applied last, so the left
        // margin wins over the right margin when the bubble is too wide. For example, width 1080,
        // bubble 400 and arrowX 1000 give min(800, 680) = 680, leaving the arrow off-centre.
        int left = Math.max(margins.left, Math.min(arrowX - bubbleWidth / 2, width - margins.right - bubbleWidth));
        // Arrow side and x are given in this view's coordinates before the bubble is positioned.
        bubble.setShowBottomArrow(above);
        bubble.setArrowX(arrowX);
        bubble.layout(left, top, left + bubbleWidth, top + bubbleHeight);
    }
}
