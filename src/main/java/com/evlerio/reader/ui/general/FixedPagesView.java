package com.evlerio.reader.ui.general;

/**
 * The view of fixed-layout pages; how a page is scaled into it.
 */
public class FixedPagesView {
    public enum PageScaleType {
        MATCH_WIDTH, MATCH_INSIDE
    }
}
