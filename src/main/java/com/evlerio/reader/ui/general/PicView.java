/*
 * Shows one picture drawable that it owns, loaded from a uri and drawn within the view's padding.
 * setPicUri starts a load or clears the drawable, then notifies the PicListener. onDraw works out
 * the drawable's bounds on every draw: it either fills the padded area or fits the picture's shape
 * inside it.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that shows the picture at a uri (an http address or a local file), loaded through a
 * {@link CoverView}, stretched as its {@link PicStretch} says.
 */
public class PicView extends View {
    /**
     * Null means setPicUri tells no one of changes.
     */
    PicListener listener = null;
    private final CoverView picDrawable;
    private PicStretch stretch = PicStretch.SCALE_INSIDE;
    private String picUri = null;

    public PicView(Context context) {
        this(context, null);
    }

    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picDrawable = new CoverView(context);
        picDrawable.setCallback(new PicDrawableCallback(this));
        picDrawable.setListener(new PicLoadListenerAdapter(this));
        // Makes the view run onDraw, which is where the picture is placed and drawn.
        setWillNotDraw(false);
    }

    public void setPicListener(PicListener listener) {
        this.listener = listener;
    }

    public void setPicStretch(PicStretch stretch) {
        this.stretch = stretch;
        invalidate();
    }

    public PicStretch getPicStretch() {
        return stretch;
    }

    public void setDefaultPic(int resId) {
        picDrawable.setDefaultCoverResource(resId);
    }

    public String getPicUri() {
        return picUri;
    }

    /** Loads the picture at uri; the listener hears of the change, then of the load's end. */
    public void setPicUri(String uri) {
        // An unchanged uri, including null to null, does nothing: no reload, no listener call and
        // no redraw.
        if (TextUtils.equals(picUri, uri)) {
            return;
        }
        picUri = uri;
        // A null or empty uri clears the drawable instead of starting a load.
        if (TextUtils.isEmpty(uri)) {
            picDrawable.clear();
        } else {
            picDrawable.loadCover(new CoverFetchTask(null, uri));
        }
        if (listener != null) {
            listener.onPicChanged(this);
        }
        invalidate();
    }

    public boolean isPicReady() {
        return picDrawable.isReady();
    }

    public Drawable getPicDrawable() {
        return picDrawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int picWidth = picDrawable.getIntrinsicWidth();
        int picHeight = picDrawable.getIntrinsicHeight();
        // Fitting needs the picture's size. While that size is zero or below, the drawable fills
        // the padded area as with SCALE_FILL.
        if (stretch == PicStretch.SCALE_INSIDE && picWidth > 0 && picHeight > 0) {
            // Takes the smaller ratio so the whole picture fits. A padded area of 200 by 100 and a
            // picture of 400 by 400 give a scale of 0.25, so the picture is drawn at 100 by 100,
            // 50 pixels in from the left.
            float scale = Math.min(width / (float) picWidth, height / (float) picHeight);
            int w = Math.round(picWidth * scale);
            int h = Math.round(picHeight * scale);
            left += (width - w) / 2;
            top += (height - h) / 2;
            width = w;
            height = h;
        }
        picDrawable.setBounds(left, top, left + width, top + height);
        picDrawable.draw(canvas);
    }
}
