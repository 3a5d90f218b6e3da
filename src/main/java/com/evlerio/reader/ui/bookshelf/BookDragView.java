/*
 * Draws a floating copy of a bookshelf item while it is dragged, scaling and placing it through a
 * static child transformation rather than through layout. Each scale change starts an
 * AlphaAnimation whose 0-to-1 progress eases currentScale toward targetScale. An InvalidateLoop
 * keeps redrawing until that animation ends, and each redraw calls getChildStaticTransformation,
 * which advances it. Callers move the copy with moveBy or setDragPosition, then finish with
 * animateToRect, which flies it into a rectangle, or animateToAnchor, which slides it back to the
 * anchor point.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.general.DkSimulationInterpolator;

class BookDragView extends FrameLayout {
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private final BookshelfLayout bookshelfView;
    private final DragItemView dragItemView;
    private final float enlargeScale = 1.1f;
    private final float shrinkScale = 0.9f;
    private final PointF dragPosition = new PointF();
    private final PointF viewCenter = new PointF();
    private final PointF anchorPoint = new PointF();
    /**
     * While this rectangle is non-empty, the child is placed into it instead of at the drag point;
     * InvalidateLoop empties it after running an end action.
     */
    final RectF targetRect = new RectF();
    /**
     * The current scale animation; its alpha is read as progress, not opacity, and InvalidateLoop
     * reads it through this field.
     */
    AlphaAnimation animation = null;
    private float currentScale = 1f;
    private float targetScale = 1f;
    Runnable endAction = null;

    public BookDragView(BookshelfLayout bookshelfView, Context context, DragItemView dragItemView) {
        super(context);
        this.bookshelfView = bookshelfView;
        this.dragItemView = new DragItemView(getContext());
        this.dragItemView.setItemData(dragItemView.getItem());
        this.dragItemView.setItemStatus(DragItemStatus.Dragging);
        this.dragItemView.refresh();
        this.addView(this.dragItemView, dragItemView.getWidth(), dragItemView.getHeight());
        // The drag point starts at the centre of the source's drag bounds, passed through
        // ViewUtils.transformPointFromRoot with the source view. The anchor starts there too, so
        // animateToAnchor without setAnchorPoint returns the copy to where the drag began.
        this.dragPosition.set(dragItemView.getDragBounds().width() / 2.0F, dragItemView.getDragBounds().height() / 2.0F);
        ViewUtils.transformPointFromRoot(this.dragPosition, dragItemView);
        this.anchorPoint.set(this.dragPosition);
        this.viewCenter.set(dragItemView.getViewCenter());
        // Static transformations must be enabled or getChildStaticTransformation is never
        // consulted; unclipped children let the enlarged copy draw past this layout's bounds.
        this.setStaticTransformationsEnabled(true);
        this.setClipChildren(false);
        this.enlarge();
    }

    public void enlarge() {
        this.startScaleAnimation(this.enlargeScale, 300L);
    }

    public void shrink() {
        this.startScaleAnimation(this.shrinkScale, 300L);
    }

    /**
     * Shifts both the drawing point and the centre reported by getViewCenter and updateBounds,
     * whereas setDragPosition moves only the drawing point.
     */
    public void moveBy(int delX, int delY) {
        this.dragPosition.offset((float) delX, (float) delY);
        this.viewCenter.offset((float) delX, (float) delY);
        this.getChildAt(0).invalidate();
    }

    public PointF getViewCenter() {
        return this.viewCenter;
    }

    public void updateBounds(RectF bounds) {
        // Example: view bounds of 100 by 150 at scale 1.1 give a 110 by 165 rectangle centred on
        // viewCenter.
        float width = this.dragItemView.getViewBounds().width() * this.currentScale;
        float height = this.dragItemView.getViewBounds().height() * this.currentScale;
        bounds.set(this.viewCenter.x - width / 2.0F, this.viewCenter.y - height / 2.0F, this.viewCenter.x - width / 2.0F + width, this.viewCenter.y - height / 2.0F + height);
    }

    public void setAnchorPoint(PointF anchorPoint) {
        this.anchorPoint.set(anchorPoint);
    }

    public void animateToRect(Rect rect, long durationMillis, Runnable endAction) {
        this.targetRect.set(rect);
        this.endAction = endAction;
        // Shrinks to this fixed scale while placing the copy into rect; InvalidateLoop runs
        // endAction once the scale animation has ended.
        this.startScaleAnimation(0.42105263F, durationMillis);
    }

    public void animateToAnchor(long duration, Runnable endAction) {
        float startX = this.dragPosition.x;
        float startY = this.dragPosition.y;
        float endX = this.anchorPoint.x;
        float endY = this.anchorPoint.y;
        // Position uses its own local animation: nothing starts it explicitly, so
        // PositionAnimator's first getTransformation call fixes its start time, and its listener
        // runs endAction when it ends. Scale returns to 1 over the same duration.
        AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setInterpolator(new DkSimulationInterpolator(DkSimulationInterpolator.Mode.DECELERATE));
        animation.initialize(0, 0, 0, 0);
        animation.setDuration(duration);
        animation.setAnimationListener(new AnimationEndListener(this,endAction));
        Runnable thread = new PositionAnimator(this, animation, startX, endX, startY, endY);
        this.startScaleAnimation(1.0f, duration);
        thread.run();
    }

    // 根据当前缩放比例与拖拽位置为子View设置变换矩阵
    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        PointF point = (PointF) ViewUtils.sPointFPool.acquire();
        point.set(this.dragPosition);
        ViewUtils.mapPointFromRoot(point, this);
        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);
        if (this.animation != null) {
            if (!this.animation.hasEnded()) {
                Transformation current = new Transformation();
                this.animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), current);
                // Each frame closes the remaining gap by the current progress, so the value
                // reaches targetScale exactly when progress hits 1. Example: going from 1.0 toward
                // 1.1 at progress 0.5 gives 1.05. After the animation ends the last value stays;
                // with no animation the target applies at once.
                this.currentScale += (this.targetScale - this.currentScale) * current.getAlpha();
            }
        } else {
            this.currentScale = this.targetScale;
        }
        float pivotX = (float) this.dragItemView.getWidth() / 2.0F;
        float pivotY = (float) this.dragItemView.getHeight() / 2.0F;
        // The matrix maps child x to x * scale + pivot + delta, because both pre-calls apply
        // before the pivot translate and the delta is added after them.
        t.getMatrix().preTranslate(pivotX, pivotY);
        t.getMatrix().preScale(this.currentScale, this.currentScale);
        float deltaY;
        float deltaX;
        if (!this.targetRect.isEmpty()) {
            Rect padding = (Rect) ViewUtils.sRectPool.acquire();
            this.dragItemView.getItemDrawable().getPadding(padding);
            // Puts the scaled copy's left and top at the target's centre minus half its scaled
            // size, shifted back by half the drawable padding; padding.left / 2 is integer
            // division.
            deltaX = -pivotX - (float) (padding.left / 2) + this.targetRect.centerX() - this.targetRect.width() * this.currentScale / 2.0F;
            deltaY = -pivotY - (float) (padding.top / 2) + this.targetRect.centerY() - this.targetRect.height() * this.currentScale / 2.0F;
            ViewUtils.sRectPool.release(padding);
        } else {
            // diff equals (1 + scale) / 2, which lands the child's centre on the drag point.
            // Example: width 100 at scale 1.1 gives diff 1.05, pivot 50 and delta x - 105, so the
            // left edge sits at x - 55 and the 110-wide copy is centred on x.
            float diff = 1.0F + (this.currentScale - 1.0F) / 2.0F;
            deltaX = point.x - (float) this.dragItemView.getWidth() * diff;
            deltaY = point.y - (float) this.dragItemView.getHeight() * diff;
        }
        t.getMatrix().postTranslate(deltaX, deltaY);
        ViewUtils.sPointFPool.release(point);
        return true;
    }

    void setDragPosition(float x, float y) {
        this.dragPosition.set(x, y);
        this.getChildAt(0).invalidate();
    }

    /**
     * Cancelling first means only the newest target scale is pursued. The new animation begins on
     * its first frame, fill-after holds progress at 1 once done, and a fresh InvalidateLoop is
     * posted to drive redraws.
     */
    private void startScaleAnimation(float scale, long durationMillis) {
        if (this.animation != null) {
            this.animation.cancel();
            this.animation = null;
        }
        this.targetScale = scale;
        this.animation = new AlphaAnimation(0.0F, 1.0F);
        this.animation.setFillEnabled(true);
        this.animation.setFillAfter(true);
        this.animation.setDuration(durationMillis);
        this.animation.start();
        this.post(new InvalidateLoop(this));
    }
}
