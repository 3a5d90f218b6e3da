package com.evlerio.reader.domain.document.txt;

import android.graphics.Rect;

import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.txtlib.DktParserOption;

import com.evlerio.reader.domain.document.LayoutSettingsBase;

/**
 * The settings a TXT layout depends on: the page settings plus the font size. Layouts are cached
 * per settings, so equal settings give equal keys.
 */
public class LayoutData extends LayoutSettingsBase {
    public float fontSize = 32f;

    public LayoutData() {
        this.width = 600;
        this.height = 800;
        this.margins = new Rect(40, 40, 40, 40);
    }

    public DktParserOption toParserOption() {
        DktParserOption option = new DktParserOption();
        option.mWidth = this.width;
        option.mHeight = this.height;
        // The page box is the page less its margins. The defaults, 600x800 with margins of 40,
        // give a box from (40,40) to (560,760).
        option.mPageBox = new DkBox(this.margins.left, this.margins.top,
                this.width - this.margins.right, this.height - this.margins.bottom);
        option.mFontSize = this.fontSize;
        option.mLineGap = (float) this.lineGap;
        option.mParaSpacing = (float) this.paraSpacing;
        return option;
    }

    @Override
    public boolean equals(Object o) {
        // Settings that differ only in font size are not equal, so they get separate cached
        // layouts.
        return super.equals(o) && ((LayoutData) o).fontSize == this.fontSize;
    }

    @Override
    public int hashCode() {
        // Uses the font size's bits, so layouts that differ by size hash apart.
        return super.hashCode() * 31 + Float.floatToIntBits(this.fontSize);
    }
}
