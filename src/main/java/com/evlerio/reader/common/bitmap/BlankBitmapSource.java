/*
 * Allocates an empty bitmap of a given size and config.
 */
package com.evlerio.reader.common.bitmap;

import android.graphics.Bitmap;

final class BlankBitmapSource implements BitmapSource {
    final int width;
    final int height;
    final Bitmap.Config config;

    BlankBitmapSource(int width, int height, Bitmap.Config config) {
        this.width = width;
        this.height = height;
        this.config = config;
    }

    @Override
    public Bitmap createBitmap() {
        // Sizes below 1 are raised to 1, since Bitmap.createBitmap rejects a zero or negative
        // dimension.
        return Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), config);
    }
}
