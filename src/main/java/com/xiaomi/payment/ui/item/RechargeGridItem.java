/*
 * Draws one recharge option as an icon, a label and an optional sub label, and keeps the
 * RechargeType so getRechargeType can hand it back. The constructor prepares the thumbnail format
 * and default icon, bind caches the views, and rebind must come after bind.
 */
package com.xiaomi.payment.ui.item;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlatix.common.data.Image;
import com.xiaomi.payment.recharge.RechargeType;

public class RechargeGridItem extends LinearLayout {
    private ImageView mIconView;
    private TextView mLabel;
    private TextView mSubLabel;

    private Drawable mDefaultIcon;
    private RechargeType mItemData;
    private Image.ThumbnailFormat mFormat;

    /**
     * Only an AttributeSet constructor exists, so instances come from layout inflation.
     */
    public RechargeGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIconFormat();
    }

    private void initIconFormat() {
        int targetWidth = getResources().getDimensionPixelSize(R.dimen.mibi_recharge_grid_item_icon_width);
        mFormat = Image.ThumbnailFormat.getMaxWidthThumnail(targetWidth, 1);
        mDefaultIcon = getResources().getDrawable(R.drawable.mibi_ic_recharge_item_default);
    }

    public void bind() {
        mIconView = (ImageView)findViewById(R.id.icon);
        mLabel = (TextView)findViewById(R.id.label);
        mSubLabel = (TextView)findViewById(R.id.sub_label);
    }

    public void rebind(RechargeType itemData) {
        mItemData = itemData;
        mLabel.setText(itemData.mTitle);
        // The sub label is shown only when the item has a hint, and hidden otherwise so a reused
        // cell does not keep the previous hint.
        if(!TextUtils.isEmpty(itemData.mTitleHint)) {
            mSubLabel.setVisibility(VISIBLE);
            mSubLabel.setText(itemData.mTitleHint);
        } else {
            mSubLabel.setVisibility(GONE);
        }
        // Icon choice goes in this order: a non-empty remote URL wins, then a local resource id
        // unless it is -1, then the default drawable; for example, an empty mIcon with
        // mLocalIconRes -1 shows the default.
        if(TextUtils.isEmpty(itemData.mIcon)) {
            if(itemData.mLocalIconRes != -1) {
                mIconView.setImageDrawable(getResources().getDrawable(itemData.mLocalIconRes));
            } else {
                mIconView.setImageDrawable(mDefaultIcon);
            }
        } else {
            Image.getIconImage(itemData.mIcon, mFormat).load(mIconView, mDefaultIcon);
        }
    }

    /**
     * Null before the first rebind.
     */
    public RechargeType getRechargeType() {
        return mItemData;
    }
}
