package com.norlatix.common.data;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * A remote picture of the wallet's pages (icons, banners, posters), loaded into a view at the size
 * its ThumbnailFormat gives.
 */
public class Image {
    private final String mUrl;
    private ThumbnailFormat mFormat;

    private Image(String url) {
        mUrl = url;
    }

    /**
     * Has no ThumbnailFormat, so the picture loads at full size.
     */
    public static Image get(String url) {
        return new Image(url);
    }

    public static Image getIconImage(String url, ThumbnailFormat format) {
        Image image = new Image(url);
        image.mFormat = format;
        return image;
    }

    /**
     * Has no ThumbnailFormat, like get.
     */
    public static Image getPoster(String url) {
        return new Image(url);
    }

    public String getUrl() {
        return mUrl;
    }

    public void setThumbnailFormat(ThumbnailFormat format) {
        mFormat = format;
    }

    /**
     * Shows the picture in the view, or the default drawable while it loads and when it fails.
     */
    public void load(ImageView view, Drawable defaultDrawable) {
        // An empty URL shows the default at once and sends no request.
        if (TextUtils.isEmpty(mUrl)) {
            view.setImageDrawable(defaultDrawable);
            return;
        }
        RequestCreator request = Picasso.with(view.getContext()).load(mUrl);
        if (defaultDrawable != null) {
            request.placeholder(defaultDrawable).error(defaultDrawable);
        }
        // Resizes only when a side is limited. Picasso keeps the ratio for a 0 side, shrinks but
        // never enlarges, and fits the picture inside the bounds.
        if (mFormat != null && (mFormat.mMaxWidth > 0 || mFormat.mMaxHeight > 0)) {
            request.resize(mFormat.mMaxWidth, mFormat.mMaxHeight).onlyScaleDown().centerInside();
        }
        request.into(view);
    }

    /**
     * The largest size a picture is shown at; 0 leaves that side free.
     */
    public static class ThumbnailFormat {
        final int mMaxWidth;
        final int mMaxHeight;
        final int mQuality;

        private ThumbnailFormat(int maxWidth, int maxHeight, int quality) {
            mMaxWidth = maxWidth;
            mMaxHeight = maxHeight;
            mQuality = quality;
        }

        /**
         * A height of 0 leaves the height free, so only the width is limited.
         */
        public static ThumbnailFormat getMaxWidthThumnail(int maxWidth, int quality) {
            return new ThumbnailFormat(maxWidth, 0, quality);
        }

        public static ThumbnailFormat getMaxWidthHeightThumnail(int maxWidth, int maxHeight, int quality) {
            return new ThumbnailFormat(maxWidth, maxHeight, quality);
        }
    }
}
