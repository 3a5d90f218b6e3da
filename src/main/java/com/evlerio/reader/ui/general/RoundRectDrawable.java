package com.evlerio.reader.ui.general;

/**
 * The name some screens give {@link RoundedCornerDrawable}.
 */
public class RoundRectDrawable extends RoundedCornerDrawable {

    /**
     * Takes the same arguments as RoundedCornerDrawable: corner radii in canvas units and an ARGB
     * colour.
     */
    public RoundRectDrawable(float radiusX, float radiusY, int color) {
        super(radiusX, radiusY, color);
    }
}
