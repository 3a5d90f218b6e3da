/*
 * Kinds of layout a document can have: normal text or one of three comic forms.
 */
package com.evlerio.reader.domain.document;

public enum WritingType {
    NORMAL,
    FRAME_COMIC,
    PAGE_COMIC,
    CANVAS_COMIC,
}
