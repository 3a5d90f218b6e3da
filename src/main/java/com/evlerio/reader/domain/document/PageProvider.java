package com.evlerio.reader.domain.document;

/**
 * Hears when a document has laid out a page, or let one go.
 */
public interface PageProvider {
    /**
     * The observee is the document that laid out the page, so one provider can serve several
     * documents.
     */
    void onPageLayoutReady(DocumentBase observee, PageLayout layout);

    void onPageLayoutReleased(DocumentBase observee, PageLayout layout);
}
