package com.evlerio.reader.domain.document;

/**
 * A link inside a document, as the document resolves it from its address.
 */
public abstract class DocumentLink implements LinkTarget {
}
