/*
 * Receives the page view and image index pair for a tapped page image, along with that image's
 * bounds.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.Rect;
import android.util.Pair;

import com.evlerio.core.ui.GestureListener;

public interface PageImageTapHandler extends GestureListener {
    void onPageImageTap(Pair pair, Rect rect);
}
