/*
 * Scrolls the content of a host ViewGroup under a movable viewport, with over-scroll, animated
 * scrolls and flings, and fading scroll thumbs. Touch events enter through dispatchTouchEvent and
 * handleTouchEvent and reach a gesture recognizer holding a TouchListener; while the state is IDLE
 * they also reach a second chain of an over-scroll effect, a fling detector and an
 * EdgeTouchListener. Every move, whether immediate or driven by the FlingScroller through a posted
 * ScrollRunnable, ends in scrollToPoint. That method updates the float viewportRect and its
 * rounded viewportBounds, applies STRETCH pinning, recomputes thumb bounds, invalidates registered
 * views and notifies the subclass and listeners. State changes go through setScrollState, whose
 * timestamps drive the thumb fade-out.
 */
package com.evlerio.core.ui;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import com.evlerio.resources.DrawableIds;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Subclasses supply onDrawContent, which draw calls under any stretch scaling, and
 * onScrollPositionChanged, which gets the rounded viewport origin after every scrollToPoint; the
 * many empty protected hooks are optional overrides.
 */
public abstract class ScrollController implements Scrollable {
    /**
     * Source of animated positions; getCurrentX and getCurrentY read it directly, and cancelScroll
     * force-finishes it before any new scroll starts.
     */
    final FlingScroller scroller;
    final ViewGroup host;
    /**
     * Gets every touch event while the host is enabled, through the TouchListener registered in
     * the constructor; it is reset when a child asks the host not to intercept.
     */
    private final GestureRecognizer touchDispatcher = new GestureRecognizer();
    /**
     * Chain fed only while the state is IDLE, with handlers in the order the constructor adds
     * them: over-scroll effect, fling detector, then EdgeTouchListener.
     */
    private final GestureRecognizer edgeTouchHandler = new GestureRecognizer();
    private final OverScrollEffect overScrollEffect = new OverScrollEffect();
    private final FlingDetector flingDetector = new FlingDetector();
    /**
     * Viewport position and size in content coordinates, kept as floats so small drag deltas add
     * up without rounding loss; its width and height set the scroll limits in getMaxScrollX and
     * getMaxScrollY.
     */
    final RectF viewportRect = new RectF();
    /**
     * Rounded copy of viewportRect that STRETCH mode may shrink on one side, so its size can
     * differ from viewportRect; draw scales content by that difference.
     */
    private final Rect viewportBounds = new Rect();
    /**
     * Bounds stored by the previous scrollToPoint, used both to detect a real change and to decide
     * whether a STRETCH pin applies.
     */
    private final Rect lastViewportBounds = new Rect();
    /**
     * Weak references, so registering a view does not keep it alive; cleared entries are pruned in
     * registerScrollableView and skipped when views are invalidated after a scroll.
     */
    private final LinkedList<WeakReference<View>> scrollableViews = new LinkedList();
    /**
     * Filled from ScrollListener ancestors in onAttachedToWindow and emptied in
     * onDetachedFromWindow.
     */
    private final LinkedList<ScrollListener> scrollListeners = new LinkedList();
    /**
     * Extent of the content; the scroll limits are derived from it together with the viewport
     * size, for example content right 1000 and viewport width 400 give a maximum X of 600.
     */
    private final Rect contentBounds = new Rect();
    private OverScrollMode horizontalOverScrollMode = OverScrollMode.STRETCH;
    private OverScrollMode verticalOverScrollMode = OverScrollMode.STRETCH;
    /**
     * Only takes effect through getOverScrollWidth, which may return 0 depending on the mode and
     * the content size.
     */
    private int maxOverScrollWidth = 0;
    private int maxOverScrollHeight = 0;
    /**
     * setScrollState is the path that also records timestamps and notifies listeners; writing this
     * field directly skips both.
     */
    ScrollState scrollState = ScrollState.IDLE;
    /**
     * This flag and the three below are cleared whenever the state becomes IDLE or SMOOTH.
     */
    boolean horizontalThumbDragging = false;
    boolean verticalThumbDragging = false;
    boolean horizontalEdgeReached = false;
    boolean verticalEdgeReached = false;
    boolean horizontalEnabled = true;
    boolean verticalEnabled = true;
    boolean verticalFlingEnabled = true;
    /**
     * The most recently posted animation runnable; each new animation replaces it and cancelScroll
     * sets it to null.
     */
    ScrollRunnable pendingRunnable = null;
    /**
     * Time the state last became IDLE, read by getIdleTime and thus by the thumb fade.
     */
    private long idleStartTime;
    private long activeStartTime;
    /**
     * Created and posted on the first onLayout; since onLayout never clears it, later layouts post
     * nothing.
     */
    Runnable layoutRunnable;
    private ScrollStateListener stateListener;
    boolean thumbsEnabled;
    /**
     * Gates drawing in drawThumbs and makes getThumbAlpha return 0 when false.
     */
    private boolean thumbsShown;
    /**
     * Kept in viewport-local coordinates; drawThumbs translates by the viewport origin before
     * drawing.
     */
    final Rect verticalThumbBounds;
    /**
     * Positions the vertical thumb and its track and is returned by the getTrackInset getters.
     */
    private final Rect thumbInsets;
    /**
     * Slot 0 holds the default drawable and slot 1 the seek drawable; verticalThumbState picks the
     * index.
     */
    private final Drawable[] verticalThumbDrawables;
    final Rect horizontalThumbBounds;
    /**
     * Positions the horizontal thumb and its track and is returned by the getThumbInset getters.
     */
    private final Rect trackInsets;
    /**
     * The constructor fills only slot 0, so slot 1 stays null until setHorizontalTrackDrawable is
     * called, and horizontalThumbState returns 0 until then.
     */
    private final Drawable[] horizontalThumbDrawables;

    protected ScrollController(ViewGroup host) {
        this.idleStartTime = SystemClock.elapsedRealtime();
        this.activeStartTime = 0L;
        this.layoutRunnable = null;
        this.stateListener = null;
        this.thumbsEnabled = false;
        this.thumbsShown = false;
        this.verticalThumbBounds = new Rect();
        this.thumbInsets = new Rect();
        this.verticalThumbDrawables = new Drawable[2];
        this.horizontalThumbBounds = new Rect();
        this.trackInsets = new Rect();
        this.horizontalThumbDrawables = new Drawable[2];
        this.host = host;
        // The scroller needs the host context, so host must be assigned first.
        this.scroller = new FlingScroller(this.host.getContext());
        this.touchDispatcher.addHandler(new TouchListener(this));
        DisplayMetrics metrics = this.host.getResources().getDisplayMetrics();
        // Before the first layout the viewport takes the display size, so limits and thumbs have
        // non-zero sizes; scrollToPoint later replaces it with the host's own width and height.
        this.viewportRect.set(0.0F, 0.0F, (float) metrics.widthPixels, (float) metrics.heightPixels);
        this.viewportRect.round(this.viewportBounds);
        // Matching bounds make the first scrollToPoint compare against the starting position
        // instead of an empty rect.
        this.lastViewportBounds.set(this.viewportBounds);
        // Vertical thumb insets: none on the left, 2 dp above, 2 dp from the right edge and 6 dp
        // above the bottom.
        this.thumbInsets.set(0, ViewUtils.dpToPixels(this.host.getContext(), 2.0F), ViewUtils.dpToPixels(this.host.getContext(), 2.0F), ViewUtils.dpToPixels(this.host.getContext(), 6.0F));
        this.verticalThumbDrawables[0] = this.host.getResources().getDrawable(DrawableIds.general__shared__thumb_default_vert);
        this.verticalThumbDrawables[1] = this.host.getResources().getDrawable(DrawableIds.general__shared__thumb_seek_vert);
        // Horizontal thumb insets: 2 dp on the left, none above, 6 dp from the right edge and 2 dp
        // from the bottom.
        this.trackInsets.set(ViewUtils.dpToPixels(this.host.getContext(), 2.0F), 0, ViewUtils.dpToPixels(this.host.getContext(), 6.0F), ViewUtils.dpToPixels(this.host.getContext(), 2.0F));
        this.horizontalThumbDrawables[0] = this.host.getResources().getDrawable(DrawableIds.general__shared__thumb_default_horz);
        // Registration order fixes the order in which these three handlers receive each event.
        this.edgeTouchHandler.addHandler(this.overScrollEffect);
        this.edgeTouchHandler.addHandler(this.flingDetector);
        this.edgeTouchHandler.addHandler(new EdgeTouchListener(this));
    }

