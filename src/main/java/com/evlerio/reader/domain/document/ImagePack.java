/*
 * Abstract set of images: readability, a name, raw image data and, where present, decoded bitmaps.
 */
package com.evlerio.reader.domain.document;

import android.graphics.Bitmap;

public abstract class ImagePack {
    public abstract boolean isReadable();

    public abstract boolean hasBitmaps();

    public abstract String getName();

    public abstract ImageData[] getImages();

    public abstract Bitmap[] getBitmaps();
}
