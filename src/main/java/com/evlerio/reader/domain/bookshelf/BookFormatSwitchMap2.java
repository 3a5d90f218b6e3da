/*
 * Builds a table that maps each BookFormat ordinal to a case number from 1 to 5, used for
 * switching on book formats.
 */
package com.evlerio.reader.domain.bookshelf;

class BookFormatSwitchMap2 {
    /**
     * The table is sized to the enum's constant count at run time; any ordinal without a mapping
     * stays 0.
     */
    static final int[] $SwitchMap$com$evlerio$reader$domain$bookshelf$BookFormat = new int[BookFormat.values().length];

    static {
        // Each NoSuchFieldError catch lets the table still load if that constant is missing from
        // the BookFormat present at run time.
        try {
            $SwitchMap$com$evlerio$reader$domain$bookshelf$BookFormat[BookFormat.EPUB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evlerio$reader$domain$bookshelf$BookFormat[BookFormat.PDF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evlerio$reader$domain$bookshelf$BookFormat[BookFormat.TXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evlerio$reader$domain$bookshelf$BookFormat[BookFormat.UNKOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$evlerio$reader$domain$bookshelf$BookFormat[BookFormat.SBK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
