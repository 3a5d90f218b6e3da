package com.evlerio.core.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * Older helpers of the screens, on top of {@link ViewUtils}.
 */
public class UiUtils {

    /** Pool of helper rects; what {@link RectPool#obtain()} gives must go back through recycle. */
    public static final RectPool rectPool = new RectPool();

    /**
     * Hands out and takes back rects of the shared ViewUtils pool; this class keeps no rects of
     * its own.
     */
    public static class RectPool {
        public Object obtain() {
            return ViewUtils.sRectPool.acquire();
        }

        public void recycle(Object rect) {
            ViewUtils.sRectPool.release(rect);
        }
    }

    /** Maps a rect from the view's coordinates to the screen's. */
    public static Rect toInsetRect(Rect rect, View view) {
        return ViewUtils.mapRectToRoot(rect, view);
    }

    /** Maps a rect from the screen's coordinates to the view's. */
    public static Rect adjustRect(Rect rect, View view) {
        // Maps through a float rect so the transform keeps its fractions, then rounds back into
        // the caller's rect, which is changed in place and returned.
        RectF rectF = new RectF(rect);
        ViewUtils.mapRectFromRoot(rectF, view);
        rectF.round(rect);
        return rect;
    }

    public static void postOnIdle(View view, int flags) {
        ViewUtils.postOnIdle(view, flags);
    }

    public static void hideSoftInput(Context context) {
        ViewUtils.hideSoftInput(context);
    }

    public static int dipToPixel(Context context, int dp) {
        return ViewUtils.dpToPixels(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return ViewUtils.dpToPixels(context, dp);
    }
}
