package com.evlerio.reader.domain.document.sbk;

/**
 * Something a serial book's chapter content is made of; drawable items are one kind.
 */
public interface SbkElement {
}
