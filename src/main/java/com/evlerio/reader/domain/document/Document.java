package com.evlerio.reader.domain.document;

/**
 * An opened book: its table of contents, the positions that belong to it and its audio segments.
 */
public abstract class Document {
    private PageSelection currentPosition;

    public abstract Navigator getTableOfContents();

    public abstract boolean isValidPosition(DocumentPosition position);

    /** Whether the document is open and laid out, so its pages can be shown. */
    public abstract boolean isReady();

    /** Whether all pages are laid out; a document laid out in one go is so once it is ready. */
    public boolean isLayoutFinished() {
        return isReady();
    }

    /** How far the layout of the pages has got, in percent. */
    public float getLayoutProgress() {
        return isLayoutFinished() ? 100f : 0f;
    }

    /** The span between two positions of this document; null where the document has no text spans. */
    public PageSelection createRange(DocPosition start, DocPosition end) {
        return null;
    }

    /** A drawable of the page a key names, drawn by the document itself; none where the reading view draws the pages. */
    public PageLayout createPageDrawable(RenderKey key) {
        return null;
    }

    /** The read-along audio of the document; none by default. */
    public DocAnnotation[] getAudioSegments() {
        return new DocAnnotation[0];
    }

    /** The span of the page the reader shows now; null until one is shown. */
    public PageSelection getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(PageSelection position) {
        currentPosition = position;
    }
}
