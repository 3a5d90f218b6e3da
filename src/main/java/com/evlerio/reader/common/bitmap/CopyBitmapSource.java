/*
 * Builds a bitmap from the held source bitmap with Bitmap.createBitmap on each attempt.
 */
package com.evlerio.reader.common.bitmap;

import android.graphics.Bitmap;

final class CopyBitmapSource implements BitmapSource {
    final Bitmap source;

    CopyBitmapSource(Bitmap source) {
        this.source = source;
    }

    @Override
    public Bitmap createBitmap() {
        return Bitmap.createBitmap(source);
    }
}
