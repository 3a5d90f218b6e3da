// Stand-in for the native TXT engine's layout options.
package com.evlerio.kernel.txtlib;

import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.FlowLayout;

import java.util.Objects;

public class DktParserOption {
    public int mWidth;
    public int mHeight;
    public DkBox mPageBox = new DkBox();
    public float mFontSize = FlowLayout.DEFAULT_FONT_SIZE;
    public float mLineGap = 0.5f;
    public float mParaSpacing = 0.5f;

    DkBox box() {
        if (mPageBox != null && mPageBox.mX1 > mPageBox.mX0 && mPageBox.mY1 > mPageBox.mY0) return mPageBox;
        return new DkBox(0, 0, Math.max(mWidth, 20), Math.max(mHeight, 20));
    }

    String key() {
        DkBox b = box();
        return mWidth + "x" + mHeight + ":" + b.mX0 + "," + b.mY0 + "," + b.mX1 + "," + b.mY1 + ":" + mFontSize + ":" + mLineGap + ":" + mParaSpacing;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DktParserOption && key().equals(((DktParserOption) o).key());
    }

    @Override
    public int hashCode() {
        return Objects.hash(key());
    }
}
