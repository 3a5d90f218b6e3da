package com.evlerio.reader.ui.general;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Puts a loaded user icon into its face view; a failed load leaves the default face.
 */
class FaceTarget extends SimpleTarget<GlideDrawable> {
    final AvatarFaceViewBase owner;

    FaceTarget(AvatarFaceViewBase owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
        owner.onFaceLoaded(resource);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        owner.onFaceLoaded(null);
    }
}
