// Stand-in for the native EPUB engine (the JNI kernel is not rebuilt).
package com.evlerio.kernel.epublib;

import com.evlerio.kernel.DkBox;

public class DkeHitTestInfo {
    public int mObjType;
    public DkBox mBoundingBox = new DkBox();
    public String mAltText = "";
    public DkePage mAltPage;
    public String mSrcImagePath = "";
}
