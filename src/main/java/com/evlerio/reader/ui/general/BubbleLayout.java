package com.evlerio.reader.ui.general;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

class BubbleLayout extends FrameLayout {
    /**
     * Assertions are checked against BubbleFloatingView's setting, so setContent's null check only
     * runs when assertions are enabled.
     */
    private static final boolean assertionsDisabled = (!BubbleFloatingView.class.desiredAssertionStatus());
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
        this.maxWidth = Integer.MAX_VALUE;
        this.maxHeight = Integer.MAX_VALUE;
        this.showBottomArrow = true;
        this.bubbleView = bubbleFloatingView;
        setClickable(true);
        this.contentContainer = new FrameLayout(getContext());
        // -2 is WRAP_CONTENT. The content and both arrows size themselves.
        addView(this.contentContainer, new FrameLayout.LayoutParams(-2, -2));
        this.topArrow = new ImageView(getContext());
        addView(this.topArrow, new FrameLayout.LayoutParams(-2, -2));
        this.bottomArrow = new ImageView(getContext());
        addView(this.bottomArrow, new FrameLayout.LayoutParams(-2, -2));
    }

    public void setShowBottomArrow(boolean z) {
        this.showBottomArrow = z;
    }

    public void setArrowX(int i) {
        this.arrowX = i;
    }

    public void setTopArrowResource(int i) {
        if (i != 0) {
            this.topArrow.setImageResource(i);
        }
    }

    public void setBottomArrowResource(int i) {
        if (i != 0) {
            this.bottomArrow.setImageResource(i);
        }
    }

    /**
     * This returns null unless the container holds exactly one child.
     */
    public View getContent() {
        return this.contentContainer.getChildCount() == 1 ? this.contentContainer.getChildAt(0) : null;
    }

    /**
     * The argument order is left, top, right, bottom. Left and right limit the arrow's x position,
     * and top and bottom are how far each arrow overlaps the content.
     */
    public void setOffsets(int i, int i2, int i3, int i4) {
        this.minLeft = i;
        this.topOverlap = i2;
        this.rightInset = i3;
        this.bottomOverlap = i4;
    }

    public void setContentLayout(int i) {
        if (i != 0) {
            this.contentContainer.removeAllViews();
            LayoutInflater.from(getContext()).inflate(i, this.contentContainer);
        }
    }

    public void setContent(View view, FrameLayout.LayoutParams layoutParams) {
        // When assertions are disabled, a null view reaches addView.
        if (assertionsDisabled || view != null) {
            FrameLayout.LayoutParams layoutParams2;
            this.contentContainer.removeAllViews();
            if (layoutParams == null) {
                layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
            } else {
                layoutParams2 = layoutParams;
            }
            this.contentContainer.addView(view, layoutParams2);
            return;
        }
        throw new AssertionError();
    }

    protected void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        // 0 is View.VISIBLE. The animation replays each time the bubble becomes visible.
        if (i == 0) {
            startShowAnimation();
        }
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startShowAnimation();
    }

    protected void onMeasure(int i, int i2) {
        // Without anchors, this measures like a plain FrameLayout.
        if (this.bubbleView.anchors == null || this.bubbleView.anchors.length <= 0) {
            super.onMeasure(i, i2);
            return;
        }
        int size;
        int size2;
        // Mode 0 is UNSPECIFIED, which is treated as unbounded. Children are then measured AT_MOST
        // the available size.
        if (MeasureSpec.getMode(i) != 0) {
            size = MeasureSpec.getSize(i);
        } else {
            size = Integer.MAX_VALUE;
        }
        if (MeasureSpec.getMode(i2) != 0) {
            size2 = MeasureSpec.getSize(i2);
        } else {
            size2 = Integer.MAX_VALUE;
        }
        measureChildWithMargins(this.topArrow, MeasureSpec.makeMeasureSpec(size, Integer.MIN_VALUE), 0, MeasureSpec.makeMeasureSpec(size2, Integer.MIN_VALUE), 0);
        measureChildWithMargins(this.contentContainer, MeasureSpec.makeMeasureSpec(size, Integer.MIN_VALUE), 0, MeasureSpec.makeMeasureSpec(size2, Integer.MIN_VALUE), 0);
        measureChildWithMargins(this.bottomArrow, MeasureSpec.makeMeasureSpec(size, Integer.MIN_VALUE), 0, MeasureSpec.makeMeasureSpec(size2, Integer.MIN_VALUE), 0);
        // The height is the content plus the taller of the two arrow-minus-overlap extents. For
        // example, content 100 with a 20 px arrow and 5 overlap gives 115, capped by maxHeight.
        setMeasuredDimension(Math.min(this.contentContainer.getMeasuredWidth(), this.maxWidth), Math.min(Math.max(this.contentContainer.getMeasuredHeight() + this.topArrow.getMeasuredHeight() - this.topOverlap, this.contentContainer.getMeasuredHeight() + this.bottomArrow.getMeasuredHeight() - this.bottomOverlap), this.maxHeight));
    }

    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int i5;
        if (this.showBottomArrow) {
            // INVISIBLE rather than GONE keeps the measured arrow sizes that onMeasure relied on.
            this.topArrow.setVisibility(4);
            this.bottomArrow.setVisibility(0);
            // The arrow is centred on arrowX, which is taken in parent coordinates, so subtracting
            // i makes it local.
            int measuredWidth = (this.arrowX - (this.bottomArrow.getMeasuredWidth() / 2)) - i;
            if (measuredWidth < this.minLeft) {
                measuredWidth = this.minLeft;
            }
            // The right clamp runs after the left one, so on a narrow bubble the right limit wins.
            if (this.bottomArrow.getMeasuredWidth() + measuredWidth > (i3 - i) - this.rightInset) {
                measuredWidth = ((i3 - i) - this.rightInset) - this.bottomArrow.getMeasuredWidth();
            }
            this.bottomArrow.layout(measuredWidth, this.contentContainer.getMeasuredHeight() - this.bottomOverlap, measuredWidth + this.bottomArrow.getMeasuredWidth(), (this.contentContainer.getMeasuredHeight() - this.bottomOverlap) + this.bottomArrow.getMeasuredHeight());
            // The content is remeasured at exactly the laid-out width, so it fills the bubble even
            // when it measured narrower.
            this.contentContainer.measure(MeasureSpec.makeMeasureSpec(i3 - i, 1073741824), MeasureSpec.makeMeasureSpec(this.contentContainer.getMeasuredHeight(), 1073741824));
            this.contentContainer.layout(0, 0, i3 - i, this.contentContainer.getMeasuredHeight());
            return;
        }
        this.topArrow.setVisibility(0);
        this.bottomArrow.setVisibility(4);
        int measuredWidth2 = (this.arrowX - (this.topArrow.getMeasuredWidth() / 2)) - i;
        if (measuredWidth2 < this.minLeft) {
            measuredWidth2 = this.minLeft;
        }
        if (this.topArrow.getMeasuredWidth() + measuredWidth2 > (i3 - i) - this.rightInset) {
            measuredWidth2 = ((i3 - i) - this.rightInset) - this.topArrow.getMeasuredWidth();
        }
        this.topArrow.layout(measuredWidth2, 0, this.topArrow.getMeasuredWidth() + measuredWidth2, this.topArrow.getMeasuredHeight());
        // From here the variable holds the content's top, which is the arrow height minus the
        // overlap.
        measuredWidth2 = this.topArrow.getMeasuredHeight() - this.topOverlap;
        i5 = this.contentContainer.getMeasuredHeight() + measuredWidth2;
        this.contentContainer.measure(MeasureSpec.makeMeasureSpec(i3 - i, 1073741824), MeasureSpec.makeMeasureSpec(i5 - measuredWidth2, 1073741824));
        this.contentContainer.layout(0, measuredWidth2, i3 - i, i5);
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
