package com.evlerio.reader.domain.document;

/**
 * What the reader applies to an open document at once.
 */
public class DocumentSettings {
}
