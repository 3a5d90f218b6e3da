/*
 * A grid cell that registers itself as its own click listener and forwards taps to the adapter's
 * listener with the bound item. The item and listener are set separately after creation. The image
 * view is looked up once inflation finishes, so setImageUrl does nothing if called before then or
 * if the layout has no R.id.image.
 */
package com.xiaomi.payment.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norlatix.common.data.Image;
import com.xiaomi.payment.data.UnevenGridData$SingleGridItemInfo;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.ui.adapter.HomeGridAdapter$GridItemClickListener;

/**
 * A cell of the wallet home's business grid: shows its item's picture and reports taps on it.
 */
public class BaseHomeGridCommonView extends LinearLayout implements View.OnClickListener {
    private UnevenGridData$SingleGridItemInfo mItemInfo;
    private HomeGridAdapter$GridItemClickListener mListener;
    private ImageView mImage;

    public BaseHomeGridCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The whole cell is the tap target.
        setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Null when the inflated layout has no view with this id.
        mImage = (ImageView) findViewById(R.id.image);
    }

    public void bindItemInfo(UnevenGridData$SingleGridItemInfo itemInfo) {
        mItemInfo = itemInfo;
    }

    protected void setImageUrl(String url) {
        if (mImage != null) {
            Image.get(url).load(mImage, null);
        }
    }

    public void setOnGridItemClickListener(HomeGridAdapter$GridItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before both the listener and the item are set are dropped silently.
        if (mListener != null && mItemInfo != null) {
            mListener.onGridItemClick(mItemInfo);
        }
    }
}
