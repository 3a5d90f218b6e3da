/*
 * Hosts child views in a ViewGroup that either sizes them from the parent's measure specs or pins
 * chosen children to rectangles stored as distances from the screen edges, then darkens or tints
 * everything drawn by multiplying an overlay color over it. setChildInset records a child's
 * current bounds as insets. onMeasure and onLayout each rebuild the rectangle from the current
 * display size, pass it through UiUtils.adjustRect, and measure or place the child exactly there.
 * Both borrow a Rect from UiUtils.rectPool and recycle it before moving on. setOverlayColor
 * changes the color that draw multiplies over the content.
 */
package com.evlerio.reader.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.evlerio.core.ui.UiUtils;

import java.util.HashMap;

public class MainFrameView extends ViewGroup {
    // Children laid out against fixed insets from the screen edges.
    private final HashMap mChildInsets;
    private int mBackgroundColor;
    private Paint mOverlayPaint;

    public MainFrameView(Context context) {
        this(context, null);
    }

    public MainFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mChildInsets = new HashMap();
        // Opaque white is the "no overlay" value that draw checks for.
        this.mBackgroundColor = Color.argb(255, 255, 255, 255);
        this.mOverlayPaint = new Paint();
        // A zero-size SurfaceView child starts GONE, so the default measure and layout branches
        // skip it.
        View surfaceView = new SurfaceView(getContext());
        surfaceView.setVisibility(8);
        addView(surfaceView, new LayoutParams(0, 0));
        // MULTIPLY scales each destination channel by the overlay's channel over 255. An overlay
        // of (255, 128, 0) keeps red, roughly halves green and removes blue.
        this.mOverlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        // ViewGroups skip their own drawing by default; clearing that flag lets the overridden
        // draw run and paint the overlay.
        setWillNotDraw(false);
        setDrawingCacheEnabled(false);
    }

    /**
     * Reads the child's current left, top, right and bottom, so the child must already have been
     * laid out. For example, on a 1080-pixel-wide display a child whose right edge is 1000 gets a
     * right inset of 80.
     */
    public void setChildInset(View child, boolean useInset) {
        if (useInset) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            ViewInsets insets = new ViewInsets();
            insets.rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            UiUtils.toInsetRect(insets.rect, this);
            // Right and bottom are kept as distances from the screen edges.
            insets.rect.right = displayMetrics.widthPixels - insets.rect.right;
            insets.rect.bottom = displayMetrics.heightPixels - insets.rect.bottom;
            this.mChildInsets.put(child, insets);
            return;
        }
        this.mChildInsets.remove(child);
        child.requestLayout();
    }

    public void setOverlayColor(float red, float green, float blue) {
        // Each float channel is scaled to 0..255 and rounded. For example, 0.5 gives
        // Math.round(127.5) = 128.
        this.mBackgroundColor = Color.argb(255, Math.round(255.0f * red), Math.round(255.0f * green),
                Math.round(255.0f * blue));
        invalidate();
    }

    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A white overlay would leave the multiplied content unchanged, so it is skipped.
        if (this.mBackgroundColor != Color.argb(255, 255, 255, 255)) {
            this.mOverlayPaint.setColor(this.mBackgroundColor);
            canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.mOverlayPaint);
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            Rect rect;
            View child = getChildAt(i);
            // A child with insets is measured even when GONE; a child without insets is skipped
            // when GONE.
            ViewInsets insets = (ViewInsets) this.mChildInsets.get(child);
            if (insets != null) {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                rect = (Rect) UiUtils.rectPool.obtain();
                // Converts the insets back to absolute edges. Left 0 and right inset 80 on a
                // 1080-pixel display give a right edge of 1000, so the width is 1000 before
                // adjustRect.
                rect.set(insets.rect.left, insets.rect.top, displayMetrics.widthPixels - insets.rect.right,
                        displayMetrics.heightPixels - insets.rect.bottom);
                UiUtils.adjustRect(rect, this);
                // Both specs use the exact mode, so the child gets precisely the rectangle's size.
                child.measure(MeasureSpec.makeMeasureSpec(rect.width(), 1073741824),
                        MeasureSpec.makeMeasureSpec(rect.height(), 1073741824));
                UiUtils.rectPool.recycle(rect);
            } else {
                if (child.getVisibility() == 8) {
                    continue;
                }
                child.measure(widthMeasureSpec, heightMeasureSpec);
            }
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // The group's own size is the largest child's size, reconciled with the parent's specs by
        // resolveSize.
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewInsets insets = (ViewInsets) this.mChildInsets.get(child);
            if (insets != null) {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                Rect rect = (Rect) UiUtils.rectPool.obtain();
                rect.set(insets.rect.left, insets.rect.top, displayMetrics.widthPixels - insets.rect.right,
                        displayMetrics.heightPixels - insets.rect.bottom);
                UiUtils.adjustRect(rect, this);
                child.layout(rect.left, rect.top, rect.right, rect.bottom);
                UiUtils.rectPool.recycle(rect);
            } else if (child.getVisibility() != 8) {
                // Children without insets are all placed at the top-left corner at their measured
                // size, overlapping one another.
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }
}
