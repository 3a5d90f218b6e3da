/*
 * Adapts cover load callbacks to PicView's listener: a loaded bitmap becomes onPicLoaded and a
 * failure becomes onPicLoadFailed. Each passes the PicView rather than the bitmap or cover, and
 * does nothing when no listener is set.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Bitmap;

class PicLoadListenerAdapter implements CoverSource {

    final PicView owner;

    PicLoadListenerAdapter(PicView owner) {
        this.owner = owner;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (owner.listener != null) {
            owner.listener.onPicLoaded(owner);
        }
    }

    @Override
    public void onBitmapFailed(CoverView coverView) {
        if (owner.listener != null) {
            owner.listener.onPicLoadFailed(owner);
        }
    }

}
