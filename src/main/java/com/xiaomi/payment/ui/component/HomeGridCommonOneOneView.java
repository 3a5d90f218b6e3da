/*
 * A one-by-one home grid cell. It passes the item to the base view first, then shows an optional
 * title and hands an image URL to setImageUrl. Values are read only from type-0 items, and the
 * title view is looked up after inflation, so binding has to come after onFinishInflate.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.payment.data.UnevenGridData$NormalGridItemInfo;
import com.xiaomi.payment.data.UnevenGridData$SingleGridItemInfo;
import com.xiaomi.payment.platform.R;

public class HomeGridCommonOneOneView extends BaseHomeGridCommonView {

    private TextView mTitle;

    public HomeGridCommonOneOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTitle = (TextView) findViewById(R.id.title);
    }

    @Override
    public void bindItemInfo(UnevenGridData$SingleGridItemInfo itemInfo) {
        super.bindItemInfo(itemInfo);

        // Items of any other type keep these empty defaults, so the title is hidden and an empty
        // URL is passed on.
        String title = "";
        String imageUrl = "";
        // item type 0 is a normal grid item
        if (itemInfo.mItemType == 0) {
            // The cast depends on type-0 items being instances of the normal-item subtype; any
            // other class here throws ClassCastException.
            UnevenGridData$NormalGridItemInfo info = (UnevenGridData$NormalGridItemInfo) itemInfo;
            title = info.mTitle;
            imageUrl = info.mImageUrl;
        }

        // TextUtils.isEmpty treats null and "" alike, so a null title also hides the view.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.GONE);
        }

        setImageUrl(imageUrl);
    }
}
