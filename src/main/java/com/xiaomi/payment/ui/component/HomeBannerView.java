/*
 * Builds a horizontal row of ImageViews from a list of grid item infos, one per item. Each image
 * is loaded from its URL, labelled with its title for accessibility and given an equal share of
 * the width. A tap passes that item to whichever listener is set at tap time.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norlatix.common.data.Image;
import com.xiaomi.payment.data.UnevenGridData$NormalGridItemInfo;
import com.xiaomi.payment.ui.adapter.HomeGridAdapter$GridItemClickListener;

import java.util.ArrayList;

/**
 * The banner row of the business grid: one picture per banner item, each tap reported with its
 * item.
 */
public class HomeBannerView extends LinearLayout {
    /**
     * Read at tap time, so it may be set before or after bindBannerInfo. Null makes taps do
     * nothing.
     */
    private HomeGridAdapter$GridItemClickListener mListener;

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnBannerViewClickListener(HomeGridAdapter$GridItemClickListener listener) {
        mListener = listener;
    }

    public void bindBannerInfo(ArrayList infos) {
        // Rebinding replaces the old images. A null list leaves the row empty.
        removeAllViews();
        if (infos == null) {
            return;
        }
        for (Object o : infos) {
            // Every element must be an UnevenGridData$NormalGridItemInfo, or the cast throws
            // ClassCastException.
            final UnevenGridData$NormalGridItemInfo info = (UnevenGridData$NormalGridItemInfo) o;
            ImageView image = new ImageView(getContext());
            image.setContentDescription(info.mTitle);
            Image.get(info.mImageUrl).load(image, null);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onGridItemClick(info);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly; for example, three banners get a third
            // of the width each.
            addView(image, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
