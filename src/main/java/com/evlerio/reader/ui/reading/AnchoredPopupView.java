/*
 * Places one bubble child beside an anchor rectangle and slides it in sideways. setAnchorRect
 * stores the anchor and requests a layout. onLayout then picks the bubble's direction from which
 * half the anchor's centre falls in, puts the bubble above, below or vertically centred depending
 * on free space, and lays it out there. show plays a horizontal slide built from the bubble's
 * direction and bounds, guarded by the animating flag, and attaches a listener only when a dismiss
 * action was given.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.evlerio.core.ui.ViewUtils;

public class AnchoredPopupView extends FrameLayout {

    final PopupBubbleView bubble;

    /**
     * Length in milliseconds of each slide animation and of the set that wraps it.
     */
    private final int animDuration = 200;
    /**
     * Kept in screen coordinates between layouts; null until setAnchorRect gets a non-null rect,
     * and onLayout does nothing while it is null.
     */
    RectF anchorRect = null;
    /**
     * 这个偏移是锚点区域距离气泡的最小间隙！
     */
    private int verticalOffset = 0;
    /**
     * 正在显示/隐藏动画过程中
     */
    boolean animating = false;

    private final Rect placementRect = new Rect();
    private final Rect parentRect = new Rect();
    final Runnable dismissAction; //对外的接口：动画结束时调用

    public AnchoredPopupView(Context context, AttributeSet attrs, Runnable dismiss) {
        super(context, attrs);
        bubble = new PopupBubbleView(this, context);
        // -2 is WRAP_CONTENT for both dimensions, so the bubble's size comes from its own
        // measurement.
        addView(bubble, new LayoutParams(-2, -2));
        dismissAction = dismiss;
    }

    public AnchoredPopupView(Context context, Runnable dismissAction) {
        this(context, null, dismissAction);
    }

    public void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }

    public View getCenterView() {
        return bubble.getContentView();
    }

    public void setAnchorRect(Rect rect) {
        // A null rect is ignored and the previous anchor, if any, stays in effect.
        if (rect != null) {
            anchorRect = new RectF(rect);
            requestLayout();
            invalidate();
        }
    }

    /**
     * 播放滑出动画，结束后执行 dismissAction
     */
    public void show() {
        // A second call while an animation runs is dropped, so the slide is not restarted midway.
        if (!animating) {
            animating = true;

            AnimationSet showAnimationSet = createShowAnimation(bubble.direction, bubble.bounds);

            if (dismissAction != null) {
                showAnimationSet.setAnimationListener(new PopupAnimationListener(this));
            }
            showAnimationSet.setDuration(animDuration);
            bubble.playAnimation(showAnimationSet);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (anchorRect != null) {
            parentRect.left = l;
            parentRect.top = t;
            parentRect.right = r;
            parentRect.bottom = b;
            // A positive difference means the anchor's centre is left of the parent's centre,
            // giving direction 0; otherwise, including exact centring, direction 1.
            if (parentRect.centerX() - anchorRect.centerX() > 0) {
                bubble.setDirection(0);
            } else {
                bubble.setDirection(1);
            }
            // Both specs 0 mean UNSPECIFIED, so the bubble reports the size it wants before its
            // frame is chosen.
            bubble.measure(0, 0);
            //获取在屏幕中的位置
            int[] location = new int[2];
            getLocationOnScreen(location);

            // Converts the anchor from screen to this view's coordinates for this pass; it goes
            // back to screen coordinates at the end, so later layouts start from the same anchor.
            anchorRect.offset(-location[0], -location[1]);
            //计算上下空间
            int spaceAbove = (int) (anchorRect.top - parentRect.top - verticalOffset);
            int spaceBelow = (int) (parentRect.bottom - anchorRect.bottom - verticalOffset);
            int bubbleHeight = bubble.getMeasuredHeight();
            int bubbleMargin = ViewUtils.dpToPixels(getContext(), 50f);
            // Above needs strictly more room than the bubble, below only as much, and when it fits
            // somewhere the larger side wins. Example: anchor 300..340, parent 0..1000, offset 10
            // and height 200 give 290 above and 650 below, so the bubble goes below at 350..550.
            if (spaceAbove > bubbleHeight || spaceBelow >= bubbleHeight) {
                if (spaceAbove > spaceBelow) {
                    //显示在上方
                    placementRect.top = (int) (anchorRect.top - bubble.getMeasuredHeight() - verticalOffset);
                    placementRect.bottom = (int) (anchorRect.top - verticalOffset);
                } else {
                    //显示在下方
                    placementRect.top = (int) (anchorRect.bottom + verticalOffset);
                    placementRect.bottom = Math.min((int) (anchorRect.bottom + bubble.getMeasuredHeight() + verticalOffset), b);
                }
            } else {
                //显示在一半
                placementRect.top = (b - t) / 2 - bubble.getMeasuredHeight() / 2;
                placementRect.bottom = placementRect.top + bubble.getMeasuredHeight();
            }
            // Anchor on the left half: the bubble hugs the left edge with its right edge kept at
            // least 50dp inside r. Otherwise it hugs the right edge with its left kept at least
            // 50dp from zero.
            if (parentRect.centerX() - anchorRect.centerX() > 0) {
                placementRect.left = l;
                placementRect.right = Math.min(bubble.getMeasuredWidth(), r - bubbleMargin);
            } else {
                placementRect.left = Math.max(r - bubble.getMeasuredWidth(), bubbleMargin);
                placementRect.right = r;
            }
            bubble.setPlacement(placementRect);
            bubble.layout(placementRect.left, placementRect.top, placementRect.right, placementRect.bottom);
            anchorRect.offset(location[0], location[1]);
        }
    }

    /**
     * dir 0 starts one bubble-width to the left and dir 1 one width to the right, both easing to
     * zero; for example, bounds 300 wide with dir 0 start at x -300.
     */
    protected AnimationSet createShowAnimation(int dir, Rect srcRect) {
        AnimationSet set = new AnimationSet(false);
        TranslateAnimation animation = new TranslateAnimation(dir == 0 ? (float) (srcRect.left - srcRect.right) : -srcRect.left + srcRect.right, 0.0F, 0.0F, 0.0F);
        animation.setDuration(animDuration);
        animation.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(animation);
        set.setDuration(animDuration);
        return set;
    }

    /**
     * Mirror of createShowAnimation: moves from rest out by one bubble-width on the same side.
     */
    protected AnimationSet createHideAnimation(int dir, Rect srcRect) {
        AnimationSet set = new AnimationSet(false);
        TranslateAnimation animation = new TranslateAnimation(0.0F, dir == 0 ? (float) (srcRect.left - srcRect.right) : -srcRect.left + srcRect.right, 0.0F, 0.0F);
        animation.setDuration(animDuration);
        animation.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(animation);
        set.setDuration(animDuration);
        return set;
    }
}
