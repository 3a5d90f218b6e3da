/*
 * Adds optional soft-input resizing to the general BoxView. When it is enabled and the view is
 * attached, onMeasure caps the height spec at the distance from the view's top on screen to the
 * bottom of the visible window frame, then lets the base class measure.
 */
package com.evlerio.core.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * Frame layout with an optional max width and height that can also shrink to the part of its window
 * the soft input leaves visible.
 */
public class BoxView extends com.evlerio.reader.ui.general.BoxView {
    private boolean resizeForSoftInput = false;

    public BoxView(Context context) {
        this(context, null);
    }

    public BoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResizeLayoutForSoftInput(boolean resize) {
        // Only a real change requests a new layout.
        if (resizeForSoftInput != resize) {
            resizeForSoftInput = resize;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (resizeForSoftInput && getWindowToken() != null) {
            Rect visible = new Rect();
            getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            getLocationOnScreen(location);
            int available = visible.bottom - location[1];
            // E.g. a visible bottom of 1200 and a view top of 400 give 800, so a parent offer of
            // 1000 in EXACTLY or AT_MOST mode becomes 800 in the same mode; UNSPECIFIED, a larger
            // space or a nonpositive space leaves the spec as it is.
            if (available > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED
                    && available < MeasureSpec.getSize(heightMeasureSpec)) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(available, MeasureSpec.getMode(heightMeasureSpec));
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
