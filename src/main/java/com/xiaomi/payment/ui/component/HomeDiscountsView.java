/*
 * Builds a vertical list of TextViews, one per promotion. Each shows the promotion's title, or its
 * image URL when the title is empty. A tap passes that item to the listener set at tap time.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.payment.task.HomePageGridTask$Result$DiscountsItemData;

import java.util.ArrayList;

/**
 * The promotions row of the wallet home: one entry per promotion, each tap reported with it.
 */
public class HomeDiscountsView extends LinearLayout {
    /**
     * Null means taps are ignored.
     */
    private HomeDiscountsView$DiscountItemClickListener mListener;

    public HomeDiscountsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDiscountViewClickListener(HomeDiscountsView$DiscountItemClickListener listener) {
        mListener = listener;
    }

    public void bindBannerInfo(ArrayList<HomePageGridTask$Result$DiscountsItemData> data) {
        // Old entries are cleared first, so repeated binds do not stack rows.
        removeAllViews();
        // data must be non-null, because the loop dereferences it.
        for (final HomePageGridTask$Result$DiscountsItemData item : data) {
            TextView view = new TextView(getContext());
            // For example, an item with an empty title shows its image URL text instead.
            view.setText(TextUtils.isEmpty(item.mTitle) ? item.mImageUrl : item.mTitle);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(item);
                    }
                }
            });
            addView(view);
        }
    }
}
