// Stand-in for the native reading engine's render options.
package com.evlerio.kernel;

import android.graphics.Bitmap;

public class DkFlowRenderOption {
    public Bitmap mBitmap;
    public int mWidth;
    public int mHeight;
    public DkArgbColor mTextColor;
    public DkArgbColor mNightColor;
    public boolean mOptimizeForNight;
    public boolean mOptimizeForDarkBackground;
}
