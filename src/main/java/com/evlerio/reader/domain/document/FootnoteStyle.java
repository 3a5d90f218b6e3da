/*
 * How footnotes are shown: not at all, in a bubble or on a paper tape.
 */
package com.evlerio.reader.domain.document;

public enum FootnoteStyle {
    NONE,
    BUBBLE,
    PAPERTAPE,
}
