// Stand-in for the native reading engine's per-atom render options.
package com.evlerio.kernel;

import android.graphics.Bitmap;

public class DkAtomRenderOption {
    public Bitmap mBitmap;
    public int mWidth;
    public int mHeight;
}
