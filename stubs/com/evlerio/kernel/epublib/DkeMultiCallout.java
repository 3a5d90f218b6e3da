// Stand-in for the native EPUB engine (the JNI kernel is not rebuilt).
package com.evlerio.kernel.epublib;

import com.evlerio.kernel.DkBox;

public class DkeMultiCallout {
    public DkBox mBoundingBox = new DkBox();
}
