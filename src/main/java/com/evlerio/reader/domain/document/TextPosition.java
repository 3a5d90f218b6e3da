package com.evlerio.reader.domain.document;

/**
 * A point in the text of a document.
 */
public abstract class TextPosition extends Anchor {
}
