// Stand-in for the native EPUB engine (the JNI kernel is not rebuilt).
package com.evlerio.kernel.epublib;

public class DkeLinkInfo {
    public int mLinkType;
    public String mLinkTarget = "";
    public String mLinkAnchor = "";
    public int mFileType;
}
