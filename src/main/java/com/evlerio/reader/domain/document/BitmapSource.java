/*
 * A link target holding indexed bitmaps: a count, a size per index and a setter per index.
 */
package com.evlerio.reader.domain.document;

import android.graphics.Bitmap;

public interface BitmapSource extends LinkTarget {
    int getCount();

    int getSize(int i);

    void setBitmap(int i, Bitmap bitmap);
}
