// Stand-in for the native TXT engine's text render request.
package com.evlerio.kernel.txtlib;

import android.graphics.Bitmap;

public class DktRenderTextInfo {
    public String mText = "";
    public Bitmap mBitmap;
    public float mFontSize;
    public int mTextColor;
}
