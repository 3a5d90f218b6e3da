/*
 * Shows one guide entry as an image, a title and a summary, and keeps the bound item so a click
 * handler can read it back through getGuideItemType. The thumbnail format and fallback drawable
 * are built once in the constructor, bind caches the child views, and rebind must follow bind.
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
import com.xiaomi.payment.task.HomePageGridTask$Result$GuideItemType;

public class GuideGridItem extends LinearLayout {
    private ImageView mImageView;
    private TextView mTitleText;
    private TextView mSummeryText;

    private Drawable mDefaultIcon;
    private HomePageGridTask$Result$GuideItemType mItemData;
    private Image.ThumbnailFormat mFormat;

    /**
     * The only constructor takes an AttributeSet, so the view is meant to be inflated from a
     * layout.
     */
    public GuideGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIconFormat();
    }

    private void initIconFormat() {
        int targetWidth = getResources().getDimensionPixelSize(R.dimen.mibi_guide_grid_item_image_width);
        mFormat = Image.ThumbnailFormat.getMaxWidthThumnail(targetWidth, 2);
        mDefaultIcon = getResources().getDrawable(R.drawable.mibi_guide_default);
    }

    public void bind() {
        mImageView = (ImageView) findViewById(R.id.image);
        mTitleText = (TextView) findViewById(R.id.title);
        mSummeryText = (TextView) findViewById(R.id.summary);
    }

    public void rebind(HomePageGridTask$Result$GuideItemType itemData) {
        mItemData = itemData;
        mTitleText.setText(itemData.mTitle);
        mSummeryText.setText(itemData.mSummary);
        // An empty or null URL skips the loader and shows the default drawable directly; otherwise
        // the default is passed to the loader along with the target view.
        if(TextUtils.isEmpty(itemData.mImageUrl)) {
            mImageView.setImageDrawable(mDefaultIcon);
        } else {
            Image.getIconImage(itemData.mImageUrl, mFormat).load(mImageView, mDefaultIcon);
        }
    }

    /**
     * Returns null until the first rebind.
     */
    public HomePageGridTask$Result$GuideItemType getGuideItemType() {
        return mItemData;
    }
}
