package com.evlerio.reader.domain.document;

/**
 * An opened book: its table of contents, the positions that belong to it and its audio segments.
 */
public abstract class Document {
    public abstract Navigator getTableOfContents();

    public abstract boolean isValidPosition(DocumentPosition position);

    /** Whether the document is open and laid out, so its pages can be shown. */
    public abstract boolean isReady();

    /** The read-along audio of the document; none by default. */
    public DocAnnotation[] getAudioSegments() {
        return new DocAnnotation[0];
    }
}
