package com.evlerio.reader.domain.document;

/**
 * Something on a page that a tap can open: a link, note, image, gallery or the like.
 */
public interface LinkTarget {
}
