/*
 * Callback for cover bitmap loads, fired by BitmapLoadTarget on success or failure.
 */
package com.evlerio.reader.ui.general;

import android.graphics.Bitmap;

public interface CoverSource {

    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(CoverView coverView);

}
