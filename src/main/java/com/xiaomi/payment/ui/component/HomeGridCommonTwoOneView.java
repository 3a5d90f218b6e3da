/*
 * A two-by-one home grid cell. Like the one-by-one cell, it adds a summary line. The base view
 * binds the item first, then type-0 items supply a title, summary and image URL. Each text view is
 * hidden when its value is empty, and the URL goes to setImageUrl. The views come from
 * onFinishInflate, so binding must follow inflation.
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

public class HomeGridCommonTwoOneView extends BaseHomeGridCommonView {

    private TextView mTitle;
    private TextView mSummary;

    public HomeGridCommonTwoOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTitle = (TextView) findViewById(R.id.title);
        mSummary = (TextView) findViewById(R.id.summary);
    }

    @Override
    public void bindItemInfo(UnevenGridData$SingleGridItemInfo itemInfo) {
        super.bindItemInfo(itemInfo);

        String title = "";
        String imageUrl = "";
        // For items other than type 0, all three stay empty: both text views are hidden and an
        // empty URL is passed.
        String summary = "";
        // item type 0 is a normal grid item
        if (itemInfo.mItemType == 0) {
            // The cast holds only if type-0 items are always the normal-item subtype; otherwise it
            // throws ClassCastException.
            UnevenGridData$NormalGridItemInfo info = (UnevenGridData$NormalGridItemInfo) itemInfo;
            title = info.mTitle;
            summary = info.mSummary;
            imageUrl = info.mImageUrl;
        }

        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mTitle.setVisibility(View.GONE);
        }

        // The summary is handled apart from the title, so a cell can show either one, both or
        // neither; null counts as empty.
        if (!TextUtils.isEmpty(summary)) {
            mSummary.setText(summary);
            mSummary.setVisibility(View.VISIBLE);
        } else {
            mSummary.setVisibility(View.GONE);
        }

        setImageUrl(imageUrl);
    }
}
