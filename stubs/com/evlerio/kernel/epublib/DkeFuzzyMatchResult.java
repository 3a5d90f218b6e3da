// Stand-in for the native EPUB engine (the JNI kernel is not rebuilt).
package com.evlerio.kernel.epublib;

import com.evlerio.kernel.DkFlowPosition;

public class DkeFuzzyMatchResult {
    public DkFlowPosition mStartPos;
    public DkFlowPosition mEndPos;
    public long mStartOffset = -1;
    public long mEndOffset = -1;

    public boolean isEmpty() {
        return mStartPos == null || mEndPos == null;
    }
}
