package com.evlerio.core.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;

import com.evlerio.core.sys.AsyncCache;
import com.evlerio.core.sys.ObjectPool;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

public abstract class ViewUtils {

    // Three object pools to hold helper objects.
    public static final ObjectPool sDefaultPool = new DefaultObjectPool();
    public static final ObjectPool sSecondaryPool = new SecondaryObjectPool();
    public static final ObjectPool sTertiaryPool = new TertiaryObjectPool();

    // Object pool for matrix helper objects.
    public static final ObjectPool sMatrixPool = new MatrixPool();

    public static final ObjectPool sQuaternaryPool = new QuaternaryObjectPool();

    // Object pool for pointf helper objects.
    public static final ObjectPool sPointFPool = new PointFPool();

    // Object pool for rect helper objects.
    public static final ObjectPool sRectPool = new RectPool();

    // Object pool for rectf helper objects.
    public static final ObjectPool sRectFPool = new RectFPool();

    // Object pool for float[] helper objects to hold point coordinates.
    public static final ObjectPool sFloatPairPool = new FloatPairPool();

    // Object pool for float[] helper objects to hold the coordinates of two
    // rect corners.
    public static final ObjectPool sFloatQuadPool = new FloatQuadPool();

    public static final ObjectPool sIntArrayPool = new IntArrayPool();

    // Object pool for int pair helper objects.
    public static final ObjectPool sIntPairPool = new IntPairPool();

    public static final AsyncCache sAsyncCache = new AsyncCache();

    private static float sDpiX = Float.NaN;
    private static float sDpiY = Float.NaN;

    /**
     * Null view or null callable is ignored silently.
     */
    public static final void postCallableWhenAttached(final View view, final Callable callable) {
        if (view != null && callable != null) {
            new AttachedCallablePoster(view, callable);
        }
    }

    public static final void postRunnableWhenAttached(final View view, final Runnable runnable) {
        if (view != null && runnable != null) {
            postCallableWhenAttached(view, new RunnableCallable(runnable));
        }
    }

    public static void postOnIdle(final View view, int token) {
        if (view != null) {
            com.evlerio.core.sys.TaskRunner2.runWhenIdle(new ViewIdleTask(view, token));
        }
    }

    public static void postOnIdle(final View view) {
        // Uses token 1 when no token is given.
        postOnIdle(view, 1);
    }

