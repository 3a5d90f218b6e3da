package com.evlerio.reader.domain.document.txt;

import android.graphics.Rect;

import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.txtlib.DktParserOption;

import java.util.Arrays;

/**
 * The settings a TXT layout depends on: page size, margins, font size and spacing. Layouts are
 * cached per settings, so equal settings give equal keys.
 */
public class LayoutData {
    public int width = 600;
    public int height = 800;
    public Rect margins = new Rect(40, 40, 40, 40);
    public float fontSize = 32f;
    public float lineGap = 0.5f;
    public float paraSpacing = 0.5f;

    public DktParserOption toParserOption() {
        DktParserOption option = new DktParserOption();
        option.mWidth = this.width;
        option.mHeight = this.height;
        option.mPageBox = new DkBox(this.margins.left, this.margins.top,
                this.width - this.margins.right, this.height - this.margins.bottom);
        option.mFontSize = this.fontSize;
        option.mLineGap = this.lineGap;
        option.mParaSpacing = this.paraSpacing;
        return option;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutData)) {
            return false;
        }
        LayoutData d = (LayoutData) o;
        return d.width == this.width && d.height == this.height && d.margins.equals(this.margins)
                && d.fontSize == this.fontSize && d.lineGap == this.lineGap && d.paraSpacing == this.paraSpacing;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new float[] {this.width, this.height, this.margins.hashCode(), this.fontSize, this.lineGap, this.paraSpacing});
    }
}
