/*
 * Shows the page image under a draggable crop rectangle with a dimmed surround, edge lines and
 * eight handles. The rectangle lives in insets, which are distances from the padded content edges.
 * getClipRect turns them into view coordinates, getClipRatio turns them into fractions of the
 * padded size, and dragIndicator writes them back after each move. Padding comes first, from
 * updatePadding on the first pre-draw, sized to the page's aspect ratio. The first draw then seeds
 * insets from the page view's margins and asks the clip view to show its tools, while indicatorAt
 * maps a touch to the handle a drag should move.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.evlerio.R;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.reader.ui.general.EdgePainter;
import com.evlerio.reader.ui.reading.FixedPageClipView.ClipIndicator;

class ClipOverlayView extends FrameLayout {
    final FixedPageClipView clipView;
    private final PageImageView pageView;

    /**
     * Set once the first draw has seeded insets, so later draws keep the user's edits.
     */
    private boolean initialized = false;
    /**
     * Left, top, right and bottom distances of the clip rect from the padded edges, not a rect in
     * view coordinates.
     */
    private final RectF insets = new RectF();
    /**
     * Smallest clip size, in pixels from 150dp by 180dp, that dragging a handle may produce.
     */
    private final int minWidth = DisplayUtils.dpToPixels(getContext(), 150f);
    private final int minHeight = DisplayUtils.dpToPixels(getContext(), 180f);

    private final Paint maskPaint;
    private final EdgePainter handlePainter;

    public ClipOverlayView(FixedPageClipView clipView, Context context, ReadingView anchor) {
        super(context);

        this.clipView = clipView;

        // Lets this ViewGroup's overridden draw run rather than be skipped.
        setWillNotDraw(false);
        setBackgroundColor(getResources().getColor(R.color.general__shared__f8f8f8));

        pageView = new PageImageView(clipView, context);
        addView(pageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        maskPaint = new Paint();
        // Opaque black, then alpha 70 of 255, dimming the area outside the clip rect.
        maskPaint.setColor(0xff000000);
        maskPaint.setAlpha(70);

        handlePainter = new EdgePainter();
        handlePainter.setLineWidth(2.0f);
        handlePainter.setColor(0xffff0000);
    }

    /** The padding is set up before the first draw: the listener goes to the window's observer, from which it removes itself even when the view is gone before drawing. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnPreDrawListener(new ClipOverlayPreDrawListener(this, clipView, observer));
    }

    /**
     * Example: width 500 with padding 50 on each side gives 400, so insets.left 40 yields 0.1.
     * Before layout the divisors can be zero, giving infinity or NaN by float division.
     */
    public RectF getClipRatio() {
        float fullWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float fullHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return new RectF(insets.left / fullWidth,
                insets.top / fullHeight,
                insets.right / fullWidth,
                insets.bottom / fullHeight);
    }

    /**
     * Tests eight squares of side 40dp centred on the corners and edge midpoints in a fixed order,
     * and the first hit wins where squares overlap. Any other point gives CENTER_CENTER whenever
     * the clip rect lies inside the padded area, since that test ignores the point, and UNKNOW
     * otherwise.
     */
    public ClipIndicator indicatorAt(PointF point) {
        RectF clipBounds = getClipRect();
        int radius = DisplayUtils.dpToPixels(getContext(), 20f);
        if (new RectF(clipBounds.left - radius, clipBounds.top - radius,
                clipBounds.left + radius, clipBounds.top + radius).contains(point.x, point.y)) {
            return ClipIndicator.LEFT_TOP;
        } else if (new RectF(clipBounds.left - radius, clipBounds.top + clipBounds.height() / 2 - radius,
                clipBounds.left + radius, clipBounds.top + clipBounds.height() / 2 + radius).contains(point.x, point.y)) {
            return ClipIndicator.LEFT_CENTER;
        } else if (new RectF(clipBounds.left - radius, clipBounds.top + clipBounds.height() - radius,
                clipBounds.left + radius, clipBounds.top + clipBounds.height() + radius).contains(point.x, point.y)) {
            return ClipIndicator.LEFT_BOTTOM;
        } else if (new RectF(clipBounds.right - radius, clipBounds.top - radius,
                clipBounds.right + radius, clipBounds.top + radius).contains(point.x, point.y)) {
            return ClipIndicator.RIGHT_TOP;
        } else if (new RectF(clipBounds.right - radius, clipBounds.top + clipBounds.height() / 2 - radius,
                clipBounds.right + radius, clipBounds.top + clipBounds.height() / 2 + radius).contains(point.x, point.y)) {
            return ClipIndicator.RIGHT_CENTER;
        } else if (new RectF(clipBounds.right - radius, clipBounds.top + clipBounds.height() - radius,
                clipBounds.right + radius, clipBounds.top + clipBounds.height() + radius).contains(point.x, point.y)) {
            return ClipIndicator.RIGHT_BOTTOM;
        } else if (new RectF(clipBounds.left + clipBounds.width() / 2 - radius, clipBounds.top - radius,
                clipBounds.left + clipBounds.width() / 2 + radius, clipBounds.top + radius).contains(point.x, point.y)) {
            return ClipIndicator.CENTER_TOP;
        } else if (new RectF(clipBounds.left + clipBounds.width() / 2 - radius, clipBounds.top + clipBounds.height() - radius,
                clipBounds.left + clipBounds.width() / 2 + radius, clipBounds.top + clipBounds.height() + radius).contains(point.x, point.y)) {
            return ClipIndicator.CENTER_BOTTOM;
        } else if (new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom()).contains(clipBounds)) {
            return ClipIndicator.CENTER_CENTER;
        } else {
            return ClipIndicator.UNKNOW;
        }
    }

    /**
     * downPos is a movement delta, not a position: it is added to the edges the handle moves. Each
     * moved edge is first clamped to the padded area, then pushed back from the opposite edge to
     * the minimum size, so the minimum wins over the clamp. Example with minWidth 150: left 300,
     * right 500 and dx 100 give left 400 and width 100, so left becomes 350.
     */
    public void dragIndicator(ClipIndicator indicator, PointF downPos, int pointerType) {
        RectF bounds = getClipRect();
        Point offset = new Point((int) downPos.x, (int) downPos.y);
        switch (indicator) {
            case LEFT_TOP: {
                bounds.left = Math.max(getPaddingLeft(), bounds.left + offset.x);
                if (bounds.width() < minWidth) {
                    bounds.left = bounds.right - minWidth;
                }
                bounds.top = Math.max(getPaddingTop(), bounds.top + offset.y);
                if (bounds.height() < minHeight) {
                    bounds.top = bounds.bottom - minHeight;
                }
                break;
            }
            case LEFT_CENTER: {
                bounds.left = Math.max(getPaddingLeft(), bounds.left + offset.x);
                if (bounds.width() < minWidth) {
                    bounds.left = bounds.right - minWidth;
                }
                break;
            }
            case LEFT_BOTTOM: {
                bounds.left = Math.max(getPaddingLeft(), bounds.left + offset.x);
                if (bounds.width() < minWidth) {
                    bounds.left = bounds.right - minWidth;
                }
                bounds.bottom = Math.min(getHeight() - getPaddingBottom(), bounds.bottom + offset.y);
                if (bounds.height() < minHeight) {
                    bounds.bottom = bounds.top + minHeight;
                }
                break;
            }
            case RIGHT_TOP: {
                bounds.right = Math.min(getWidth() - getPaddingRight(), bounds.right + offset.x);
                if (bounds.width() < minWidth) {
                    bounds.right = bounds.left + minWidth;
                }
                bounds.top = Math.max(getPaddingTop(), bounds.top + offset.y);
                if (bounds.height() < minHeight) {
                    bounds.top = bounds.bottom - minHeight;
                }
                break;
            }
            case RIGHT_CENTER: {
                bounds.right = Math.min(getWidth() - getPaddingRight(), bounds.right + offset.x);
                if (bounds.width() < minWidth) {
                    bounds.right = bounds.left + minWidth;
                }
                break;
            }
            case RIGHT_BOTTOM: {
                bounds.right = Math.min(getWidth() - getPaddingRight(), bounds.right + offset.x);
                if (bounds.width() < minWidth) {
                    bounds.right = bounds.left + minWidth;
                }
                bounds.bottom = Math.min(getHeight() - getPaddingBottom(), bounds.bottom + offset.y);
                if (bounds.height() < minHeight) {
                    bounds.bottom = bounds.top + minHeight;
                }
                break;
            }
            case CENTER_TOP: {
                bounds.top = Math.max(getPaddingTop(), bounds.top + offset.y);
                if (bounds.height() < minHeight) {
                    bounds.top = bounds.bottom - minHeight;
                }
                break;
            }
            case CENTER_BOTTOM: {
                bounds.bottom = Math.min(getHeight() - getPaddingBottom(), bounds.bottom + offset.y);
                if (bounds.height() < minHeight) {
                    bounds.bottom = bounds.top + minHeight;
                }
                break;
            }
            case CENTER_CENTER: {
                // Moves the whole rect, then shifts it back inside. The right and bottom checks
                // come last, so a rect larger than the area ends aligned to the right or bottom.
                // Example: area 20..420, rect 100..300 and dx -120 give -20..180, so diffX is 40
                // and the result is 20..220.
                bounds.offset(offset.x, offset.y);
                float diffX = 0;
                float diffY = 0;
                if (bounds.left < getPaddingLeft()) {
                    diffX = getPaddingLeft() - bounds.left;
                }
                if (bounds.top < getPaddingTop()) {
                    diffY = getPaddingTop() - bounds.top;
                }
                if (bounds.right > getWidth() - getPaddingRight()) {
                    diffX = getWidth() - getPaddingRight() - bounds.right;
                }
                if (bounds.bottom > getHeight() - getPaddingBottom()) {
                    diffY = getHeight() - getPaddingBottom() - bounds.bottom;
                }
                if (diffX != 0 || diffY != 0) {
                    bounds.offset(diffX, diffY);
                }
                break;
            }
            // UNKNOW leaves bounds as they were, so insets are rewritten unchanged.
            default: {
                break;
            }
        }
        // Stores the result back as insets so getClipRect and getClipRatio stay consistent.
        insets.set(bounds.left - getPaddingLeft(), bounds.top - getPaddingTop(),
                getWidth() - getPaddingRight() - bounds.right, getHeight() - getPaddingBottom() - bounds.bottom);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Children, the page image, are drawn first so the mask, edges and handles lie on top.
        super.draw(canvas);
        // Insets are seeded on the first draw, after layout, when the page view has a size for its
        // scaled bounds.
        if (!initialized) {
            initInsets();
            initialized = true;
        }

        RectF clipBounds = getClipRect();

        Rect bounds = new Rect((int) clipBounds.left, (int) clipBounds.top,
                (int) clipBounds.right, (int) clipBounds.bottom);
        // Each edge call gets the clip span across the full view along the other axis, with
        // gravity naming which side of the clip rect to paint.
        handlePainter.drawEdge(canvas, new Rect(bounds.left, 0, bounds.right, getHeight()), Gravity.LEFT);
        handlePainter.drawEdge(canvas, new Rect(0, bounds.top, getWidth(), bounds.bottom), Gravity.TOP);
        handlePainter.drawEdge(canvas, new Rect(bounds.left, 0, bounds.right, getHeight()), Gravity.RIGHT);
        handlePainter.drawEdge(canvas, new Rect(0, bounds.top, getWidth(), bounds.bottom), Gravity.BOTTOM);

        // Four non-overlapping strips, full width above and below and then left and right between
        // them, so the dim alpha is applied once everywhere outside the clip rect.
        canvas.drawRect(new Rect(0, 0, getWidth(), bounds.top), maskPaint);
        canvas.drawRect(new Rect(0, bounds.bottom, getWidth(), getHeight()), maskPaint);
        canvas.drawRect(new Rect(0, bounds.top, bounds.left, bounds.bottom), maskPaint);
        canvas.drawRect(new Rect(bounds.right, bounds.top, getWidth(), bounds.bottom), maskPaint);

        // Grows the rect by half the slider's intrinsic size per side, the offset a drawable of
        // that size needs to be centred on the original corners and edge midpoints when aligned to
        // them by gravity.
        bounds.left -= clipView.sliderDrawable.getIntrinsicWidth() / 2;
        bounds.right += clipView.sliderDrawable.getIntrinsicWidth() / 2;
        bounds.top -= clipView.sliderDrawable.getIntrinsicHeight() / 2;
        bounds.bottom += clipView.sliderDrawable.getIntrinsicHeight() / 2;
        DisplayUtils.drawWithGravity(canvas, clipView.sliderDrawable, bounds, Gravity.TOP | Gravity.LEFT);
        DisplayUtils.drawWithGravity(canvas, clipView.sliderDrawable, bounds, Gravity.BOTTOM | Gravity.LEFT);
        DisplayUtils.drawWithGravity(canvas, clipView.sliderDrawable, bounds, Gravity.LEFT | Gravity.CENTER_VERTICAL);
        DisplayUtils.drawWithGravity(canvas, clipView.sliderDrawable, bounds, Gravity.TOP | Gravity.RIGHT);
        DisplayUtils.drawWithGravity(canvas, clipView.sliderDrawable, bounds, Gravity.BOTTOM | Gravity.RIGHT);
        DisplayUtils.drawWithGravity(canvas, clipView.sliderDrawable, bounds, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        DisplayUtils.drawWithGravity(canvas, clipView.sliderDrawable, bounds, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        DisplayUtils.drawWithGravity(canvas, clipView.sliderDrawable, bounds, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Copies the page view's margin pixels straight into insets. Because its only call sits behind
     * the initialized check in draw, it shows the clip tools once.
     */
    private void initInsets() {
        RectF bounds = pageView.getScaledBounds();
        insets.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        clipView.showToolView();
    }

    /**
     * Builds a new RectF on each call, so callers such as dragIndicator may change it freely.
     */
    final RectF getClipRect() {
        return new RectF(getPaddingLeft() + insets.left, getPaddingTop() + insets.top,
                getWidth() - getPaddingRight() - insets.right, getHeight() - getPaddingBottom() - insets.bottom);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    final void updatePadding() {
        // The default is a uniform 20dp. With a usable drawable, one axis keeps 20dp and the other
        // is widened to centre the page at its aspect ratio.
        int fullMargin = DisplayUtils.dpToPixels(getContext(), 20f);
        int horPadding = fullMargin;
        int verPadding = fullMargin;
        int width = getWidth();
        int height = getHeight();
        Drawable pageDrawable = pageView.getDrawable();
        if (pageDrawable != null && pageDrawable.getIntrinsicWidth() != 0 && pageDrawable.getIntrinsicHeight() != 0) {
            if (clipView.pageModel.isFitToHeight()) {
                // Fit to height: the page spans the height minus both margins and its width
                // follows the ratio. Example: view 1200x1920, margin 60 and drawable 600x1000 give
                // a page 1800 high and 1080 wide, so horPadding is (1200-1080)/2 = 60.
                horPadding = (width - Math.round((height - 2 * fullMargin) * 1.0f * pageDrawable.getIntrinsicWidth() / pageDrawable.getIntrinsicHeight())) / 2;
            } else {
                // Fit to width: the same rule with the axes swapped; integer division truncates
                // the padding.
                verPadding = (height - Math.round((width - 2 * fullMargin) * 1.0f * pageDrawable.getIntrinsicHeight() / pageDrawable.getIntrinsicWidth())) / 2;
            }
        }
        setPadding(horPadding, verPadding, horPadding, verPadding);
    }
}
