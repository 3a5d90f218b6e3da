// Stand-in for the native EPUB engine (the JNI kernel is not rebuilt).
package com.evlerio.kernel.epublib;

import com.evlerio.kernel.DkBox;

public class DkeParserOption {
    public DkBox mPageBox = new DkBox();
    public DkBox mPaddingBox = new DkBox();
    public int mPageTableMode;
    public long mChapterIndex;
    public int mStuffings;
    public boolean mBleed;
}
