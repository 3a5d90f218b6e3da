// Stand-in for the native reading engine's fixed-page render request.
package com.evlerio.kernel;

import android.graphics.Bitmap;

public class DkRenderInfo {
    public long mPageNum;
    public DkBox mPageRect;
    public float mScale = 1.0f;
    public Bitmap mBitmap;
}
