/*
 * Callbacks that PageFlipGesture and its listeners invoke to start, move, settle and tap during a
 * page flip.
 */
package com.evlerio.reader.ui.reading.gesture;

import android.graphics.PointF;
import android.view.View;

import com.evlerio.core.ui.ViewGesture;

public interface PageFlipHost {
    void finishFlip();

    boolean isReversed();

    void moveBy(float dx, float dy);

    void onTapAt(ViewGesture gesture, View view, PointF pointF);

    void setFlipEnabled(boolean enabled);
}
