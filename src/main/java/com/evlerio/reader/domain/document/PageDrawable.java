package com.evlerio.reader.domain.document;

/**
 * Hears of a document's parsing and chapter events.
 */
public interface PageDrawable {
    /**
     * Every callback names the document it concerns, so one listener can follow several documents.
     */
    void onSectionParsed(Document document, Section section);

    void onDocumentLoaded(Document document);

    void onParseFinished(Document document);

    void onParseFailed(Document document);

    void onChapterStart(Document document);

    void onChapterEnd(Document document);

    void onChapterChanged(Document document);

    /** The document's layout changed; pages drawn from it are redrawn. */
    default void onDocumentChanged(Document document) {
    }
}