    /**
     * Intercept path: the subclass hook sees the event first, and the recognizer's answer decides
     * whether the host takes over the gesture from its children.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!this.host.isEnabled()) {
            return false;
        } else {
            this.onTouchEventHook(event);
            return this.touchDispatcher.onInterceptTouch(this.host, event);
        }
    }

    /**
     * Consumes every event while enabled; outside IDLE the edge chain is reset instead of fed, so
     * a gesture it was tracking does not continue once a scroll is running.
     */
    public boolean handleTouchEvent(MotionEvent event) {
        if (!this.host.isEnabled()) {
            return false;
        } else {
            this.onTouchEventHook(event);
            this.touchDispatcher.onTouch(this.host, event);
            if (this.scrollState == ScrollState.IDLE) {
                this.edgeTouchHandler.onTouch(this.host, event);
            } else {
                this.edgeTouchHandler.reset(this.host);
            }

            return true;
        }
    }

    /**
     * Walks the entire ancestor chain, so every enclosing ScrollListener is added, nearest parent
     * first, and notified in that order.
     */
    public void onAttachedToWindow() {
        for (ViewParent parent = this.host.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ScrollListener) {
                this.scrollListeners.add((ScrollListener) parent);
            }
        }
    }

    /**
     * Cancels the animation and moves to IDLE before clearing listeners, so they still receive the
     * final state change.
     */
    public void onDetachedFromWindow() {
        this.cancelScroll();
        this.setScrollState(ScrollState.IDLE);
        this.scrollListeners.clear();
    }

    /**
     * A changed layout re-runs scrollToPoint at the current position with no offset, so the
     * viewport takes the host's new size and thumbs and limits are recomputed.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            this.scrollByOffset(0.0F, 0.0F);
        }

        if (this.layoutRunnable == null) {
            this.layoutRunnable = new LayoutRunnable(this);
            ViewUtils.postRunnableWhenAttached(this.host, this.layoutRunnable);
        }

    }

    /**
     * The extents are positive when STRETCH pinned a viewport edge; the content is then scaled to
     * fill the narrower bounds. Example: viewportRect -30..370 pinned to bounds 0..370 gives an
     * extent of 30 and scaleX 400/370, about 1.08, while scaleY stays 1.
     */
    public void draw(Canvas canvas) {
        int horizontalExtent = this.getHorizontalScrollExtent();
        int verticalExtent = this.getVerticalScrollExtent();
        if (horizontalExtent > 0 || verticalExtent > 0) {
            float scaleX = this.viewportRect.width() / (float) this.viewportBounds.width();
            float scaleY = this.viewportRect.height() / (float) this.viewportBounds.height();
            canvas.save();
            // With hardware acceleration the scale is applied around the viewport origin by
            // translating there and back; otherwise it is applied around the canvas origin.
            if (canvas.isHardwareAccelerated()) {
                canvas.translate((float) this.viewportBounds.left, (float) this.viewportBounds.top);
                canvas.scale(scaleX, scaleY);
                canvas.translate((float) (-this.viewportBounds.left), (float) (-this.viewportBounds.top));
            } else {
                canvas.scale(scaleX, scaleY);
            }

            this.onDrawContent(canvas);
            canvas.restore();
        } else {
            this.onDrawContent(canvas);
        }

    }

    protected abstract void onDrawContent(Canvas canvas);

    /**
     * Draws each thumb that has non-empty bounds, clipped to those bounds and faded with the
     * shared alpha from getThumbAlpha.
     */
    public void drawThumbs(Canvas canvas) {
        if (this.thumbsShown) {
            int alpha = this.getThumbAlpha();
            Drawable drawable;
            if (!this.horizontalThumbBounds.isEmpty()) {
                drawable = this.horizontalThumbDrawable();
                canvas.save();
                canvas.translate((float) this.viewportBounds.left, (float) this.viewportBounds.top);
                canvas.clipRect(this.horizontalThumbBounds);
                drawable.setBounds(this.horizontalThumbBounds);
                drawable.setAlpha(alpha);
                drawable.draw(canvas);
                canvas.restore();
            }

            if (!this.verticalThumbBounds.isEmpty()) {
                drawable = this.verticalThumbDrawable();
                canvas.save();
                canvas.translate((float) this.viewportBounds.left, (float) this.viewportBounds.top);
                canvas.clipRect(this.verticalThumbBounds);
                drawable.setBounds(this.verticalThumbBounds);
                drawable.setAlpha(alpha);
                drawable.draw(canvas);
                canvas.restore();
            }

            // keep redrawing while the thumbs are fading out
            if (alpha > 0) {
                this.host.invalidate();
            }
        }

    }

    /**
     * Resetting the dispatcher makes it drop the gesture a child has claimed; a false request
     * changes nothing.
     */
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        if (disallow) {
            this.touchDispatcher.reset(this.host);
        }

    }

    /**
     * Maps the child rect into host coordinates, clips it to the content and scrolls by the
     * smallest amount that brings it into the visible part of the viewport. It returns false only
     * when no visible part was found and the full viewport was used in its place, and true
     * otherwise.
     */
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        boolean usedViewport = false;
        Rect visibleRect = this.getVisibleViewportRect();
        if (visibleRect.isEmpty()) {
            visibleRect.set(this.getViewportBounds());
            usedViewport = true;
        }

        if (!visibleRect.isEmpty()) {
            Rect childRect = new Rect(rect);
            // After mapping, a rect outside the content gives no intersection, and dx and dy stay
            // 0, so nothing scrolls.
            ViewUtils.transformRectBetweenViews(childRect, child, this.host);
            int dy = 0;
            int dx = 0;
            if (childRect.intersect(this.contentBounds)) {
                dx = horizontalScrollDelta(visibleRect, childRect);
                dy = verticalScrollDelta(visibleRect, childRect);
            }

            if (dx != 0 || dy != 0) {
                if (immediate) {
                    this.scrollBy(dx, dy);
                } else {
                    // Non-immediate requests animate over 200 ms without callbacks.
                    this.smoothScrollBy(dx, dy, 200, (Runnable) null, (Runnable) null);
                }
            }

            return !usedViewport;
        }

        return true;
    }

    /**
     * Uses the whole child, in the child's own coordinates.
     */
    public boolean requestChildOnScreen(View child, boolean immediate) {
        return this.requestChildRectangleOnScreen(child, new Rect(0, 0, child.getWidth(), child.getHeight()), immediate);
    }

    /**
     * Rect.intersect leaves the rect unchanged when there is no overlap, so the result is clipped
     * to the viewport only when the two overlap.
     */
    public Rect getVisibleViewportRect() {
        Rect rect = new Rect();
        ViewUtils.mapRectBetweenViews(rect, this.host.getRootView(), this.host);
        rect.intersect(this.getViewportBounds());
        return rect;
    }

    /**
     * Follows thumb alpha, so it is false whenever thumbs are hidden and stays true for up to 1200
     * ms after the state becomes IDLE.
     */
    public boolean isScrolling() {
        return this.getThumbAlpha() > 0;
    }

    /**
     * Fixed answers here and in the next three methods; subclasses override them.
     */
    public boolean canScrollHorizontally() {
        return false;
    }

    public boolean canScrollVertically() {
        return false;
    }

    public boolean isHorizontallyScrollable() {
        return false;
    }

    public boolean isVerticallyScrollable() {
        return false;
    }

    /**
     * Resizes the content to width by height while keeping its top-left corner.
     */
    public void scrollByX(int width, int height) {
        this.setContentBoundsRaw(this.contentBounds.left, this.contentBounds.top, this.contentBounds.left + width, this.contentBounds.top + height);
    }

    public void setContentWidth(int width) {
        this.setContentBoundsRaw(this.contentBounds.left, this.contentBounds.top, this.contentBounds.left + width, this.contentBounds.bottom);
    }

    public void setContentHeight(int height) {
        this.setContentBoundsRaw(this.contentBounds.left, this.contentBounds.top, this.contentBounds.right, this.contentBounds.top + height);
    }

    public Rect getContentBounds() {
        return this.contentBounds;
    }

    public void setContentBounds(Rect bounds) {
        this.setContentBoundsRaw(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Does nothing when the bounds are unchanged. During a FLING it restarts the fling from the
     * current viewport with a velocity of only the sign (-1, 0 or 1) of the current one, so the
     * new limits apply at once.
     */
    public void setContentBoundsRaw(int left, int top, int right, int bottom) {
        if (this.contentBounds.left != left || this.contentBounds.top != top || this.contentBounds.right != right || this.contentBounds.bottom != bottom) {
            this.contentBounds.set(left, top, right, bottom);
            if (this.scrollState == ScrollState.FLING) {
                this.scroller.fling(this.viewportBounds.left, this.viewportBounds.top, Math.round(Math.signum(this.scroller.getCurrVelocityX())), Math.round(Math.signum(this.scroller.getCurrVelocityY())), this.getMinScrollX(), this.getMaxScrollX(), this.getMinScrollY(), this.getMaxScrollY(), this.getOverScrollWidth(), this.getOverScrollHeight());
            }
        }

    }

    public boolean canOverScroll() {
        return true;
    }

    /**
     * Horizontal overlap of viewport and content, never negative. Example: content 0..1000 and
     * viewport 900..1300 give min(1300, 1000) - 900 = 100.
     */
    public int getVisibleWidth() {
        int left = Math.max(this.contentBounds.left, this.viewportBounds.left);
        return Math.max(0, Math.min(this.viewportBounds.right, this.contentBounds.right) - left);
    }

    /**
     * Content width left of the viewport, kept between 0 and the content width; viewport left 300
     * over content starting at 0 gives 300.
     */
    public int getLeftHiddenWidth() {
        return Math.max(0, Math.min(this.viewportBounds.left - this.contentBounds.left, this.contentBounds.width()));
    }

    public int getFullWidth() {
        return this.contentBounds.width();
    }

    public int getVisibleHeight() {
        int top = Math.max(this.contentBounds.top, this.viewportBounds.top);
        return Math.max(0, Math.min(this.viewportBounds.bottom, this.contentBounds.bottom) - top);
    }

    public int getTopHiddenHeight() {
        return Math.max(0, Math.min(this.viewportBounds.top - this.contentBounds.top, this.contentBounds.height()));
    }

    public int getFullHeight() {
        return this.contentBounds.height();
    }

    /**
     * The full content width, not the content width minus the viewport.
     */
    public int getScrollableWidth() {
        return this.contentBounds.width();
    }

    @Override
    public int getContentHeight() {
        return this.contentBounds.height();
    }

    public boolean isThumbsShown() {
        return this.thumbsShown;
    }

    public void setThumbsShown(boolean shown) {
        this.thumbsShown = shown;
        this.host.invalidate();
    }

    public boolean isThumbsEnabled() {
        return this.thumbsEnabled;
    }

    public void setThumbsEnabled(boolean enabled) {
        this.thumbsEnabled = enabled;
    }

    public void setVerticalFlingEnabled(boolean enabled) {
        this.verticalFlingEnabled = enabled;
    }

    /**
     * The four getThumbInset getters read trackInsets, the insets that place the horizontal thumb.
     */
    public int getThumbInsetLeft() {
        return this.trackInsets.left;
    }

    public int getThumbInsetTop() {
        return this.trackInsets.top;
    }

    public int getThumbInsetRight() {
        return this.trackInsets.right;
    }

    public int getThumbInsetBottom() {
        return this.trackInsets.bottom;
    }

    /**
     * The four getTrackInset getters read thumbInsets, the insets that place the vertical thumb.
     */
    public int getTrackInsetLeft() {
        return this.thumbInsets.left;
    }

    public int getTrackInsetTop() {
        return this.thumbInsets.top;
    }

    public int getTrackInsetRight() {
        return this.thumbInsets.right;
    }

    public int getTrackInsetBottom() {
        return this.thumbInsets.bottom;
    }

    /**
     * Writes thumbInsets, so it moves the vertical thumb on the next recompute and changes what
     * the getTrackInset getters return.
     */
    public void setThumbInsets(int left, int top, int right, int bottom) {
        this.thumbInsets.set(left, top, right, bottom);
    }

    public Drawable getHorizontalThumbDrawable() {
        return this.horizontalThumbDrawables[0];
    }

    public void setHorizontalThumbDrawable(Drawable drawable) {
        this.horizontalThumbDrawables[0] = drawable;
    }

    public Drawable getVerticalThumbDrawable() {
        return this.verticalThumbDrawables[0];
    }

    public void setVerticalThumbDrawable(Drawable drawable) {
        this.verticalThumbDrawables[0] = drawable;
    }

    public Drawable getHorizontalTrackDrawable() {
        return this.horizontalThumbDrawables[1];
    }

    public void setHorizontalTrackDrawable(Drawable drawable) {
        this.horizontalThumbDrawables[1] = drawable;
    }

    public Drawable getVerticalTrackDrawable() {
        return this.verticalThumbDrawables[1];
    }

    public void setVerticalTrackDrawable(Drawable drawable) {
        this.verticalThumbDrawables[1] = drawable;
    }

    public GestureRecognizer getTouchDispatcher() {
        return this.touchDispatcher;
    }

    @Override
    public ScrollState getScrollState() {
        return this.scrollState;
    }

    /**
     * Milliseconds since the state became IDLE, or 0 while a scroll is active.
     */
    @Override
    public int getIdleTime() {
        return this.scrollState == ScrollState.IDLE ? (int) (SystemClock.elapsedRealtime() - this.idleStartTime) : 0;
    }

    /**
     * Milliseconds since the state last left IDLE, or 0 while idle.
     */
    public int getActiveTime() {
        return this.scrollState != ScrollState.IDLE ? (int) (SystemClock.elapsedRealtime() - this.activeStartTime) : 0;
    }

    public int getCurrentX() {
        return this.scroller.getCurrX();
    }

    public int getCurrentY() {
        return this.scroller.getCurrY();
    }

    public void setInterpolator(Interpolator interpolator) {
        this.scroller.setInterpolator(interpolator);
    }

    /**
     * Scans the list, dropping cleared references along the way, until it finds the view. A found
     * view is removed on unregister and left in place on register, so it never appears twice. A
     * missing view is appended only on register, and unregistering a missing view does nothing.
     */
    @Override
    public void registerScrollableView(View view, boolean register) {
        ListIterator iterator = this.scrollableViews.listIterator();

        while (iterator.hasNext()) {
            View current = (View) ((WeakReference) iterator.next()).get();
            if (current == null) {
                iterator.remove();
                continue;
            }

            if (current != view) {
                continue;
            }

            if (!register) {
                iterator.remove();
            }

            return;
        }

        if (register) {
            this.scrollableViews.add(new WeakReference(view));
        }

    }

    public OverScrollMode getHorizontalOverScrollMode() {
        return this.horizontalOverScrollMode;
    }

    public void setHorizontalOverScrollMode(OverScrollMode mode) {
        this.horizontalOverScrollMode = mode;
    }

    public OverScrollMode getVerticalOverScrollMode() {
        return this.verticalOverScrollMode;
    }

    public void setVerticalOverScrollMode(OverScrollMode mode) {
        this.verticalOverScrollMode = mode;
    }

    public int getMaxOverScrollWidthValue() {
        return this.maxOverScrollWidth;
    }

    public void setMaxOverScrollWidth(int width) {
        this.maxOverScrollWidth = width;
    }

    @Override
    public int getMaxOverScrollHeight() {
        return this.maxOverScrollHeight;
    }

    public void setMaxOverScrollHeight(int height) {
        this.maxOverScrollHeight = height;
    }

    @Override
    public Rect getViewportBounds() {
        return this.viewportBounds;
    }

    public Rect getViewportBoundsCopy() {
        return new Rect(this.viewportBounds);
    }

    public void setStateListener(ScrollStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * Shown whenever the content is wider than the viewport; otherwise only in ALWAYS mode with a
     * positive maximum. Content 300 wide in a 400 viewport under ALWAYS with maximum 0 gives
     * false.
     */
    public boolean isHorizontalThumbVisible() {
        if (this.contentBounds.width() <= (int) this.viewportRect.width()) {
            switch (this.horizontalOverScrollMode) {
                case ALWAYS:
                    return this.maxOverScrollWidth > 0;
                default:
                    return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Same rule as the horizontal check, for height and the vertical mode.
     */
    public boolean isVerticalThumbVisible() {
        if (this.contentBounds.height() <= (int) this.viewportRect.height()) {
            switch (this.verticalOverScrollMode) {
                case ALWAYS:
                    return this.maxOverScrollHeight > 0;
                default:
                    return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Follows getOverScrollWidth, so the mode and the content size decide it as well as the
     * maximum.
     */
    public boolean hasHorizontalOverScroll() {
        return this.getOverScrollWidth() > 0;
    }

    public boolean hasVerticalOverScroll() {
        return this.getOverScrollHeight() > 0;
    }

    /**
     * These four edge checks compare the host's own scroll offsets, not viewportRect, against the
     * scroll limits.
     */
    public boolean isAtLeftEdge() {
        return this.host.getScrollX() <= this.getMinScrollX();
    }

    public boolean isAtRightEdge() {
        return this.host.getScrollX() >= this.getMaxScrollX();
    }

    public boolean isAtTopEdge() {
        return this.host.getScrollY() <= this.getMinScrollY();
    }

    public boolean isAtBottomEdge() {
        return this.host.getScrollY() >= this.getMaxScrollY();
    }

    /**
     * Out-of-range indexes and children whose visibility is View.GONE (8) always count as not
     * visible; the rest are tested against the viewport bounds in host coordinates.
     */
    public boolean isChildVisible(int index) {
        if (index >= 0 && index < this.host.getChildCount()) {
            View child = this.host.getChildAt(index);
            return child.getVisibility() != 8 ? this.viewportBounds.intersects(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()) : false;
        } else {
            return false;
        }
    }

    /**
     * Stops any animation and forces IDLE, then moves at once, clamped to the over-scroll limits.
     */
    public void scrollBy(int dx, int dy) {
        this.cancelScroll();
        this.setScrollState(ScrollState.IDLE);
        this.scrollByAnimated((float) dx, (float) dy);
    }

    public void scrollTo(int x, int y) {
        this.cancelScroll();
        this.setScrollState(ScrollState.IDLE);
        this.scrollToAnimated((float) x, (float) y);
    }

    /**
     * Converts the absolute target into a delta from the float viewport position, then animates in
     * the SMOOTH state; the delta is clamped to the over-scroll limits.
     */
    public void smoothScrollTo(int x, int y, int duration, Runnable onFinish, Runnable onCancel) {
        this.cancelScroll();
        this.scroller.forceFinished(true);
        this.setScrollState(ScrollState.SMOOTH);
        this.animateScrollWithLimits((float) x - this.viewportRect.left, (float) y - this.viewportRect.top, duration, false, new ScrollEndCallback(this, onFinish), new ScrollCancelCallback(this, onCancel));
    }

    /**
     * Animates a relative move in the SMOOTH state, clamped to the over-scroll limits, with the
     * callbacks wrapped for the runnable.
     */
    public void smoothScrollBy(int dx, int dy, int duration, Runnable onFinish, Runnable onCancel) {
        this.cancelScroll();
        this.scroller.forceFinished(true);
        this.setScrollState(ScrollState.SMOOTH);
        this.animateScrollWithLimits((float) dx, (float) dy, duration, false, new FlingEndCallback(this, onFinish), new FlingCancelCallback(this, onCancel));
    }

    /**
     * Moves without any clamping, so it can place the viewport beyond the over-scroll limits.
     */
    public void scrollToPosition(int x, int y) {
        this.cancelScroll();
        this.setScrollState(ScrollState.IDLE);
        this.scrollToPoint((float) x, (float) y);
    }

    /**
     * Jumps back inside the scroll limits, not the over-scroll ones. Example: left -40 with a
     * minimum X of 0 gives x 0 and a scrollTo(0, y); a viewport already inside does nothing.
     */
    public void snapToBounds() {
        int minX = this.getMinScrollX();
        int maxX = this.getMaxScrollX();
        int minY = this.getMinScrollY();
        int maxY = this.getMaxScrollY();
        int x = Math.max(minX, Math.min(this.viewportBounds.left, maxX));
        int y = Math.max(minY, Math.min(this.viewportBounds.top, maxY));
        if (this.viewportBounds.left != x || this.viewportBounds.top != y) {
            this.scrollTo(x, y);
        }

    }

    /**
     * When outside the scroll limits it starts a zero-velocity fling bounded by those limits from
     * the current position, in the SMOOTH state, and runs EdgeSnapRunnable when it finishes.
     */
    public void animateSnapToBounds() {
        int minX = this.getMinScrollX();
        int maxX = this.getMaxScrollX();
        int minY = this.getMinScrollY();
        int maxY = this.getMaxScrollY();
        int x = Math.max(minX, Math.min(this.viewportBounds.left, maxX));
        int y = Math.max(minY, Math.min(this.viewportBounds.top, maxY));
        if (this.viewportBounds.left != x || this.viewportBounds.top != y) {
            this.cancelScroll();
            this.setScrollState(ScrollState.SMOOTH);
            this.flingToLimits(0.0F, 0.0F, new EdgeSnapRunnable(this), (Runnable) null);
        }

    }

    public void scrollToShowRect(Rect rect, Rect bounds, int duration, Runnable onFinish, Runnable onCancel) {
        Point delta = this.computeScrollToShow(rect, bounds);
        this.smoothScrollBy(delta.x, delta.y, duration, onFinish, onCancel);
    }

    /**
     * Shifts the point in place by minus the viewport origin and returns the same object; with the
     * viewport at left 300, x 350 becomes 50.
     */
    public Point toContentPoint(Point point) {
        point.x -= this.viewportBounds.left;
        point.y -= this.viewportBounds.top;
        return point;
    }

    /**
     * Inverse of toContentPoint; it also changes the argument in place.
     */
    public Point toViewportPoint(Point point) {
        point.x += this.viewportBounds.left;
        point.y += this.viewportBounds.top;
        return point;
    }

    public Rect toViewportRect(Rect rect) {
        rect.offset(this.viewportBounds.left, this.viewportBounds.top);
        return rect;
    }

    protected void onScrollStateChanged(ScrollState oldState, ScrollState newState) {
    }

    protected void onScrollEnd(boolean changed) {
    }

    protected void onTouchEventHook(MotionEvent event) {
    }

    protected void onTouchDown(PointF point) {
    }

    protected void onTouchMove(PointF point) {
    }

    protected void onTouchUp(PointF point) {
    }

    /**
     * The default tap and long-press handlers forward to the host's click and long-click handling.
     */
    protected void onTap(PointF point) {
        this.host.performClick();
    }

    protected void onLongPress(PointF point) {
        this.host.performLongClick();
    }

    /**
     * Returns the platform touch slop for the host context.
     */
    protected int getDefaultHeight() {
        return ViewUtils.getTouchSlop(this.host.getContext());
    }

    protected int getDefaultWidth() {
        return 0;
    }

    /**
     * Moves at once, with no animation: cancels any running scroll, then offsets from the float
     * viewport position with clamping.
     */
    protected final void scrollByAnimated(float dx, float dy) {
        this.cancelScroll();
        this.scrollByDirect(dx, dy);
    }

    protected final void scrollToAnimated(float x, float y) {
        this.cancelScroll();
        this.scrollToClamped(x, y);
    }

    /**
     * Works from viewportRect rather than the rounded bounds, so fractional offsets are not lost
     * between calls.
     */
    protected final void scrollByDirect(float dx, float dy) {
        this.scrollToClamped(this.viewportRect.left + dx, this.viewportRect.top + dy);
    }

    /**
     * Clamps to the over-scroll limits. Example: a minimum X of 0 and an over-scroll of 50 give
     * -50, so x -80 becomes -50.
     */
    protected final void scrollToClamped(float x, float y) {
        int minX = this.getMinOverScrollX();
        int maxX = this.getMaxOverScrollX();
        int minY = this.getMinOverScrollY();
        int maxY = this.getMaxOverScrollY();
        x = Math.max((float) minX, Math.min(x, (float) maxX));
        y = Math.max((float) minY, Math.min(y, (float) maxY));
        this.scrollToPoint(x, y);
    }

    /**
     * Unclamped relative move; onLayout uses it with zero offsets to refresh the viewport.
     */
    protected final void scrollByOffset(float dx, float dy) {
        this.scrollToPoint(this.viewportRect.left + dx, this.viewportRect.top + dy);
    }

    /**
     * Single path for every position change. It sizes the viewport from the host, lets
     * onViewportChanged adjust it and re-rounds, applies STRETCH pins, then refreshes thumbs,
     * registered views and listeners on every call, changed or not.
     */
    protected final void scrollToPoint(float x, float y) {
        this.viewportRect.set(x, y, (float) this.host.getWidth() + x, (float) this.host.getHeight() + y);
        this.viewportRect.round(this.viewportBounds);
        // The hook may edit viewport in place, which is why the bounds are rounded again
        // afterwards.
        this.onViewportChanged(this.scrollState, this.viewportRect);
        this.viewportRect.round(this.viewportBounds);
        // in STRETCH mode the edge that crosses the scroll limit is pinned to it, stretching the viewport
        if (this.horizontalOverScrollMode == OverScrollMode.STRETCH) {
            // Pins only on crossing, when the previous bounds were inside. Since the pinned value
            // is then stored as the previous bounds, the pin holds on later calls while the
            // viewport stays past the limit. Example: minimum 0, previous left 0, new left -30
            // with width 400 gives bounds 0..370.
            if (this.viewportBounds.left < this.getMinScrollX() && this.lastViewportBounds.left >= this.getMinScrollX()) {
                this.viewportBounds.left = this.getMinScrollX();
            }

            // Mirrors the left pin on the far side. Example: maximum X 600, width 400, new left
            // 630 gives bounds 630..1030 with right pinned to 1000, so 630..1000.
            if (this.viewportBounds.left > this.getMaxScrollX() && this.lastViewportBounds.right <= this.getMaxScrollX() + (int) this.viewportRect.width()) {
                this.viewportBounds.right = this.getMaxScrollX() + (int) this.viewportRect.width();
            }
        }

        if (this.verticalOverScrollMode == OverScrollMode.STRETCH) {
            if (this.viewportBounds.top < this.getMinScrollY() && this.lastViewportBounds.top >= this.getMinScrollY()) {
                this.viewportBounds.top = this.getMinScrollY();
            }

            if (this.viewportBounds.top > this.getMaxScrollY() && this.lastViewportBounds.bottom <= this.getMaxScrollY() + (int) this.viewportRect.height()) {
                this.viewportBounds.bottom = this.getMaxScrollY() + (int) this.viewportRect.height();
            }
        }

        boolean changed = false;
        if (!this.viewportBounds.equals(this.lastViewportBounds)) {
            changed = true;
        }

        // The new bounds are stored before any notification, so listeners and hooks see the
        // settled position, and the next call compares against it.
        this.lastViewportBounds.set(this.viewportBounds);
        this.onScrollPositionChanged(this.viewportBounds.left, this.viewportBounds.top);
        if (changed) {
            this.host.invalidate();
        }

        this.updateVerticalThumb();
        this.updateHorizontalThumb();
        Iterator iterator = this.scrollableViews.iterator();

        while (iterator.hasNext()) {
            WeakReference reference = (WeakReference) iterator.next();
            View view = (View) reference.get();
            if (view != null) {
                view.invalidate();
            }
        }

        // Subclass and listeners are told whether the rounded bounds actually moved.
        this.onScrollEnd(changed);
        this.notifyScrollListeners(changed);
    }

    protected void onViewportChanged(ScrollState state, RectF viewport) {
    }

    /**
     * Velocity is negated to turn finger motion into scroll direction and reduced by the edge
     * resistance for that direction before the fling is bounded by the scroll limits; x and y take
     * no part in it.
     */
    protected void flingWithRunnables(float x, float y, float velocityX, float velocityY, Runnable onFinish, Runnable onCancel) {
        float flingX = -velocityX * this.getEdgeResistanceX(-velocityX);
        float flingY = -velocityY * this.getEdgeResistanceY(-velocityY);
        this.flingToLimits(flingX, flingY, onFinish, onCancel);
    }

    protected void onFlingStart() {
    }

    /**
     * Maps fractions onto the scroll range; a minimum of 0, a maximum of 600 and a fraction of 0.5
     * give 300.
     */
    protected void scrollToFraction(float fractionX, float fractionY) {
        this.scrollToAnimated((float) this.getMinScrollX() + fractionX * (float) (this.getMaxScrollX() - this.getMinScrollX()), (float) this.getMinScrollY() + fractionY * (float) (this.getMaxScrollY() - this.getMinScrollY()));
    }

    /**
     * Moves at once by the negated offset scaled by edge resistance. Example: minimum 0,
     * over-scroll 50, position -25 and dx 20 give direction -20 and resistance |(-25 + 50) / 50| =
     * 0.5, so the viewport goes to -35.
     */
    protected void fling(float dx, float dy) {
        float offsetX = -dx * this.getEdgeResistanceX(-dx);
        float offsetY = -dy * this.getEdgeResistanceY(-dy);
        this.scrollToAnimated(this.viewportRect.left + offsetX, this.viewportRect.top + offsetY);
    }

    protected void flingToLimits(float velocityX, float velocityY, Runnable onFinish, Runnable onCancel) {
        this.animateFling(velocityX, velocityY, this.getMinScrollX(), this.getMaxScrollX(), this.getMinScrollY(), this.getMaxScrollY(), onFinish, onCancel);
    }

    /**
     * Starts the scroller from the rounded viewport with rounded velocities and the given limits
     * plus the current over-scroll sizes, then posts a fresh ScrollRunnable that replaces
     * pendingRunnable.
     */
    protected final void animateFling(float velocityX, float velocityY, int minX, int maxX, int minY, int maxY, Runnable onFinish, Runnable onCancel) {
        int startX = Math.round(this.viewportRect.left);
        int startY = Math.round(this.viewportRect.top);
        this.scroller.fling(startX, startY, Math.round(velocityX), Math.round(velocityY), minX, maxX, minY, maxY, this.getOverScrollWidth(), this.getOverScrollHeight());
        this.pendingRunnable = new ScrollRunnable(this, false, onFinish, onCancel);
        this.host.post(this.pendingRunnable);
    }

    /**
     * Unless unbounded, the delta is clamped so the target, measured from the rounded bounds,
     * stays within the over-scroll limits. Example: bounds left 100, maximum over-scroll X 600 and
     * dx 700 give min(700, 500) = 500.
     */
    protected void animateScrollWithLimits(float dx, float dy, int duration, boolean unbounded, Runnable onFinish, Runnable onCancel) {
        if (!unbounded) {
            dx = Math.max((float) this.getMinOverScrollX() - (float) this.viewportBounds.left, Math.min(dx, (float) this.getMaxOverScrollX() - (float) this.viewportBounds.left));
            dy = Math.max((float) this.getMinOverScrollY() - (float) this.viewportBounds.top, Math.min(dy, (float) this.getMaxOverScrollY() - (float) this.viewportBounds.top));
        }

        int startX = Math.round(this.viewportRect.left);
        int startY = Math.round(this.viewportRect.top);
        int deltaX = Math.round(dx);
        int deltaY = Math.round(dy);
        this.scroller.startScroll(startX, startY, deltaX, deltaY, duration);
        this.pendingRunnable = new ScrollRunnable(this, unbounded, onFinish, onCancel);
        this.host.post(this.pendingRunnable);
    }

    /**
     * Passes first and second to the scroller unchanged, together with the rounded start and
     * target, then posts a bounded ScrollRunnable.
     */
    protected final void animateScrollTo(float x, float y, int first, int second, Runnable onFinish, Runnable onCancel) {
        int startX = Math.round(this.viewportRect.left);
        int startY = Math.round(this.viewportRect.top);
        int targetX = Math.round(x);
        int targetY = Math.round(y);
        this.scroller.startScrollWithin(startX, startY, first, second, targetX, targetY);
        this.pendingRunnable = new ScrollRunnable(this, false, onFinish, onCancel);
        this.host.post(this.pendingRunnable);
    }

    /**
     * How many pixels STRETCH pinning removed from the viewport width, or 0 when unpinned.
     */
    protected final int getHorizontalScrollExtent() {
        return (int) this.viewportRect.width() - this.viewportBounds.width();
    }

    protected final int getVerticalScrollExtent() {
        return (int) this.viewportRect.height() - this.viewportBounds.height();
    }

    /**
     * Over-scroll limits widen the scroll limits by the current over-scroll size on each side.
     */
    protected int getMinOverScrollX() {
        return this.getMinScrollX() - this.getOverScrollWidth();
    }

    protected int getMaxOverScrollX() {
        return this.getMaxScrollX() + this.getOverScrollWidth();
    }

    protected int getMinOverScrollY() {
        return this.getMinScrollY() - this.getOverScrollHeight();
    }

    protected int getMaxOverScrollY() {
        return this.getMaxScrollY() + this.getOverScrollHeight();
    }

    /**
     * ALWAYS always allows the maximum; AUTO and STRETCH allow it only when the content is wider
     * than the viewport; any other mode gives 0. Content 300 wide in a 400 viewport under AUTO
     * gives 0.
     */
    protected int getOverScrollWidth() {
        int width = 0;
        switch (this.horizontalOverScrollMode) {
            case ALWAYS:
                width = this.maxOverScrollWidth;
                break;
            case AUTO:
            case STRETCH:
                if (this.contentBounds.width() > (int) this.viewportRect.width()) {
                    width = this.maxOverScrollWidth;
                }
                break;
            default:
                width = 0;
        }

        return width;
    }

    /**
     * Same rule as getOverScrollWidth, for height and the vertical mode.
     */
    protected int getOverScrollHeight() {
        int height = 0;
        switch (this.verticalOverScrollMode) {
            case ALWAYS:
                height = this.maxOverScrollHeight;
                break;
            case AUTO:
            case STRETCH:
                if (this.contentBounds.height() > (int) this.viewportRect.height()) {
                    height = this.maxOverScrollHeight;
                }
                break;
            default:
                height = 0;
        }

        return height;
    }

    /**
     * Never above 0: content starting at left 50 still scrolls from 0, while content at -100
     * scrolls from -100.
     */
    protected int getMinScrollX() {
        return Math.min(0, this.contentBounds.left);
    }

    protected int getMinScrollY() {
        return Math.min(0, this.contentBounds.top);
    }

    /**
     * Never below the minimum: content right 1000 with width 400 gives 600, and content right 300
     * gives -100, raised to 0.
     */
    protected int getMaxScrollX() {
        return Math.max(this.getMinScrollX(), this.contentBounds.right - (int) this.viewportRect.width());
    }

    protected int getMaxScrollY() {
        return Math.max(this.getMinScrollY(), this.contentBounds.bottom - (int) this.viewportRect.height());
    }

    /**
     * Leaves the scroll state as it is; each caller sets the state it needs next.
     */
    private void cancelScroll() {
        this.scroller.forceFinished(true);
        this.pendingRunnable = null;
    }

    /** Lets the touch and animation helpers of this package change the state. */
    final void changeScrollState(ScrollState state) {
        this.setScrollState(state);
    }

    /**
     * Setting the current state again does nothing, so timestamps are not reset. Drag and edge
     * flags are cleared only on entering IDLE or SMOOTH. The subclass hook runs before the
     * listeners.
     */
    private void setScrollState(ScrollState state) {
        if (this.scrollState != state) {
            ScrollState oldState = this.scrollState;
            this.scrollState = state;
            if (this.scrollState == ScrollState.IDLE) {
                this.idleStartTime = SystemClock.elapsedRealtime();
            } else {
                this.activeStartTime = SystemClock.elapsedRealtime();
            }

            if (this.scrollState == ScrollState.IDLE || this.scrollState == ScrollState.SMOOTH) {
                this.horizontalThumbDragging = false;
                this.verticalThumbDragging = false;
                this.horizontalEdgeReached = false;
                this.verticalEdgeReached = false;
            }

            this.onScrollStateChanged(oldState, this.scrollState);
            this.notifyStateChanged(oldState, this.scrollState);
        }

    }

    /**
     * Full alpha is 255. Example: 1100 ms idle gives (1200 - 1100) / 200 = 0.5, or 127, and
     * anything from 1200 ms on gives 0.
     */
    private int getThumbAlpha() {
        float alpha = 0.0F;
        if (this.thumbsShown) {
            alpha = 1.0F;
            // thumbs fade out between 1000 and 1200 ms of idle time
            if (this.getScrollState() == ScrollState.IDLE) {
                int idleTime = this.getIdleTime();
                if (idleTime > 1000) {
                    alpha = idleTime < 1200 ? (float) (1200 - idleTime) / 200.0F : 0.0F;
                }
            }
        }

        return (int) (alpha * 255.0F);
    }

    /**
     * Sizes and places the horizontal thumb from the hidden and visible fractions of the content,
     * or empties it when there is no drawable or all content is visible. Example with a 380 px
     * track: content 2000, 800 hidden and 400 visible give offset 0.4 and size 0.2, so the thumb
     * starts 152 px along the track and is 76 px long or the minimum if larger.
     */
    private void updateHorizontalThumb() {
        Drawable drawable = this.horizontalThumbDrawable();
        int hiddenWidth = this.getLeftHiddenWidth();
        int visibleWidth = this.getVisibleWidth();
        int fullWidth = this.getFullWidth();
        if (drawable != null && fullWidth != 0 && fullWidth > visibleWidth) {
            float offsetRatio = (float) hiddenWidth / (float) fullWidth;
            float sizeRatio = (float) visibleWidth / (float) fullWidth;
            int minThumbWidth = this.horizontalThumbWidth();
            int trackWidth = this.horizontalTrackWidth();
            int thumbWidth = Math.max(minThumbWidth, Math.round(sizeRatio * (float) trackWidth));
            int thumbHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : ViewUtils.dpToPixels(this.host.getContext(), 5.0F);
            int insetLeft = this.trackInsets.left;
            int thumbLeft = Math.round(offsetRatio * (float) trackWidth) + insetLeft;
            this.horizontalThumbBounds.set(thumbLeft, (int) this.viewportRect.height() - this.trackInsets.bottom - thumbHeight, thumbLeft + thumbWidth, (int) this.viewportRect.height() - this.trackInsets.bottom);
            // A minimum thumb length can push the thumb past the right inset, so it is moved back
            // left to end there.
            if (this.horizontalThumbBounds.right > (int) this.viewportRect.width() - this.trackInsets.right) {
                this.horizontalThumbBounds.offset((int) this.viewportRect.width() - this.trackInsets.right - this.horizontalThumbBounds.right, 0);
            }
        } else {
            this.horizontalThumbBounds.setEmpty();
        }

    }

    /**
     * Same scheme as the horizontal thumb, placed against the right edge inside thumbInsets and
     * moved up if it passes the bottom inset.
     */
    private void updateVerticalThumb() {
        Drawable drawable = this.verticalThumbDrawable();
        int hiddenHeight = this.getTopHiddenHeight();
        int visibleHeight = this.getVisibleHeight();
        int fullHeight = this.getFullHeight();
        if (drawable != null && fullHeight != 0 && fullHeight > visibleHeight) {
            float offsetRatio = (float) hiddenHeight / (float) fullHeight;
            float sizeRatio = (float) visibleHeight / (float) fullHeight;
            int minThumbHeight = this.verticalThumbHeight();
            int trackHeight = this.verticalTrackHeight();
            int thumbWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : ViewUtils.dpToPixels(this.host.getContext(), 5.0F);
            int thumbHeight = Math.max(minThumbHeight, Math.round(sizeRatio * (float) trackHeight));
            int insetTop = this.thumbInsets.top;
            int thumbTop = Math.round(offsetRatio * (float) trackHeight) + insetTop;
            this.verticalThumbBounds.set((int) this.viewportRect.width() - thumbWidth - this.thumbInsets.right, thumbTop, (int) this.viewportRect.width() - this.thumbInsets.right, thumbTop + thumbHeight);
            if (this.verticalThumbBounds.bottom > (int) this.viewportRect.height() - this.thumbInsets.bottom) {
                this.verticalThumbBounds.offset(0, (int) this.viewportRect.height() - this.thumbInsets.bottom - this.verticalThumbBounds.bottom);
            }
        } else {
            this.verticalThumbBounds.setEmpty();
        }

    }

    /**
     * The horizontal track is the viewport width minus the left and right trackInsets.
     */
    private int horizontalTrackWidth() {
        return (int) this.viewportRect.width() - this.trackInsets.left - this.trackInsets.right;
    }

    private int verticalTrackHeight() {
        return (int) this.viewportRect.height() - this.thumbInsets.top - this.thumbInsets.bottom;
    }

    /**
     * The smallest thumb length: the drawable's intrinsic width, or 5 dp when it has none.
     */
    private int horizontalThumbWidth() {
        Drawable drawable = this.horizontalThumbDrawable();
        return drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : ViewUtils.dpToPixels(this.host.getContext(), 5.0F);
    }

    private int verticalThumbHeight() {
        Drawable drawable = this.verticalThumbDrawable();
        return drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : ViewUtils.dpToPixels(this.host.getContext(), 5.0F);
    }

    /**
     * Picks slot 0 or 1 from the thumb state, so a new seek drawable or a change in dragging
     * changes what is drawn.
     */
    private Drawable horizontalThumbDrawable() {
        return this.horizontalThumbDrawables[this.horizontalThumbState()];
    }

    private Drawable verticalThumbDrawable() {
        return this.verticalThumbDrawables[this.verticalThumbState()];
    }

    // 1 selects the seek thumb drawable, 0 the default one
    final int horizontalThumbState() {
        if (this.thumbsEnabled && this.getScrollableWidth() != 0 && this.horizontalTrackWidth() != 0) {
            Drawable drawable = this.horizontalThumbDrawables[1];
            if (drawable == null) {
                return 0;
            } else if (this.horizontalThumbDragging) {
                return 1;
            } else {
                float visibleRatio = (float) this.viewportBounds.width() / (float) this.getScrollableWidth();
                float thumbRatio = (float) drawable.getIntrinsicWidth() / (float) this.horizontalTrackWidth();
                return Float.compare(visibleRatio, thumbRatio) <= 0 ? 1 : 0;
            }
        } else {
            return 0;
        }
    }

    // 1 selects the seek thumb drawable, 0 the default one
    final int verticalThumbState() {
        if (this.thumbsEnabled && this.getContentHeight() != 0 && this.verticalTrackHeight() != 0) {
            Drawable drawable = this.verticalThumbDrawables[1];
            if (drawable == null) {
                return 0;
            } else if (this.verticalThumbDragging) {
                return 1;
            } else {
                float visibleRatio = (float) this.viewportBounds.height() / (float) this.getContentHeight();
                float thumbRatio = (float) drawable.getIntrinsicHeight() / (float) this.verticalTrackHeight();
                return Float.compare(visibleRatio, thumbRatio) <= 0 ? 1 : 0;
            }
        } else {
            return 0;
        }
    }

    private float horizontalScrollRatio(int offset) {
        return this.horizontalScrollRange() == 0 ? 0.0F : (float) offset / (float) this.horizontalScrollRange();
    }

    private float verticalScrollRatio(int offset) {
        return this.verticalScrollRange() == 0 ? 0.0F : (float) offset / (float) this.verticalScrollRange();
    }

    private int horizontalScrollRange() {
        if (this.horizontalThumbState() != 1) {
            return 0;
        } else {
            Drawable drawable = this.horizontalThumbDrawable();
            return this.horizontalTrackWidth() - drawable.getIntrinsicWidth();
        }
    }

    private int verticalScrollRange() {
        if (this.verticalThumbState() != 1) {
            return 0;
        } else {
            Drawable drawable = this.verticalThumbDrawable();
            return this.verticalTrackHeight() - drawable.getIntrinsicHeight();
        }
    }

    /**
     * Position within the scroll range as a fraction, outside 0..1 while over-scrolled; a range of
     * 0..600 at left 150 gives 0.25, and an empty range gives 0.
     */
    final float horizontalProgress() {
        return this.getMaxScrollX() - this.getMinScrollX() == 0 ? 0.0F : (this.viewportRect.left - (float) this.getMinScrollX()) / (float) (this.getMaxScrollX() - this.getMinScrollX());
    }

    final float verticalProgress() {
        return this.getMaxScrollY() - this.getMinScrollY() == 0 ? 0.0F : (this.viewportRect.top - (float) this.getMinScrollY()) / (float) (this.getMaxScrollY() - this.getMinScrollY());
    }

    private void requestDisallowParentIntercept(boolean disallow) {
        ViewParent parent = this.host.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }

    }

    /**
     * Returns 0 when the target already fits inside visible or covers it on both sides. Otherwise
     * it moves the nearest edges together but never past the target's near edge. Example: visible
     * 0..100 and target 80..150 give min(80, 50) = 50, and a target of 80..250 gives 80.
     */
    protected static int horizontalScrollDelta(Rect visible, Rect target) {
        if ((visible.left > target.left || visible.right < target.right) && (visible.left <= target.left || visible.right >= target.right)) {
            return visible.left < target.left ? Math.min(target.left - visible.left, target.right - visible.right) : -Math.min(visible.left - target.left, visible.right - target.right);
        } else {
            return 0;
        }
    }

    protected static int verticalScrollDelta(Rect visible, Rect target) {
        if ((visible.top > target.top || visible.bottom < target.bottom) && (visible.top <= target.top || visible.bottom >= target.bottom)) {
            return visible.top < target.top ? Math.min(target.top - visible.top, target.bottom - visible.bottom) : -Math.min(visible.top - target.top, visible.bottom - target.bottom);
        } else {
            return 0;
        }
    }

    /**
     * Compares rect with bounds moved by the viewport origin; the left and top overflows win over
     * right and bottom. Example: bounds 0..400 by 0..800 with the viewport at y 1000 give
     * 1000..1800, so a rect top of 900 gives dy -100.
     */
    protected Point computeScrollToShow(Rect rect, Rect bounds) {
        int dx = 0;
        int dy = 0;
        Rect shifted = this.toViewportRect(new Rect(bounds));
        if (rect.left < shifted.left) {
            dx += rect.left - shifted.left;
        } else if (rect.right > shifted.right) {
            dx += rect.right - shifted.right;
        }

        if (rect.top < shifted.top) {
            dy += rect.top - shifted.top;
        } else if (rect.bottom > shifted.bottom) {
            dy += rect.bottom - shifted.bottom;
        }

        return new Point(dx, dy);
    }

    // 1 inside the scroll limits, shrinking towards 0 as the viewport moves further into the over-scroll area
    protected float getEdgeResistanceX(float direction) {
        float minOverScroll = (float) this.getMinOverScrollX();
        float maxOverScroll = (float) this.getMaxOverScrollX();
        float minScroll = (float) this.getMinScrollX();
        float maxScroll = (float) this.getMaxScrollX();
        float position = this.viewportRect.left;
        float resistance;
        if (Float.compare(position, minScroll) <= 0 && Float.compare(direction, 0.0F) < 0) {
            if (Float.compare(minOverScroll, (float) this.contentBounds.left) == 0) {
                resistance = 0.0F;
            } else if (Float.compare(position, minOverScroll) <= 0) {
                resistance = 0.0F;
            } else {
                resistance = Math.abs((position - minOverScroll) / (minScroll - minOverScroll));
            }
        } else if (Float.compare(position, maxScroll) >= 0 && Float.compare(direction, 0.0F) > 0) {
            if (Float.compare(maxOverScroll, (float) this.contentBounds.right) == 0) {
                resistance = 0.0F;
            } else if (Float.compare(position, maxOverScroll) >= 0) {
                resistance = 0.0F;
            } else {
                resistance = Math.abs((position - maxOverScroll) / (maxScroll - maxOverScroll));
            }
        } else {
            resistance = 1.0F;
        }

        assert Float.compare(resistance, 0.0F) >= 0;

        return resistance;
    }

    /**
     * Same as getEdgeResistanceX, using the vertical limits, viewport top and content top and
     * bottom.
     */
    protected float getEdgeResistanceY(float direction) {
        float minOverScroll = (float) this.getMinOverScrollY();
        float maxOverScroll = (float) this.getMaxOverScrollY();
        float minScroll = (float) this.getMinScrollY();
        float maxScroll = (float) this.getMaxScrollY();
        float position = this.viewportRect.top;
        float resistance;
        if (Float.compare(position, minScroll) <= 0 && Float.compare(direction, 0.0F) < 0) {
            if (Float.compare(minOverScroll, (float) this.contentBounds.top) == 0) {
                resistance = 0.0F;
            } else if (Float.compare(position, minOverScroll) <= 0) {
                resistance = 0.0F;
            } else {
                resistance = Math.abs((position - minOverScroll) / (minScroll - minOverScroll));
            }
        } else if (Float.compare(position, maxScroll) >= 0 && Float.compare(direction, 0.0F) > 0) {
            if (Float.compare(maxOverScroll, (float) this.contentBounds.bottom) == 0) {
                resistance = 0.0F;
            } else if (Float.compare(position, maxOverScroll) >= 0) {
                resistance = 0.0F;
            } else {
                resistance = Math.abs((position - maxOverScroll) / (maxScroll - maxOverScroll));
            }
        } else {
            resistance = 1.0F;
        }

        assert Float.compare(resistance, 0.0F) >= 0;

        return resistance;
    }

    protected void onScrollStateUpdate(ScrollState state, float x, float y) {
    }

    protected void onScrollStateFinish(ScrollState state, float x, float y) {
    }

    protected void onFlingEnd() {
    }

    /**
     * The single state listener is told first, then the ancestor listeners in the order they were
     * collected.
     */
    private void notifyStateChanged(ScrollState oldState, ScrollState newState) {
        if (this.stateListener != null) {
            this.stateListener.onScrollStateChanged(this, oldState, newState);
        }

        Iterator iterator = this.scrollListeners.iterator();

        while (iterator.hasNext()) {
            ScrollListener listener = (ScrollListener) iterator.next();
            listener.onScrollStateChanged(this, oldState, newState);
        }

    }

    /**
     * Same order as notifyStateChanged; it runs after every scrollToPoint, with changed telling
     * whether the bounds moved.
     */
    private void notifyScrollListeners(boolean changed) {
        if (this.stateListener != null) {
            this.stateListener.onScrolled(this, changed);
        }

        Iterator iterator = this.scrollListeners.iterator();

        while (iterator.hasNext()) {
            ScrollListener listener = (ScrollListener) iterator.next();
            listener.onScrolled(this, changed);
        }

    }

    /**
     * Receives the rounded viewport origin, possibly pinned by STRETCH, on every scrollToPoint
     * even when nothing moved.
     */
    protected abstract void onScrollPositionChanged(int x, int y);
}
