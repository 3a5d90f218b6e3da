/*
 * Renders one menu row from an ItemData, showing its title and showing a bubble image only when
 * the flag is set. bind caches the views and must come before rebind.
 */
package com.xiaomi.payment.ui.item;


import com.xiaomi.payment.platform.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MenuListItem extends LinearLayout {
    private TextView mTitleView;
    private ImageView mBubbleView;
    private MenuListItem$ItemData mItemData;

    public MenuListItem(Context context) {
        super(context);
    }

    public MenuListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind() {
        mTitleView = (TextView) findViewById(R.id.title);
        mBubbleView = (ImageView) findViewById(R.id.bubble_image);
    }

    public void rebind(MenuListItem$ItemData itemData) {
        mItemData = itemData;
        mTitleView.setText(mItemData.mTitle);
        // The bubble is set to GONE rather than left alone, so a recycled row drops a bubble left
        // over from earlier data.
        mBubbleView.setVisibility(mItemData.mShowBubble ? VISIBLE : GONE);
    }

    /**
     * Replaces the stored data without touching the views; call rebind to show it.
     */
    public void setItemData(MenuListItem$ItemData itemData) {
        this.mItemData = itemData;
    }

    public MenuListItem$ItemData getItemData() {
        return mItemData;
    }
}
