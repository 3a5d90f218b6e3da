/*
 * Tab bar for the table of contents whose indicator is a TocIndicatorDrawable, with one resource
 * as the centre piece and the other as both side strips. setIndicatorProgress turns a 0 to 1
 * progress value into an indicator position between the left and right padding.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.evlerio.core.ui.TabBarView;
import com.evlerio.resources3.DrawableIds;

public class TocTabBarView extends TabBarView {
    public TocTabBarView(Context context) {
        this(context, null);
    }

    public TocTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndicatorGravity(119);
        Drawable indicatorDraw = getResources().getDrawable(DrawableIds.reading__toc_view__bg);
        Drawable separatorDraw = getResources().getDrawable(DrawableIds.reading__toc_view__bg2);
        setIndicatorDrawable(new TocIndicatorDrawable(this, separatorDraw, indicatorDraw));
    }

    public void setIndicatorProgress(float progress) {
        // Maps progress to x inside the padded area. Example: width 500 with paddings 20 and 30
        // and progress 0.5 gives 20 + 450 * 0.5 = 245.
        super.moveIndicatorTo(Math.round(((float) getPaddingLeft()) + (((float) ((getWidth() - getPaddingLeft()) - getPaddingRight())) * progress)));
    }
}
