package com.evlerio.reader.ui.general;

/**
 * How a {@link PicView} fits its picture: stretched to fill the view, or scaled whole inside it.
 */
public enum PicStretch {
    /**
     * PicView uses SCALE_INSIDE by default, and fills when the picture reports no size.
     */
    SCALE_FILL, SCALE_INSIDE
}
