/*
 * Lays out exactly two children in a row so that the second child always gets its measured width
 * and the first child gets what is left. Only the XML constructor forces horizontal orientation;
 * the one-argument constructor keeps LinearLayout's default.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RightAlignedLinearLayout extends LinearLayout {
    public RightAlignedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public RightAlignedLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        assert getChildCount() == 2;
        LayoutParams params;
        // The measurements below replace whatever LinearLayout computed for both children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = getChildAt(0);
        View view = getChildAt(1);
        int height = 0;
        // The second child is measured first; the first child gets the remaining width.
        measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
        params = (LayoutParams) view.getLayoutParams();
        // Example: a 300 px spec and a second child 80 px wide with 10 px margins on each side
        // counts 100 px as used, leaving the first child at most 200 px less padding and its own
        // margins.
        measureChildWithMargins(child, widthMeasureSpec,
                view.getMeasuredWidth() + params.leftMargin + params.rightMargin,
                heightMeasureSpec, 0);
        if (view.getMeasuredHeight() > child.getMeasuredHeight()) {
            height = view.getMeasuredHeight();
        } else {
            height = child.getMeasuredHeight();
        }
        // Height is the taller child's measured height, without margins or padding; width is the
        // full spec size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
