/*
 * Lays out a popup bubble made of a content container, an arrow image above it and one below.
 * After layout only one arrow is visible, chosen by showBottomArrow. That arrow is centred
 * horizontally on arrowX and clamped between minLeft and the right inset, and the overlap offsets
 * let it cover the content's edge. Custom measuring applies only while the owning
 * BubbleFloatingView has anchors. Attaching the bubble or making it visible queues a show
 * animation through BubblePreDrawListener, which reads arrowX and showBottomArrow when the next
 * frame is drawn.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

class BubbleLayout extends FrameLayout {
    private static final boolean assertionsDisabled = (!BubbleFloatingView.class.desiredAssertionStatus());
    /**
     * Supplies the anchors, the show animation and its duration.
     */
    final BubbleFloatingView bubbleView;
    private final ViewGroup contentContainer;
    private final ImageView topArrow;
    private final ImageView bottomArrow;
    private int minLeft;
    private int rightInset;
    private int topOverlap;
    private int bottomOverlap;
    int arrowX;
    private int maxWidth;
    private int maxHeight;
    boolean showBottomArrow;

    public BubbleLayout(BubbleFloatingView bubbleFloatingView, Context context) {
        super(context, null);
        this.minLeft = 0;
        this.rightInset = 0;
        this.topOverlap = 0;
        this.bottomOverlap = 0;
        this.arrowX = 0;
        // maxWidth and maxHeight cap the measured size; left at Integer.MAX_VALUE they cap
        // nothing.
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.showBottomArrow = true;
        this.bubbleView = bubbleFloatingView;
        // Being clickable makes the bubble consume touches on its area instead of letting them
        // fall through to views beneath.
        setClickable(true);
        this.contentContainer = new FrameLayout(getContext());
        // The content and both arrows size themselves.
        addView(this.contentContainer, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.topArrow = new ImageView(getContext());
        addView(this.topArrow, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.bottomArrow = new ImageView(getContext());
        addView(this.bottomArrow, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setShowBottomArrow(boolean show) {
        this.showBottomArrow = show;
    }

    public void setArrowX(int x) {
        this.arrowX = x;
    }

    public void setTopArrowResource(int resId) {
        // A zero id is ignored and the previous image stays, here and in setBottomArrowResource.
        if (resId != 0) {
            this.topArrow.setImageResource(resId);
        }
    }

    public void setBottomArrowResource(int resId) {
        if (resId != 0) {
            this.bottomArrow.setImageResource(resId);
        }
    }

    public View getContent() {
        // Returns null when the container is empty or holds more than one view, as inflating a
        // layout may add several.
        return this.contentContainer.getChildCount() == 1 ? this.contentContainer.getChildAt(0) : null;
    }

    /**
     * The parameter order differs from the fields: top and bottom are how far each arrow overlaps
     * the content, while left and right bound the arrow's horizontal position.
     */
    public void setOffsets(int left, int top, int right, int bottom) {
        this.minLeft = left;
        this.topOverlap = top;
        this.rightInset = right;
        this.bottomOverlap = bottom;
    }

    public void setContentLayout(int layoutId) {
        // Id 0 keeps the current content; otherwise the old content is removed and the layout is
        // inflated straight into the container.
        if (layoutId != 0) {
            this.contentContainer.removeAllViews();
            LayoutInflater.from(getContext()).inflate(layoutId, this.contentContainer);
        }
    }

    public void setContent(View view, FrameLayout.LayoutParams layoutParams) {
        if (assertionsDisabled || view != null) {
            FrameLayout.LayoutParams layoutParams2;
            this.contentContainer.removeAllViews();
            // Null params mean WRAP_CONTENT in both directions; any earlier content has already
            // been removed.
            if (layoutParams == null) {
                layoutParams2 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams2 = layoutParams;
            }
            this.contentContainer.addView(view, layoutParams2);
            return;
        }
        throw new AssertionError();
    }

    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The animation replays each time the bubble becomes visible.
        if (visibility == View.VISIBLE) {
            startShowAnimation();
        }
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startShowAnimation();
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without anchors the plain FrameLayout measuring applies.
        if (this.bubbleView.anchors == null || this.bubbleView.anchors.length <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int availableWidth;
        int availableHeight;
        // UNSPECIFIED is treated as unbounded. Children are then measured AT_MOST
        // the available size.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            availableWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            availableWidth = Integer.MAX_VALUE;
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            availableHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            availableHeight = Integer.MAX_VALUE;
        }
        measureChildWithMargins(this.topArrow, MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST), 0, MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.AT_MOST), 0);
        measureChildWithMargins(this.contentContainer, MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST), 0, MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.AT_MOST), 0);
        measureChildWithMargins(this.bottomArrow, MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST), 0, MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.AT_MOST), 0);
        // Width follows the content only, so the arrows never widen the bubble. Height takes the
        // taller of the two arrow arrangements, so switching showBottomArrow needs no remeasure.
        // Example: content 200 high, a top arrow 20 high with overlap 4 gives 216, and a bottom
        // arrow 24 high with overlap 6 gives 218, so 218 is used.
        setMeasuredDimension(Math.min(this.contentContainer.getMeasuredWidth(), this.maxWidth), Math.min(Math.max(this.contentContainer.getMeasuredHeight() + this.topArrow.getMeasuredHeight() - this.topOverlap, this.contentContainer.getMeasuredHeight() + this.bottomArrow.getMeasuredHeight() - this.bottomOverlap), this.maxHeight));
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int contentBottom;
        if (this.showBottomArrow) {
            // INVISIBLE rather than GONE keeps the hidden arrow measured and in the layout.
            this.topArrow.setVisibility(View.INVISIBLE);
            this.bottomArrow.setVisibility(View.VISIBLE);
            // The arrow is centred on arrowX, which is taken in parent coordinates, so subtracting
            // left makes it local.
            int bottomArrowLeft = (this.arrowX - (this.bottomArrow.getMeasuredWidth() / 2)) - left;
            // minLeft is applied first, then the right-edge check, which wins if the bubble is too
            // narrow for both. Example: arrowX 300, left 20 and an arrow 30 wide give 265; with
            // width 280 and rightInset 10, 265 + 30 exceeds 270, so the arrow moves to 240.
            if (bottomArrowLeft < this.minLeft) {
                bottomArrowLeft = this.minLeft;
            }
            if (this.bottomArrow.getMeasuredWidth() + bottomArrowLeft > (right - left) - this.rightInset) {
                bottomArrowLeft = ((right - left) - this.rightInset) - this.bottomArrow.getMeasuredWidth();
            }
            // The arrow starts bottomOverlap pixels above the content's bottom edge, so it covers
            // that strip of the content.
            this.bottomArrow.layout(bottomArrowLeft, this.contentContainer.getMeasuredHeight() - this.bottomOverlap, bottomArrowLeft + this.bottomArrow.getMeasuredWidth(), (this.contentContainer.getMeasuredHeight() - this.bottomOverlap) + this.bottomArrow.getMeasuredHeight());
            // The content is remeasured to the full laid-out width, so it spans the bubble even if
            // it measured narrower, while keeping its measured height.
            this.contentContainer.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.contentContainer.getMeasuredHeight(), MeasureSpec.EXACTLY));
            this.contentContainer.layout(0, 0, right - left, this.contentContainer.getMeasuredHeight());
            return;
        }
        this.topArrow.setVisibility(View.VISIBLE);
        this.bottomArrow.setVisibility(View.INVISIBLE);
        int topArrowLeft = (this.arrowX - (this.topArrow.getMeasuredWidth() / 2)) - left;
        if (topArrowLeft < this.minLeft) {
            topArrowLeft = this.minLeft;
        }
        if (this.topArrow.getMeasuredWidth() + topArrowLeft > (right - left) - this.rightInset) {
            topArrowLeft = ((right - left) - this.rightInset) - this.topArrow.getMeasuredWidth();
        }
        // The top arrow sits at y 0.
        this.topArrow.layout(topArrowLeft, 0, this.topArrow.getMeasuredWidth() + topArrowLeft, this.topArrow.getMeasuredHeight());
        // The variable is reused as the content's top: the arrow height minus topOverlap, so the
        // content slides under the arrow by that amount.
        topArrowLeft = this.topArrow.getMeasuredHeight() - this.topOverlap;
        contentBottom = this.contentContainer.getMeasuredHeight() + topArrowLeft;
        this.contentContainer.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(contentBottom - topArrowLeft, MeasureSpec.EXACTLY));
        this.contentContainer.layout(0, topArrowLeft, right - left, contentBottom);
    }

    private final void startShowAnimation() {
        // Deferring to pre-draw lets the animation use the arrowX and arrow side as set after
        // layout.
        // A bubble not in a window yet starts it once attached, so the listener goes to the window's observer.
        if (!isAttachedToWindow()) {
            return;
        }
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnPreDrawListener(new BubblePreDrawListener(this, observer));
    }
}
