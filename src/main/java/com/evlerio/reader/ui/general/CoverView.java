package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

/**
 * A drawable that shows a cover picture loaded through Glide from a {@link CoverFetchTask};
 * until it arrives (or when it fails) it shows the default cover and, over it, the cover text.
 * The {@link CoverSource} listener hears of each load's end.
 */
public class CoverView extends Drawable {
    final Context context;
    Drawable currentDrawable = null;
    CoverSource listener = null;
    boolean bitmapReady = false;
    private final BitmapLoadTarget target;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable defaultDrawable = null;
    private int defaultResource = 0;
    private String coverText = "";
    private CoverFetchTask task = null;

    public CoverView(Context context) {
        this.context = context;
        this.target = new BitmapLoadTarget(this);
        textPaint.setColor(0xff333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DisplayUtils.dpToPx(context, 12.0f));
    }

    public void setDefaultCoverResource(int resId) {
        // The same resource again skips the reload and the redraw.
        if (resId != defaultResource) {
            defaultResource = resId;
            // 0 means no default cover.
            defaultDrawable = resId == 0 ? null : context.getResources().getDrawable(resId);
            invalidateSelf();
        }
    }

    /** The listener told when a load ends; a cover loader sets itself here to walk its sources. */
    public void setSource(CoverSource source) {
        // This is the same field as setListener, so whichever is called last is the one told.
        listener = source;
    }

    public void setListener(CoverSource listener) {
        this.listener = listener;
    }

    public void setCoverText(String text) {
        coverText = text == null ? "" : text;
        invalidateSelf();
    }

    public String getCoverText() {
        return coverText;
    }

    public CoverFetchTask getTask() {
        return task;
    }

    /** Starts loading the task's picture; the picture shown so far stays until it arrives. */
    public void loadCover(CoverFetchTask task) {
        this.task = task;
        // The cover text shows again until the new bitmap arrives.
        bitmapReady = false;
        // The application context keeps the load from being tied to an activity's lifecycle.
        Glide.with(context.getApplicationContext()).load(task).asBitmap().into(target);
    }

    /** Drops the picture and any load in progress. */
    public void clear() {
        // Cancels a pending load so a late result does not land after clearing.
        Glide.clear(target);
        task = null;
        currentDrawable = null;
        bitmapReady = false;
        coverText = "";
        invalidateSelf();
    }

    public boolean isReady() {
        return bitmapReady;
    }

    public Drawable getCurrentDrawable() {
        return currentDrawable;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A loaded picture always wins over the default cover.
        Drawable shown = currentDrawable != null ? currentDrawable : defaultDrawable;
        if (shown != null) {
            shown.setBounds(bounds);
            shown.draw(canvas);
        }
        if (!bitmapReady && !TextUtils.isEmpty(coverText)) {
            canvas.drawText(coverText, bounds.exactCenterX(), bounds.exactCenterY(), textPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        Drawable shown = currentDrawable != null ? currentDrawable : defaultDrawable;
        // -1 tells callers there is no intrinsic size.
        return shown == null ? -1 : shown.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        Drawable shown = currentDrawable != null ? currentDrawable : defaultDrawable;
        return shown == null ? -1 : shown.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
