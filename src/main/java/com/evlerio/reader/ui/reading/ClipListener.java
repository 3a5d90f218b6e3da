/*
 * Contract for resetting, setting by ratios, and confirming a clip area.
 */
package com.evlerio.reader.ui.reading;

import android.graphics.RectF;

public interface ClipListener {
    void reset();

    void setClipArea(RectF ratio, boolean oddEvenSymmetry);

    void confirm();
}
