package com.evlerio.reader.domain.document;

/**
 * Hears of a paged document's loading and page events.
 */
public interface DocumentHandle {
    void onPageUpdate(Document document, Section section);

    void onLoaded(Document document);

    void onError(Document document);

    void onCancel(Document document);

    void onPageLoaded(Document document);

    void onPageDrawn(Document document);

    void onPageReleased(Document document);
}
