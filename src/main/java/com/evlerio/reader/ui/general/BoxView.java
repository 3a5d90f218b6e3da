/*
 * A FrameLayout whose measured size is capped by optional maximums, read from the standard
 * maxWidth and maxHeight attributes or set later through the setters. onMeasure rewrites each
 * incoming measure spec so the cap applies whatever the parent's mode, then lets FrameLayout
 * measure its children against the tighter spec. The setters do not request a layout, so a new cap
 * takes effect on the next measure pass.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BoxView extends FrameLayout {
    /**
     * -1 means no cap; any value of 0 or more, including 0, is enforced.
     */
    private int mMaxWidth = -1;

    private int mMaxHeight = -1;

    public BoxView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {
                android.R.attr.maxWidth, android.R.attr.maxHeight });

        // Indexes 0 and 1 follow the order of the attribute array above; an absent attribute
        // yields -1, leaving that side uncapped.
        mMaxWidth = a.getDimensionPixelSize(0, -1);
        mMaxHeight = a.getDimensionPixelSize(1, -1);

        // The TypedArray must not be read after recycle, so both values are copied into fields
        // first.
        a.recycle();
    }

    public void setMaxWidth(int maxWidth) {
        mMaxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        switch (MeasureSpec.getMode(widthMeasureSpec)) {
        // With no limit from the parent, the cap becomes an upper bound: maxWidth 200 turns
        // UNSPECIFIED into AT_MOST 200.
        case MeasureSpec.UNSPECIFIED:
            if (mMaxWidth >= 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.AT_MOST);
            }
            break;

        case MeasureSpec.AT_MOST:
            if (mMaxWidth >= 0) {
                // The smaller of the parent limit and the cap wins: AT_MOST 500 with maxWidth 300
                // becomes AT_MOST 300.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(mMaxWidth, width),
                        MeasureSpec.AT_MOST);
            }
            break;

        case MeasureSpec.EXACTLY:
            // An exact size is clamped as well, so EXACTLY 500 with maxWidth 300 measures as
            // EXACTLY 300.
            if (mMaxWidth >= 0) {
                widthMeasureSpec = MeasureSpec
                        .makeMeasureSpec(Math.min(mMaxWidth, width), MeasureSpec.EXACTLY);
            }
            break;

        default:
            assert (false);
        }

        switch (MeasureSpec.getMode(heightMeasureSpec)) {
        case MeasureSpec.UNSPECIFIED:
            if (mMaxHeight >= 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
            }
            break;

        case MeasureSpec.AT_MOST:
            if (mMaxHeight >= 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(mMaxHeight, height),
                        MeasureSpec.AT_MOST);
            }
            break;

        case MeasureSpec.EXACTLY:
            if (mMaxHeight >= 0) {
                heightMeasureSpec = MeasureSpec
                        .makeMeasureSpec(Math.min(mMaxHeight, height), MeasureSpec.EXACTLY);
            }
            break;

        default:
            assert (false);
        }

        // The parent measures with the rewritten specs, so children never see more than the cap.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
