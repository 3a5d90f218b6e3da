package com.evlerio.reader.domain.bookshelf;

/**
 * The colours of highlights, by the style index a note keeps (yellow, green, blue, pink).
 */
public class HighlightColorManager {
    private static final HighlightColorManager INSTANCE = new HighlightColorManager();
    /**
     * Full-alpha ARGB values in style index order.
     */
    private static final int[] COLORS = {0xfff5d64a, 0xff7fcf6a, 0xff6aaee8, 0xffee8fb0};

    public static HighlightColorManager get() {
        return INSTANCE;
    }

    /** The colour of this style index; an unknown index gets the first colour. */
    public int getColor(int style) {
        // Negative or too large indexes fall back to 0, so a bad stored style never throws.
        return COLORS[style >= 0 && style < COLORS.length ? style : 0];
    }
}
