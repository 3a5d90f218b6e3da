/*
 * Represents one attempt to produce a bitmap; decodeWithRetry may call createBitmap up to three
 * times on the same source.
 */
package com.evlerio.reader.common.bitmap;

import android.graphics.Bitmap;

interface BitmapSource {
    Bitmap createBitmap();
}
