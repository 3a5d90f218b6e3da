/*
 * Decodes a drawable resource through the context's resources. Resource density scaling and the
 * given options, which may be null, apply to each attempt.
 */
package com.evlerio.reader.common.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

final class ResourceBitmapSource implements BitmapSource {
    final Context context;
    final int resourceId;
    final BitmapFactory.Options options;

    ResourceBitmapSource(Context context, int resourceId, BitmapFactory.Options options) {
        this.context = context;
        this.resourceId = resourceId;
        this.options = options;
    }

    @Override
    public Bitmap createBitmap() {
        return BitmapFactory.decodeResource(context.getResources(), resourceId, options);
    }
}
