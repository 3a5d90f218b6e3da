// Stand-in for the native PDF engine's reflow options.
package com.evlerio.kernel.pdflib;

import com.evlerio.kernel.DkBox;

public class DkpFlowParserOption {
    public DkBox mPageBox = new DkBox();
    public DkBox mOddSubPageBox = new DkBox(0, 0, 1, 1);
    public DkBox mEvenSubPageBox = new DkBox(0, 0, 1, 1);
    public float mScale = 1.0f;
    public float mLineGap;
    public float mParaSpacing;
    public boolean mFastMode;
}
