/*
 * Defers to BitmapHelper.decodeSampledFile so that a decode sized to fit within the bounds goes
 * through the retry path. Each attempt reads the file's size again and recomputes the sample
 * ratio.
 */
package com.evlerio.reader.common.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

final class SampledFileBitmapSource implements BitmapSource {
    final Context context;
    final String path;
    final int maxWidth;
    final int maxHeight;

    SampledFileBitmapSource(Context context, String path, int maxWidth, int maxHeight) {
        this.context = context;
        this.path = path;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public Bitmap createBitmap() {
        return BitmapHelper.decodeSampledFile(context, path, maxWidth, maxHeight);
    }
}
