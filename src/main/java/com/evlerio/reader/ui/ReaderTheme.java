package com.evlerio.reader.ui;

/**
 * The main window's theme feature, which pages query for the insets they must leave free (e.g.
 * below the content, over a navigation bar). Pages that find none use no inset.
 */
public interface ReaderTheme {
    Theme getTheme();

    /**
     * The insets of the current theme, in pixels.
     */
    class Theme {
        /**
         * In pixels and fixed at construction; a changed inset needs a new Theme.
         */
        private final int pagePaddingBottom;

        public Theme(int pagePaddingBottom) {
            this.pagePaddingBottom = pagePaddingBottom;
        }

        public int getPagePaddingBottom() {
            return this.pagePaddingBottom;
        }
    }
}
