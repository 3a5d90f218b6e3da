/*
 * An ImageView that sizes itself like a book cover. It takes the width from the spec, or when the
 * width is UNSPECIFIED, the larger of 60dp and the shadow drawable's width, capped at
 * getBiggestWidth(). The height is round(1.5666667 × width); for example, 300 wide gives 470.
 */
package com.evlerio.reader.ui.reading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.resources.DrawableIds;

public class CommentCoverView extends ImageView {
    public CommentCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // getBiggestWidth is at least 60dp, so the cap never drops below the 60dp floor.
            measuredWidth = Math.min(getBiggestWidth(), Math.max(getSuitableWidth(), getResources().getDrawable(DrawableIds.general__shared__book_shadow).getIntrinsicWidth()));
        }

        int measuredHeight = Math.max(Math.round(1.5666667f * measuredWidth), getResources().getDrawable(DrawableIds.general__shared__book_shadow).getIntrinsicWidth());
        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    private int getSuitableWidth() {
        return ViewUtils.dpToPixels(getContext(), 60);
    }

    public int getBiggestWidth() {
        int screenWidth = DisplayUtils.getScreenWidth(getContext());
        // Takes away three gaps of 1/24 screen width and two 15dp margins, then divides by four. A
        // 1080px screen at 3px per dp gives (1080 - 135 - 90) / 4 = 213.75, which rounds to 214.
        int mWidth = Math.round((screenWidth - 3 * screenWidth * 0.041666668f - ViewUtils.dpToPixels(getContext(), 15) * 2) / 4.0f);
        return Math.max(ViewUtils.dpToPixels(getContext(), 60), mWidth);
    }
}
