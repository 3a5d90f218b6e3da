package com.evlerio.reader.domain.document.txt;

import com.evlerio.reader.domain.document.PageHolderBase;

/**
 * A TXT book to open: its URI (from PageHolderBase) and text encoding; an empty encoding is
 * detected from the file.
 */
public class TxtInfo extends PageHolderBase {
    /**
     * Handed unchanged to DktBook when parseToc opens the file.
     */
    public String encoding = "";
}
