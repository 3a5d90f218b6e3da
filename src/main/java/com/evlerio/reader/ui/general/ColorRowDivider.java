package com.evlerio.reader.ui.general;

/**
 * The name some lists give {@link InsetDividerDrawable}.
 */
public class ColorRowDivider extends InsetDividerDrawable {

    /**
     * The colour goes straight to InsetDividerDrawable; nothing else differs.
     */
    public ColorRowDivider(int color) {
        super(color);
    }
}
