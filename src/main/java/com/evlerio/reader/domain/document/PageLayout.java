package com.evlerio.reader.domain.document;

/**
 * A laid-out page of a document, as the reading view shows it.
 */
public abstract class PageLayout {
}
