/*
 * Static lookup tables that turn ordinals of PagesView.PageLayout and FixedPagesView.PageScaleType
 * into small case numbers. TOP_TO_BOTTOM and MATCH_WIDTH map to 1, LEFT_TO_RIGHT and MATCH_INSIDE
 * map to 2, and any other constant stays 0. Each table is sized by its enum's values() length, so
 * every ordinal is a valid index.
 */
package com.evlerio.reader.ui.general;

class PageLayoutSwitchMap {
    static final int[] $SwitchMap$com$evlerio$reader$ui$general$PagesView$PageLayout = new int[PagesView.PageLayout.values().length];
    static final int[] $SwitchMap$com$evlerio$reader$ui$general$FixedPagesView$PageScaleType;

    static {
        // A NoSuchFieldError for a missing constant is swallowed. That slot stays 0 while the
        // remaining entries are still filled.
        try {
            $SwitchMap$com$evlerio$reader$ui$general$PagesView$PageLayout[PagesView.PageLayout.TOP_TO_BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evlerio$reader$ui$general$PagesView$PageLayout[PagesView.PageLayout.LEFT_TO_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$evlerio$reader$ui$general$FixedPagesView$PageScaleType = new int[FixedPagesView.PageScaleType.values().length];
        try {
            $SwitchMap$com$evlerio$reader$ui$general$FixedPagesView$PageScaleType[FixedPagesView.PageScaleType.MATCH_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evlerio$reader$ui$general$FixedPagesView$PageScaleType[FixedPagesView.PageScaleType.MATCH_INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

    PageLayoutSwitchMap() {
    }
}
