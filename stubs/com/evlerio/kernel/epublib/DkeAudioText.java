// Stand-in for the native EPUB engine (the JNI kernel is not rebuilt).
package com.evlerio.kernel.epublib;

import com.evlerio.kernel.DkFlowPosition;

public class DkeAudioText {
    public DkFlowPosition mStartPos = new DkFlowPosition();
    public DkFlowPosition mEndPos = new DkFlowPosition();
    public String mAudioUrl = "";
    public float mStartTime;
    public float mEndTime;
}