    /**
     * Reads the input method manager's served view by reflection to get the window token that
     * currently owns the keyboard. Any failure, including a null served view, falls back to the
     * activity decor view's token. A failure there is swallowed, so this never throws.
     */
    public static void hideSoftInput(final Context context, final int flags) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = null;
        try {
            Field mServedViewField = InputMethodManager.class.getDeclaredField("mServedView");
            mServedViewField.setAccessible(true);
            focus = (View) mServedViewField.get(imm);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), flags);
        } catch (Throwable t) {
            try {
                imm.hideSoftInputFromWindow(com.evlerio.core.app.ActivityLookup.getActivity(context).getWindow().getDecorView().getWindowToken(), flags);
            } catch (Throwable t2) {
            }
        }
    }

    public static void hideSoftInput(final Context context) {
        hideSoftInput(context, 0);
    }

    /**
     * The rect is computed in float and rounded to whole pixels with RectF.round at the end, so
     * results can differ from the float variant by up to half a pixel on each edge.
     */
    public static Rect mapRectBetweenViews(final Rect rect, final View source, final View target) {
        final RectF rectF = (RectF) sRectFPool.acquire();
        mapRectBetweenViews(rectF, source, target);
        rectF.round(rect);
        sRectFPool.release(rectF);
        return rect;
    }

    public static RectF mapRectBetweenViews(final RectF rect, final View source, final View target) {
        // Starts from the source's visible area in scroll-including coordinates, (scrollX,
        // scrollY) to (scrollX + width, scrollY + height), and then maps it. Any values already in
        // rect are overwritten.
        rect.set(source.getScrollX(), source.getScrollY(), source.getScrollX() + source.getWidth(), source.getScrollY() + source.getHeight());
        transformRectBetweenViews(rect, source, target);
        return rect;
    }

    /**
     * The rect is an output. It starts as the view's visible area and is clipped by each
     * ancestor's visible area mapped into the view's coordinates. Once the intersection becomes
     * empty, it is set empty and the walk stops, so the result is false if any ancestor hides the
     * view completely.
     */
    public static boolean isRectVisibleInParents(final RectF rect, final View view) {
        final RectF helper = (RectF) sRectFPool.acquire();
        rect.set(view.getScrollX(), view.getScrollY(), view.getScrollX() + view.getWidth(), view.getScrollY() + view.getHeight());
        ViewParent parent = view.getParent();
        while (parent != null && parent instanceof View) {
            final View parentView = (View) parent;
            helper.set(parentView.getScrollX(), parentView.getScrollY(), parentView.getScrollX() + parentView.getWidth(), parentView.getScrollY() + parentView.getHeight());
            transformRectBetweenViews(helper, parentView, view);
            if (!rect.intersect(helper)) {
                rect.setEmpty();
                break;
            }
            parent = parent.getParent();
        }
        sRectFPool.release(helper);
        return !rect.isEmpty();
    }

    public static MotionEvent mapEventBetweenViews(final MotionEvent event, final View source, final View target) {
        final Matrix matrix = (Matrix) sMatrixPool.acquire();
        matrixBetweenViews(matrix, source, target);
        // Event coordinates are relative to the source's visible top-left. matrixToRoot subtracts
        // scroll, so the scroll is added back before the mapping. For the same reason, the
        // target's scroll is removed after the mapping.
        matrix.preTranslate(source.getScrollX(), source.getScrollY());
        if (target != null) {
            matrix.postTranslate(-target.getScrollX(), -target.getScrollY());
        }
        final MotionEvent newEvent = transformEvent(event, matrix);
        sMatrixPool.release(matrix);
        return newEvent;
    }

    /**
     * Only the x and y of each pointer pass through the matrix. All other pointer axes, the
     * action, the times and the flags are copied unchanged. MotionEvent.obtain returns a new
     * event, which the caller owns and should recycle. The source event is left unmodified.
     */
    public static MotionEvent transformEvent(MotionEvent srcEvent, Matrix transform) {
        final long downTime = srcEvent.getDownTime();
        final long eventTime = srcEvent.getEventTime();
        final int action = srcEvent.getAction();
        final int pointerCount = srcEvent.getPointerCount();
        final int[] pointerIds = new int[pointerCount];
        final MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[pointerCount];
        final int metaState = srcEvent.getMetaState();
        final float xPrecision = srcEvent.getXPrecision();
        final float yPrecision = srcEvent.getYPrecision();
        final int deviceId = srcEvent.getDeviceId();
        final int edgeFlags = srcEvent.getEdgeFlags();
        final int source = srcEvent.getSource();
        final int flags = srcEvent.getFlags();
        PointF helper = (PointF) sPointFPool.acquire();
        for (int i = 0; i < pointerCount; ++i) {
            pointerIds[i] = srcEvent.getPointerId(i);
            pointerCoords[i] = new MotionEvent.PointerCoords();
            srcEvent.getPointerCoords(i, pointerCoords[i]);
            helper.set(pointerCoords[i].x, pointerCoords[i].y);
            mapPointByMatrix(transform, helper);
            pointerCoords[i].x = helper.x;
            pointerCoords[i].y = helper.y;
        }
        sPointFPool.release(helper);
        return MotionEvent.obtain(downTime, eventTime, action, pointerCount, pointerIds, pointerCoords, metaState, xPrecision, yPrecision, deviceId, edgeFlags, source, flags);
    }

    /**
     * Each rect in the array is mapped in place, and the same array is returned.
     */
    public static Rect[] mapRectsBetweenViews(final Rect[] rects, final View source, final View target) {
        for (final Rect rect : rects) {
            transformRectBetweenViews(rect, source, target);
        }
        return rects;
    }

    public static Rect transformRectBetweenViews(final Rect rect, final View source, final View target) {
        final RectF rectF = (RectF) sRectFPool.acquire();
        rectF.set(rect);
        transformRectBetweenViews(rectF, source, target);
        rectF.round(rect);
        sRectFPool.release(rectF);
        return rect;
    }

    public static Point mapPointBetweenViews(final Point point, final View source, final View target) {
        PointF pointF = (PointF) sPointFPool.acquire();
        pointF.set(point.x, point.y);
        mapPointBetweenViews(pointF, source, target);
        point.x = Math.round(pointF.x);
        point.y = Math.round(pointF.y);
        sPointFPool.release(pointF);
        return point;
    }

    /**
     * All four corners are mapped, not just two, because a rotated or skewed view can move any
     * corner to the extreme. The result is the axis-aligned bounding box. For example, a 10×10
     * rect rotated 45° becomes a box about 14.1 wide.
     */
    public static RectF transformRectBetweenViews(final RectF rect, final View source, final View target) {
        final Matrix matrix = (Matrix) sMatrixPool.acquire();
        final float[] corners1 = (float[]) sFloatQuadPool.acquire();
        final float[] corners2 = (float[]) sFloatQuadPool.acquire();
        matrixBetweenViews(matrix, source, target);
        corners1[0] = rect.left;
        corners1[1] = rect.top;
        corners1[2] = rect.right;
        corners1[3] = rect.top;
        corners2[0] = rect.left;
        corners2[1] = rect.bottom;
        corners2[2] = rect.right;
        corners2[3] = rect.bottom;
        matrix.mapPoints(corners1);
        matrix.mapPoints(corners2);
        // Min and max are taken over all four mapped corners so the rect stays ordered (left ≤
        // right, top ≤ bottom) even when the mapping flips an axis.
        rect.left = Math.min(Math.min(corners1[0], corners1[2]), Math.min(corners2[0], corners2[2]));
        rect.top = Math.min(Math.min(corners1[1], corners1[3]), Math.min(corners2[1], corners2[3]));
        rect.right = Math.max(Math.max(corners1[0], corners1[2]), Math.max(corners2[0], corners2[2]));
        rect.bottom = Math.max(Math.max(corners1[1], corners1[3]), Math.max(corners2[1], corners2[3]));
        sMatrixPool.release(matrix);
        sFloatQuadPool.release(corners1);
        sFloatQuadPool.release(corners2);
        return rect;
    }

    public static PointF mapPointBetweenViews(final PointF point, final View source, final View target) {
        final Matrix matrix = (Matrix) sMatrixPool.acquire();
        final float[] p = (float[]) sFloatPairPool.acquire();
        matrixBetweenViews(matrix, source, target);
        p[0] = point.x;
        p[1] = point.y;
        matrix.mapPoints(p);
        point.x = p[0];
        point.y = p[1];
        sMatrixPool.release(matrix);
        sFloatPairPool.release(p);
        return point;
    }

    public static Rect mapRectToRoot(final Rect rect, final View view) {
        final RectF rectF = (RectF) sRectFPool.acquire();
        rectF.set(rect);
        transformRectToRoot(rectF, view);
        rectF.round(rect);
        sRectFPool.release(rectF);
        return rect;
    }

    public static Point mapPointToRoot(final Point point, final View view) {
        final PointF pointF = (PointF) sPointFPool.acquire();
        pointF.x = point.x;
        pointF.y = point.y;
        mapPointToRoot(pointF, view);
        point.x = Math.round(pointF.x);
        point.y = Math.round(pointF.y);
        sPointFPool.release(pointF);
        return point;
    }

    public static Point mapPointFromRoot(final Point point, final View view) {
        final PointF pointF = (PointF) sPointFPool.acquire();
        pointF.x = point.x;
        pointF.y = point.y;
        mapPointFromRoot(pointF, view);
        point.x = Math.round(pointF.x);
        point.y = Math.round(pointF.y);
        sPointFPool.release(pointF);
        return point;
    }

    /**
     * Maps the rect with the inverse of view-to-root, taking screen coordinates back into the
     * view's local coordinates. Like the other rect mappers, it returns the bounding box of the
     * four mapped corners.
     */
    public static RectF mapRectFromRoot(final RectF rect, final View view) {
        final Matrix matrix = (Matrix) sMatrixPool.acquire();
        final Matrix matrix2 = (Matrix) sMatrixPool.acquire();
        final float[] corners1 = (float[]) sFloatQuadPool.acquire();
        final float[] corners2 = (float[]) sFloatQuadPool.acquire();
        corners1[0] = rect.left;
        corners1[1] = rect.top;
        corners1[2] = rect.right;
        corners1[3] = rect.top;
        corners2[0] = rect.left;
        corners2[1] = rect.bottom;
        corners2[2] = rect.right;
        corners2[3] = rect.bottom;
        matrixToRoot(matrix, view);
        matrix.invert(matrix2);
        matrix2.mapPoints(corners1);
        matrix2.mapPoints(corners2);
        rect.left = Math.min(Math.min(corners1[0], corners1[2]), Math.min(corners2[0], corners2[2]));
        rect.top = Math.min(Math.min(corners1[1], corners1[3]), Math.min(corners2[1], corners2[3]));
        rect.right = Math.max(Math.max(corners1[0], corners1[2]), Math.max(corners2[0], corners2[2]));
        rect.bottom = Math.max(Math.max(corners1[1], corners1[3]), Math.max(corners2[1], corners2[3]));
        sMatrixPool.release(matrix);
        sMatrixPool.release(matrix2);
        sFloatQuadPool.release(corners1);
        sFloatQuadPool.release(corners2);
        return rect;
    }

    public static PointF mapPointToRoot(final PointF point, final View view) {
        final PointF step1 = (PointF) sPointFPool.acquire();
        mapPointFromRoot(point, view);
        mapPointFromRoot(step1, view);
        point.x -= step1.x;
        point.y -= step1.y;
        sPointFPool.release(step1);
        return point;
    }

    public static PointF mapPointFromRoot(final PointF point, final View view) {
        final Matrix matrix = (Matrix) sMatrixPool.acquire();
        final Matrix matrix2 = (Matrix) sMatrixPool.acquire();
        final float[] p = (float[]) sFloatPairPool.acquire();
        matrixToRoot(matrix, view);
        matrix.invert(matrix2);
        p[0] = point.x;
        p[1] = point.y;
        matrix2.mapPoints(p);
        point.x = p[0];
        point.y = p[1];
        sMatrixPool.release(matrix);
        sMatrixPool.release(matrix2);
        sFloatPairPool.release(p);
        return point;
    }

    public static Rect transformRectToRoot(final Rect rect, final View view) {
        final RectF rectF = (RectF) sRectFPool.acquire();
        rectF.set(rect);
        transformRectToRoot(rectF, view);
        rectF.round(rect);
        sRectFPool.release(rectF);
        return rect;
    }

    public static Point transformPointToRoot(final Point point, final View view) {
        final PointF pointF = (PointF) sPointFPool.acquire();
        pointF.x = point.x;
        pointF.y = point.y;
        transformPointFromRoot(pointF, view);
        point.x = Math.round(pointF.x);
        point.y = Math.round(pointF.y);
        sPointFPool.release(pointF);
        return point;
    }

    public static RectF transformRectToRoot(final RectF rect, final View view) {
        final Matrix matrix = (Matrix) sMatrixPool.acquire();
        final float[] corners1 = (float[]) sFloatQuadPool.acquire();
        final float[] corners2 = (float[]) sFloatQuadPool.acquire();
        corners1[0] = rect.left;
        corners1[1] = rect.top;
        corners1[2] = rect.right;
        corners1[3] = rect.top;
        corners2[0] = rect.left;
        corners2[1] = rect.bottom;
        corners2[2] = rect.right;
        corners2[3] = rect.bottom;
        matrixToRoot(matrix, view);
        matrix.mapPoints(corners1);
        matrix.mapPoints(corners2);
        rect.left = Math.min(Math.min(corners1[0], corners1[2]), Math.min(corners2[0], corners2[2]));
        rect.top = Math.min(Math.min(corners1[1], corners1[3]), Math.min(corners2[1], corners2[3]));
        rect.right = Math.max(Math.max(corners1[0], corners1[2]), Math.max(corners2[0], corners2[2]));
        rect.bottom = Math.max(Math.max(corners1[1], corners1[3]), Math.max(corners2[1], corners2[3]));
        sMatrixPool.release(matrix);
        sFloatQuadPool.release(corners1);
        sFloatQuadPool.release(corners2);
        return rect;
    }

    public static PointF transformPointToRoot(final PointF point, final View view) {
        final PointF step1 = (PointF) sPointFPool.acquire();
        transformPointFromRoot(point, view);
        transformPointFromRoot(step1, view);
        point.x -= step1.x;
        point.y -= step1.y;
        sPointFPool.release(step1);
        return point;
    }

    public static PointF transformPointFromRoot(final PointF point, final View view) {
        final Matrix matrix = (Matrix) sMatrixPool.acquire();
        final float[] p = (float[]) sFloatPairPool.acquire();
        matrixToRoot(matrix, view);
        p[0] = point.x;
        p[1] = point.y;
        matrix.mapPoints(p);
        point.x = p[0];
        point.y = p[1];
        sMatrixPool.release(matrix);
        sFloatPairPool.release(p);
        return point;
    }

    /**
     * Result = inverse(target-to-root) × source-to-root. preConcat makes the source's mapping run
     * first, so a point goes from source to screen and then from screen into target. Both helper
     * matrices go back to the pool before returning, and only the passed matrix holds the result.
     */
    public static Matrix matrixBetweenViews(final Matrix matrix, final View source, final View target) {

        Matrix matrix0 = (Matrix) sMatrixPool.acquire();
        Matrix matrix1 = (Matrix) sMatrixPool.acquire();

        matrixToRoot(matrix0, source);
        matrixToRoot(matrix1, target);

        matrix1.invert(matrix);
        matrix.preConcat(matrix0);

        sMatrixPool.release(matrix0);
        sMatrixPool.release(matrix1);

        return matrix;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Matrix matrixToRoot(final Matrix matrix, View view) {
        if (view != null) {
            do {
                // Scroll comes off first because content drawn at (scrollX, scrollY) appears at
                // the view's top-left before any transform is applied.
                matrix.postTranslate(-view.getScrollX(), -view.getScrollY());
                // View.getMatrix only exists from Honeycomb. Below that, rotation, scale and
                // translation properties are ignored here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    matrix.postConcat(view.getMatrix());
                }
                ViewParent parent = view.getParent();

                // A parent that supplies its own transform for the child
                // contributes it to the mapping.
                if (parent instanceof ChildTransformProvider) {
                    matrix.postConcat(((ChildTransformProvider) parent).getChildTransform(view));
                }

                matrix.postTranslate(view.getLeft(), view.getTop());
                // The loop ends at the first ancestor that is not a View, which is the window
                // root. The root's on-screen location is added there, so "root" coordinates in
                // this class are screen coordinates, not window coordinates.
                if (!(parent instanceof View)) {
                    int[] position = (int[]) sIntPairPool.acquire();
                    position[0] = 0;
                    position[1] = 0;
                    view.getLocationOnScreen(position);
                    matrix.postTranslate(position[0], position[1]);
                    sIntPairPool.release(position);
                    break;
                }
                view = (View) parent;
            } while (true);
        }
        return matrix;
    }

    public static Rect mapRectByMatrix(final Matrix matrix, final Rect rect) {
        final RectF rectF = (RectF) sRectFPool.acquire();
        rectF.set(rect);
        mapRectByMatrix(matrix, rectF);
        rectF.round(rect);
        sRectFPool.release(rectF);
        return rect;
    }

    public static PointF mapPointByMatrix(final Matrix matrix, final PointF point) {
        final float[] p = (float[]) sFloatPairPool.acquire();
        p[0] = point.x;
        p[1] = point.y;
        matrix.mapPoints(p);
        point.x = p[0];
        point.y = p[1];
        sFloatPairPool.release(p);
        return point;
    }

    public static RectF mapRectByMatrix(final Matrix matrix, final RectF rect) {
        final float[] corners1 = (float[]) sFloatQuadPool.acquire();
        final float[] corners2 = (float[]) sFloatQuadPool.acquire();
        corners1[0] = rect.left;
        corners1[1] = rect.top;
        corners1[2] = rect.right;
        corners1[3] = rect.top;
        corners2[0] = rect.left;
        corners2[1] = rect.bottom;
        corners2[2] = rect.right;
        corners2[3] = rect.bottom;
        matrix.mapPoints(corners1);
        matrix.mapPoints(corners2);
        rect.left = Math.min(Math.min(corners1[0], corners1[2]), Math.min(corners2[0], corners2[2]));
        rect.top = Math.min(Math.min(corners1[1], corners1[3]), Math.min(corners2[1], corners2[3]));
        rect.right = Math.max(Math.max(corners1[0], corners1[2]), Math.max(corners2[0], corners2[2]));
        rect.bottom = Math.max(Math.max(corners1[1], corners1[3]), Math.max(corners2[1], corners2[3]));
        sFloatQuadPool.release(corners1);
        sFloatQuadPool.release(corners2);
        return rect;
    }

    /**
     * Detect if the direction from one point to another is in an angle range.
     * This method assumes the origin of the coordinate system is at the
     * left-top.
     *
     * @param source
     *      The source point to be tested.
     * @param target
     *      The target point to be tested.
     * @param start
     *      The start angle (inclusive).
     * @param end
     *      The end angle (exclusive).
     * @return
     *      <code>true</code> if the direction from the source point to the
     *      target point is in the range between start and end.
     */
    public static boolean isPointInAngleRange(final PointF source, final PointF target, final double start, final double end) {
        // The direction is first folded into [0, 180] and wrapped to start at the range's start
        // before testing.
        return isAngleInRange(wrapAngle(angleBetweenPointsNormalized(source, target), start, start + 360.0), start, end);
    }

    /**
     * Detect if a given angle or its opposite angle is in an angle range. This
     * method assumes the origin of the coordinate system is at the left-top.
     * This is equivalent to testing the interval [start, end).
     *
     * @param angle
     *      The angle to be tested.
     * @param start
     *      The start angle (inclusive).
     * @param end
     *      The end angle (exclusive).
     * @return
     *      <code>true</code> if the angle or its opposite angle is in the range
     *      between start and end.
     */
    public static boolean isAngleInRange(final double angle, final double start, final double end) {
        // The opposite direction (angle + 180) is also tested, so the check ignores the sense of
        // the line. For example, with [0, 45), an angle of 200 passes because 20 is in range.
        return Double.compare(wrapAngle(angle, start, start + 360.0), start) >= 0 &&
            Double.compare(wrapAngle(angle, start, start + 360.0), end) < 0 ||
            Double.compare(wrapAngle(angle + 180.0, start, start + 360.0), start) >= 0 &&
            Double.compare(wrapAngle(angle + 180.0, start, start + 360.0), end) < 0;
    }

    public static int wrapToRangeInt(final int angle, final int start, final int end) {
        return (int) wrapAngle(angle, start, end);
    }

    /**
     * Shifts the angle by whole turns of 360 until it lies in [start, end). For example, 370 in
     * [0, 360) becomes 10, and -30 becomes 330. The asserts require the span to be exactly 360,
     * but they only run when assertions are enabled.
     */
    public static double wrapAngle(final double angle, final double start, final double end) {
        assert (start < end);
        assert (Double.compare(Math.abs(end - start), 360.0) == 0);
        double current_angle = angle;
        while (Double.compare(current_angle, start) < 0 || Double.compare(current_angle, end) >= 0) {
            if (Double.compare(current_angle, start) < 0) {
                current_angle += 360.0;
            } else {
                current_angle -= 360.0;
            }
        }
        return current_angle;
    }

    /**
     * Measure the angle between two points in degrees. When we say a point,
     * this method assumes the origin of the coordinate system is at the
     * left-top. Right to 0 degree, top to 90 degree, left to 180 degree, down
     * to 270 degree. The final result will be between 0 and 180.
     *
     * @param start
     *      The start point.
     * @param end
     *      The end point.
     * @return
     *      The angle in degrees.
     */
    public static double angleBetweenPointsNormalized(final PointF start, final PointF end) {
        final double result = angleBetweenPointsDegrees(start, end);
        // Folds the direction so that opposite directions give the same value. For example, 270
        // becomes 90, and 180 stays 180.
        if (Double.compare(result, 180.0) > 0) {
            return result - 180.0;
        }
        return result;
    }

    /**
     * Measure the angle between two points in degrees. When we say a point,
     * this method assumes the origin of the coordinate system is at the
     * left-top. Right to 0 degree, top to 90 degree, left to 180 degree, down
     * to 270 degree.
     *
     * @param start
     *      The start point.
     * @param end
     *      The end point.
     * @return
     *      The angle in degrees.
     */
    public static double angleBetweenPointsDegrees(final PointF start, final PointF end) {
        return Math.toDegrees(angleBetweenPointsRadians(start, end));
    }

    /**
     * Measure the angle between two points in radians. When we say a point,
     * this method assumes the origin of the coordinate system is at the
     * left-top. Right to 0 degree, top to 90 degree, left to 180 degree, down
     * to 270 degree.
     *
     * @param start
     *      The start point.
     * @param end
     *      The end point.
     * @return
     *      The angle in radians.
     */
    public static double angleBetweenPointsRadians(final PointF start, final PointF end) {
        // Y is negated because screen Y grows downward, so "up" becomes positive and angles run
        // counter-clockwise. The result lies in [0, 2π). Identical points take the vertical branch
        // and yield 3π/2.
        double result;
        assert (start != null && end != null);
        final PointF modifiedStart = new PointF(start.x, -start.y);
        final PointF modifiedEnd = new PointF(end.x, -end.y);
        if (modifiedEnd.x == modifiedStart.x) {
            if (modifiedEnd.y > modifiedStart.y) {
                result = Math.PI / 2.0;
            } else {
                result = Math.PI * 3 / 2.0;
            }
        } else {
            if (modifiedEnd.y == modifiedStart.y) {
                if (modifiedEnd.x > modifiedStart.x) {
                    result = 0.0;
                } else {
                    result = Math.PI;
                }
            } else {
                // atan only returns values in (-π/2, π/2). The quadrant corrections below add π
                // for points to the left and 2π for points lower-right, moving the result into [0,
                // 2π).
                result = Math.atan((double) (modifiedEnd.y - modifiedStart.y) / (double) (modifiedEnd.x - modifiedStart.x));
                if (modifiedEnd.x < modifiedStart.x && modifiedEnd.y > modifiedStart.y) {
                    result += Math.PI;
                } else {
                    if (modifiedEnd.x < modifiedStart.x && modifiedEnd.y < modifiedStart.y) {
                        result += Math.PI;
                    } else if (modifiedEnd.x > modifiedStart.x && modifiedEnd.y < modifiedStart.y) {
                        result += Math.PI * 2.0;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Measure the distance between two points.
     *
     * @param point1
     *      The first point.
     * @param point2
     *      The second point.
     * @return
     *      The distance.
     */
    public static double distanceBetweenPoints(final PointF point1, final PointF point2) {
        return Math.sqrt(Math.pow(point1.x - point2.x, 2.0) + Math.pow(point1.y - point2.y, 2.0));
    }

    /**
     * Retrieves the default minimum velocity that will be interpreted as a
     * fling by components of the Android framework.
     */
    public static int getMinFlingVelocity(final Context context) {
        return ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * Retrieves the default maximum velocity that will be interpreted as a
     * fling by components of the Android framework.
     */
    public static int getMaxFlingVelocity(final Context context) {
        return ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    /**
     * Retrieves the Android framework long press delay.
     */
    public static int getLongPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    /**
     * Retrieves the distance that the user can move a finger before the
     * framework considers the current operation to be something besides a tap.
     */
    public static int getTouchSlop(final Context context) {
        return ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Retrieves the distance that the user can move the finger before the
     * framework considers this to be in a scrolling operation.
     */
    public static int getPagingTouchSlop(final Context context) {
        return ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public static int getJumpTapTimeout() {
        return ViewConfiguration.getJumpTapTimeout();
    }

    public static int getTapTimeout() {
        return ViewConfiguration.getTapTimeout();
    }

    public static int getDoubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    public static int getPressedStateDuration() {
        return ViewConfiguration.getPressedStateDuration();
    }

    /**
     * 40 dp, for example 80 pixels at density 2.0.
     */
    public static int getDefaultTouchSizePx(final Context context) {
        return dpToPixels(context, 40);
    }

    public static int getDefaultMinSizePx(final Context context) {
        return dpToPixels(context, 40);
    }

    public static int spToPixels(final Context context, final float dp) {
        // scaledDensity includes the user's font-size setting, unlike density. Results are rounded
        // to the nearest pixel.
        return Math.round(context.getResources().getDisplayMetrics().scaledDensity * dp);
    }

    public static int dpToPixels(final Context context, final float dp) {
        return Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    public static int dipToPx(final Context context, final float dp) {
        return dpToPixels(context, dp);
    }

    public static int getScaledTouchSlop(final Context context) {
        return ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static float pixelsToDp(final Context context, final int pixels) {
        // This is the inverse of dpToPixels without rounding. For example, 90 pixels at density
        // 1.5 gives 60 dp.
        return pixels / context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPhysicalPixelsX(final Context context, final float dp) {
        // 160 dpi is the baseline where 1 dp equals 1 pixel. For example, 10 dp at 320 dpi gives
        // 20 physical pixels.
        return getDpiX(context) * dp / 160.0f;
    }

    public static float dpToPhysicalPixelsY(final Context context, final float dp) {
        return getDpiY(context) * dp / 160.0f;
    }

    public static int spToPixelsScaled(final Context context, final float dp) {
        return Math.round(context.getResources().getDisplayMetrics().scaledDensity * dp);
    }

    public static int dpToPixelsX(final Context context, final float dp) {
        return Math.round(dpToPhysicalPixelsX(context, dp));
    }

    public static int dpToPixelsY(final Context context, final float dp) {
        return Math.round(dpToPhysicalPixelsY(context, dp));
    }

    public static float getDpiX(Context context) {
        loadDpi(context);
        return sDpiX;
    }

    public static float getDpiY(Context context) {
        loadDpi(context);
        return sDpiY;
    }

    /**
     * The results are cached in static fields for the process. NaN marks "not yet loaded", so
     * later calls ignore the context passed in.
     */
    private static void loadDpi(Context context) {
        if (Float.isNaN(sDpiX) || Float.isNaN(sDpiY)) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();

            // Use the reported physical dpi only when the screen diagonal it
            // yields is within 30% of the one given by densityDpi.
            int dpi = Math.round((float) Math.sqrt(metrics.xdpi * metrics.ydpi));
            // Worked example: a 1080×1920 screen at densityDpi 480 gives about 4.59 in. With xdpi
            // = ydpi = 441, the same screen gives about 5.00 in. The ratio is about 1.09, which is
            // within 0.3, so the physical xdpi and ydpi are kept.
            float inches = (float) Math.sqrt(Math.pow((float) metrics.widthPixels / (float) metrics.densityDpi, 2.0) + Math.pow((float) metrics.heightPixels / (float) metrics.densityDpi, 2.0));
            float inches2 = (float) Math.sqrt(Math.pow((float) metrics.widthPixels / (float) dpi, 2.0) + Math.pow((float) metrics.heightPixels / (float) dpi, 2.0));

            if (Float.compare(Math.abs(inches2 / inches - 1.0f), 0.3f) <= 0) {
                sDpiX = metrics.xdpi;
                sDpiY = metrics.ydpi;
            } else {
                // When the physical dpi disagrees by more than 30%, both axes fall back to the
                // density bucket, so X and Y then scale equally.
                sDpiX = sDpiY = metrics.densityDpi;
            }
        }
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static void drawEllipsizedTextInRect(Canvas canvas, String text, final RectF rect, final int gravity, Paint paint) {
        // The caller's alignment is saved and restored at the end. Measuring and positioning below
        // assume LEFT alignment.
        final Paint.Align align = paint.getTextAlign();

        paint.setTextAlign(Paint.Align.LEFT);
        // Shorten the text and append an ellipsis until it fits the width.
        for (int end = paint.breakText(text, true, rect.width(), null); end < text.length(); ) {
            if (--end <= 0) {
                text = "";
                break;
            }
            final String current_text = text.substring(0, end) + '\u2026';
            if (Float.compare(paint.measureText(current_text), rect.width()) <= 0) {
                text = current_text;
                break;
            }
        }

        final Rect bounds = (Rect) sRectPool.acquire();
        // Positioning uses the glyphs' actual ink bounds, not the advance width, so text sits
        // flush with the edge. Bounds are relative to the baseline origin, which is why y =
        // rect.top - bounds.top puts the ink's top on rect.top.
        paint.getTextBounds(text, 0, text.length(), bounds);

        float x;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                x = rect.left - bounds.left;
                break;

            case Gravity.RIGHT:
                x = rect.right - bounds.right;
                break;

            case Gravity.CENTER_HORIZONTAL:
            default:
                x = rect.centerX() - bounds.exactCenterX();
                break;
        }

        float y;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                y = rect.top - bounds.top;
                break;

            case Gravity.BOTTOM:
                y = rect.bottom - bounds.bottom;
                break;

            case Gravity.CENTER_VERTICAL:
            default:
                y = rect.centerY() - bounds.exactCenterY();
                break;
        }

        canvas.drawText(text, x, y, paint);
        sRectPool.release(bounds);

        paint.setTextAlign(align);
    }

    public static void drawEllipsizedTextInRect(Canvas canvas, String text, final Rect rect, final int gravity, Paint paint) {
        final RectF tempForIn = (RectF) sRectFPool.acquire();
        tempForIn.set(rect);
        drawEllipsizedTextInRect(canvas, text, tempForIn, gravity, paint);
        sRectFPool.release(tempForIn);
    }

    public static void drawDrawableInRect(Canvas canvas, Drawable drawable, Rect rect, int width, int height, int gravity) {
        // A negative width or height means "choose automatically": the rect size for FILL gravity
        // on that axis, otherwise the drawable's intrinsic size.
        if (width < 0) {
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL) {
                width = rect.width();
            } else {
                width = drawable.getIntrinsicWidth();
            }
        }

        if (height < 0) {
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL) {
                height = rect.height();
            } else {
                height = drawable.getIntrinsicHeight();
            }
        }

        int left;
        int top;

        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
            left = rect.left;
        } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            left = rect.right - width;
        } else /* Center */{
            // Adding 1 before halving rounds the centered offset up. For example, a rect from 0 to
            // 10 with width 3 gives (0 + 10 - 3 + 1) / 2 = 4.
            left = (rect.left + rect.right - width + 1) / 2;
        }

        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            top = rect.top;
        } else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            top = rect.bottom - height;
        } else /* Center */{
            top = (rect.top + rect.bottom - height + 1) / 2;
        }

        drawable.setBounds(left, top, left + width, top + height);

        drawable.draw(canvas);
    }

    public static void drawDrawableInRect(Canvas canvas, Drawable drawable, Rect rect, int gravity) {
        drawDrawableInRect(canvas, drawable, rect, -1, -1, gravity);
    }

    /**
     * Fade in a view over 200 ms without keeping the alpha after the animation.
     */
    public static void fadeIn(final View view, final Runnable onAnimationEnd) {
        animateAlpha(view, 0.0f, 1.0f, 200, false, onAnimationEnd);
    }

    /**
     * Fade out a view over 200 ms without keeping the alpha after the animation.
     */
    public static void fadeOut(final View view, final Runnable onAnimationEnd) {
        animateAlpha(view, 1.0f, 0.0f, 200, false, onAnimationEnd);
    }

    /**
     * Animate the alpha of a view.
     * @param view
     *            The view to be animated.
     * @param from
     *            The alpha to start with.
     * @param to
     *            The alpha to end with.
     * @param duration
     *            The duration in ms.
     * @param fillAfter
     *            Whether the end alpha is kept when the animation is finished.
     * @param onAnimationEnd
     *            A runnable to be triggered when the animation ends.
     */
    public static void animateAlpha(final View view, final float from, final float to, final int duration, final boolean fillAfter, final Runnable onAnimationEnd) {
        animateAlpha(view, from, to, duration, fillAfter, new AccelerateDecelerateInterpolator(), onAnimationEnd);
    }

    /**
     * Animate the alpha of a view.
     * @param view
     *            The view to be animated.
     * @param from
     *            The alpha to start with.
     * @param to
     *            The alpha to end with.
     * @param duration
     *            The duration in ms.
     * @param fillAfter
     *            Whether the end alpha is kept when the animation is finished.
     * @param interpolator
     *            The interpolator of the animation.
     * @param onAnimationEnd
     *            A runnable to be triggered when the animation ends.
     */
    public static void animateAlpha(final View view, final float from, final float to, final int duration, final boolean fillAfter, final Interpolator interpolator, final Runnable onAnimationEnd) {
        final AlphaAnimation animationToDo = new AlphaAnimation(from, to);
        animationToDo.setDuration(duration);
        animationToDo.setAnimationListener(new AlphaAnimationEndListener(onAnimationEnd));
        animationToDo.setInterpolator(interpolator);
        // Fill must be enabled for fillAfter to take effect. With false, the view returns to its
        // own alpha when the animation ends.
        animationToDo.setFillEnabled(fillAfter);
        animationToDo.setFillAfter(fillAfter);
        view.startAnimation(animationToDo);
    }

    /**
     * Slide a view in from one width left of its position over 200 ms.
     */
    public static void slideInFromLeft(final View view, final Runnable onAnimationEnd) {
        animateTranslation(view, -1.0f, 0.0f, 0.0f, 0.0f, 200, false, onAnimationEnd);
    }

    /**
     * Slide a view in from one width right of its position over 200 ms.
     */
    public static void slideInFromRight(final View view, final Runnable onAnimationEnd) {
        animateTranslation(view, 1.0f, 0.0f, 0.0f, 0.0f, 200, false, onAnimationEnd);
    }

    /**
     * Slide a view in from one height above its position over 200 ms.
     */
    public static void slideInFromTop(final View view, final Runnable onAnimationEnd) {
        animateTranslation(view, 0.0f, 0.0f, -1.0f, 0.0f, 200, false, onAnimationEnd);
    }

    /**
     * Slide a view in from one height below its position over 200 ms.
     */
    public static void slideInFromBottom(final View view, final Runnable onAnimationEnd) {
        animateTranslation(view, 0.0f, 0.0f, 1.0f, 0.0f, 200, false, onAnimationEnd);
    }

    /**
     * Translate the position of a view.
     * @param view
     *            The view to be translated.
     * @param start_x
     *            The fromXValue of the animation.
     * @param end_x
     *            The toXValue of the animation.
     * @param start_y
     *            The fromYValue of the animation.
     * @param end_y
     *            The toYValue of the animation.
     * @param duration
     *            The duration of the animation.
     * @param fillAfter
     *            Whether the view should keep its final state (after the
     *            translation).
     * @param onAnimationEnd
     *            A runnable to be triggered when the animation ends.
     */
    public static void animateTranslation(final View view, final float start_x, final float end_x, final float start_y, final float end_y, final int duration, final boolean fillAfter, final Runnable onAnimationEnd) {
        animateTranslation(view, start_x, end_x, start_y, end_y, duration, fillAfter, new AccelerateDecelerateInterpolator(), onAnimationEnd);
    }

    /**
     * Translate the position of a view.
     * @param view
     *            The view to be translated.
     * @param start_x
     *            The fromXValue of the animation.
     * @param end_x
     *            The toXValue of the animation.
     * @param start_y
     *            The fromYValue of the animation.
     * @param end_y
     *            The toYValue of the animation.
     * @param duration
     *            The duration of the animation.
     * @param fillAfter
     *            Whether the view should keep its final state (after the
     *            translation).
     * @param interpolator
     *            The interpolator of the animation.
     * @param onAnimationEnd
     *            A runnable to be triggered when the animation ends.
     */
    public static void animateTranslation(final View view, final float start_x, final float end_x, final float start_y, final float end_y, final int duration, final boolean fillAfter, final Interpolator interpolator, final Runnable onAnimationEnd) {
        // All values are RELATIVE_TO_SELF, so 1.0 means one full width on X or one full height on
        // Y of the animated view.
        final TranslateAnimation animationToDo = new TranslateAnimation(Animation.RELATIVE_TO_SELF, start_x, Animation.RELATIVE_TO_SELF, end_x, Animation.RELATIVE_TO_SELF, start_y, Animation.RELATIVE_TO_SELF, end_y);
        animationToDo.setDuration(duration);
        animationToDo.setAnimationListener(new TranslateAnimationEndListener(onAnimationEnd));
        animationToDo.setInterpolator(interpolator);
        animationToDo.setFillEnabled(fillAfter);
        animationToDo.setFillAfter(fillAfter);
        view.startAnimation(animationToDo);
    }

    public static void slideInFromTopWithOvershoot(final View view, final Runnable onAnimationEnd) {
        // Same path as sliding in from one height above, but over 500 ms with an overshoot past
        // the final position before settling.
        animateTranslation(view, 0.0f, 0.0f, -1.0f, 0.0f, 500, false, new OvershootInterpolator(), onAnimationEnd);
    }
}
