/*
 * Six resource kinds, with UNKNOWN as ordinal zero.
 */
package com.evlerio.reader.domain.document.epub;

public enum EpubResourceType {
    UNKNOWN,
    STRUCT,
    TEXT,
    IMAGE,
    FONT,
    MEDIA
}
