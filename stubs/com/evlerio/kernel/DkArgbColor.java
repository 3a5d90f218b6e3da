// Stand-in for the native reading engine's colour type; the int form of the tree's DKARGBColor.
package com.evlerio.kernel;

import com.evlerio.kernel.epublib.DKARGBColor;

public class DkArgbColor extends DKARGBColor {
    public DkArgbColor() {
    }

    public DkArgbColor(int argb) {
        alpha = (argb >>> 24) & 0xff;
        red = (argb >> 16) & 0xff;
        green = (argb >> 8) & 0xff;
        blue = argb & 0xff;
    }

    public int toArgb() {
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }
}
