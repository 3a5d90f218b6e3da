package com.evlerio.reader.common.bitmap;

/**
 * Callback invoked when bitmaps should be recycled.
 */
public interface BitmapsRecycler {
    void onRecycle(RecycleReason reason);

    enum RecycleReason {
        ApplicationExit,
        OutOfMemory,
        LowMemory
    }
}
