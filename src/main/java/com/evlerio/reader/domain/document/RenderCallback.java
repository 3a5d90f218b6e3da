package com.evlerio.reader.domain.document;

import android.graphics.Bitmap;

/**
 * Called on the worker thread, outside the cache lock.
 */
public interface RenderCallback {
    void onCancelled(RenderTask renderTask);

    void onRendered(RenderTask renderTask, Bitmap bitmap, Object tag);
}
