/*
 * Runnable that animates a ZoomView toward a target scale, angle and anchor position, reposting
 * itself through TaskRunner2 each frame. An AlphaAnimation from 0 to 1, lasting 300 ms with
 * accelerate-decelerate easing, serves only as a progress clock. Each frame reads the clock's
 * alpha, interpolates scale, angle and the anchor's position, and calls applyZoom. The end action
 * runs when the clock finishes or the zoom target disappears; the cancel action runs if cancel
 * comes first.
 */
package com.evlerio.core.ui;

import android.graphics.PointF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.evlerio.core.sys.RunnableUtils;
import com.evlerio.core.sys.TaskRunner2;

/**
 * ZoomAnimation以 {@link AlphaAnimation} 的进度为插值，把 {@link ZoomView} 平滑地缩放、旋转和移动到指定的状态。
 */
public class ZoomAnimation implements Runnable {

    final ZoomView zoomView;

    /**
     * The anchor in the zoom target's coordinates stays fixed while its position on the ZoomView
     * moves from currentPoint to endPoint.
     */
    private final PointF startPoint;
    /**
     * The anchor's starting position, mapped into the ZoomView and offset by minus the view's
     * scroll.
     */
    private final PointF currentPoint;
    private final PointF endPoint;

    private final float startScale;
    private final float startAngle;
    private final float endScale;
    private final float endAngle;

    private final AlphaAnimation alphaAnimation;
    private final Transformation transformation;
    private final Runnable endAction;
    private final Runnable cancelAction;
    private boolean cancelled;
    private boolean started;

    /**
     * 创建新的 {@link ZoomAnimation}。
     *
     * @param view        要动画于的 {@link ZoomView}
     * @param worksX      内容视图上锚点的 X 坐标
     * @param worksY      内容视图上锚点的 Y 坐标
     * @param focusWorksX 锚点最终所在位置的 X 坐标
     * @param focusWorksY 锚点最终所在位置的 Y 坐标
     * @param scale       要设置的比例
     * @param angle       要设置的旋转角度，单位为度
     * @param endAction   当动画结束时要执行的任务
     * @param cancelAction 当动画被取消时要执行的任务
     */
    public ZoomAnimation(
            ZoomView view, float worksX, float worksY, float focusWorksX, float focusWorksY,
            float scale, float angle, Runnable endAction, Runnable cancelAction) {
        startPoint = new PointF();
        currentPoint = new PointF();
        endPoint = new PointF();
        alphaAnimation = new AlphaAnimation(0f, 1f);
        transformation = new Transformation();
        cancelled = false;
        zoomView = view;

        View targetView = ZoomView.getZoomTarget(zoomView);
        assert (targetView != null);

        startPoint.set(worksX, worksY);
        currentPoint.set(worksX, worksY);
        ViewUtils.mapPointBetweenViews(currentPoint, targetView, view);
        currentPoint.offset(-view.getScrollX(), -view.getScrollY());
        startScale = view.getZoomFactor();
        // The current angle is passed with bounds half a turn either side of the target; a target
        // of 10 gives bounds of -170 to 190. The interpolation below starts from the result.
        startAngle = (float) ViewUtils.wrapAngle(
                view.getZoomAngle(), angle - 180, angle + 180);

        endPoint.set(focusWorksX, focusWorksY);
        endScale = scale;
        endAngle = angle;
        this.endAction = endAction;
        this.cancelAction = cancelAction;
        // An alpha animation does not use sizes, so zeros are enough to initialize it.
        alphaAnimation.initialize(0, 0, 0, 0);
    }

    /**
     * 开始动画。
     */
    public void start() {
        if (!cancelled && !alphaAnimation.hasStarted()) {
            alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            alphaAnimation.setDuration(300);
            alphaAnimation.start();
            started = true;
            TaskRunner2.post(this);
        }
    }

    /**
     * 停止动画。
     */
    public void cancel() {
        // Cancel has effect only between start and the clock's end, and it runs the cancel action
        // at most once.
        if (!cancelled && started && !alphaAnimation.hasEnded()) {
            cancelled = true;
            RunnableUtils.safeRun(cancelAction);
        }
    }

    @Override
    public void run() {
        if (!cancelled) {
            View targetView = ZoomView.getZoomTarget(zoomView);
            if (targetView != null) {
                alphaAnimation.getTransformation(
                        AnimationUtils.currentAnimationTimeMillis(), transformation);
                // Scale going from 1 to 3 gives 2 at alpha 0.5; alpha follows the eased curve
                // rather than elapsed time directly.
                float scale = startScale + (endScale - startScale) * transformation.getAlpha();
                float angle = startAngle + (endAngle - startAngle) * transformation.getAlpha();
                float x = currentPoint.x + (endPoint.x - currentPoint.x) * transformation.getAlpha();
                float y = currentPoint.y + (endPoint.y - currentPoint.y) * transformation.getAlpha();
                zoomView.applyZoom(targetView, startPoint.x, startPoint.y, x, y, scale, angle);
                // The task reposts itself every frame until the clock ends; then the end action
                // runs and the chain stops.
                if (!alphaAnimation.hasEnded()) {
                    TaskRunner2.post(this);
                } else {
                    RunnableUtils.safeRun(endAction);
                }
            } else {
                // If the target is gone, the animation ends early and still runs the end action.
                started = false;
                RunnableUtils.safeRun(endAction);
            }
        }
    }
}
