/*
 * Glide target that feeds load results into a CoverView. Each callback swaps the owner's current
 * drawable and invalidates the owner so it redraws, and the success and failure paths also notify
 * the owner's listener when one is set.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class BitmapLoadTarget extends SimpleTarget {

    final CoverView owner;

    BitmapLoadTarget(CoverView coverView) {
        owner = coverView;
    }

    @Override
    public void onResourceReady(Object resource, GlideAnimation arg1) {
        setBitmap((Bitmap)resource, arg1);
    }

    /**
     * The listener runs before bitmapReady is set, so code it triggers still sees the flag as
     * false.
     */
    public void setBitmap(Bitmap bitmap, GlideAnimation arg1) {
        owner.currentDrawable = new BitmapDrawable(owner.context.getResources(), bitmap);
        if (owner.listener != null) {
            owner.listener.onBitmapLoaded(bitmap);
        }
        owner.bitmapReady = true;
        owner.invalidateSelf();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // On clear, the placeholder Glide passes becomes the drawable, and no listener is told.
        owner.currentDrawable = placeholder;
        owner.invalidateSelf();
    }

    @Override
    public void onLoadFailed(Exception e, Drawable fallback) {
        // The fallback becomes the drawable, and the listener receives the owner rather than the
        // exception.
        owner.currentDrawable = fallback;
        if (owner.listener != null) {
            owner.listener.onBitmapFailed(owner);
        }
        owner.invalidateSelf();
    }

}
