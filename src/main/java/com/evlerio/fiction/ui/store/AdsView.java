/*
 * Shows a store ad picture that fills its bounds, with PNG as the compress format. bind stores the
 * ad info and the index later returned by getUmengIndex, and loads the ad's picture URL, appending
 * a suffix only when compressImage is set. The view registers itself as its own picture listener,
 * and that callback does nothing.
 */
package com.evlerio.fiction.ui.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.evlerio.reader.common.webservices.evlerio.DkStoreAdsBookInfo;
import com.evlerio.reader.ui.general.PicListener;
import com.evlerio.reader.ui.general.PicStretch;
import com.evlerio.reader.ui.general.PicView;

public class AdsView extends FictionPicView implements PicListener {
    private int umengIndex;
    private DkStoreAdsBookInfo bookInfo;
    private boolean compressImage;

    public AdsView(Context context) {
        this(context, null);
    }

    public AdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.umengIndex = 0;
        this.compressImage = false;
        setPicListener(this);
        setCompressFormat(Bitmap.CompressFormat.PNG);
        setPicStretch(PicStretch.SCALE_FILL);
    }

    public void bind(DkStoreAdsBookInfo bookInfo, int umengIndex) {
        // A null bookInfo keeps the previous info and picture, but the index is still updated.
        if (bookInfo != null) {
            this.bookInfo = bookInfo;
            setPicUri(this.compressImage ? bookInfo.picUrl + "!q70" : bookInfo.picUrl);
        }
        this.umengIndex = umengIndex;
    }

    public DkStoreAdsBookInfo getDkStoreAdsInfo() {
        return this.bookInfo;
    }

    public int getUmengIndex() {
        return this.umengIndex;
    }

    @Override
    public void onPicChanged(PicView picView) {
    }

    /**
     * Example: a measured width of 720 gives a height of 720 * 160 / 300 = 384.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows the width at a 300:160 ratio.
        setMeasuredDimension(getMeasuredWidth(), Math.round((Float.valueOf(getMeasuredWidth()).floatValue() * 160.0f) / 300.0f));
    }
}
