/*
 * An ImageView that, when the parent does not fix its height, derives the height from the measured
 * width and the drawable's aspect ratio.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DkImageView extends ImageView {
    public DkImageView(Context context) {
        super(context);
    }

    public DkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A width of 300 with a 400x200 drawable measures again with an exact height of
        // 300*200/400 = 150.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getDrawable() != null) {
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth()
                            * getDrawable().getIntrinsicHeight()
                            / getDrawable().getIntrinsicWidth(), MeasureSpec.EXACTLY));
        }
    }
}
