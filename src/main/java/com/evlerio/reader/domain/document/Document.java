package com.evlerio.reader.domain.document;

import android.graphics.Rect;

import java.util.List;

/**
 * An opened book: its table of contents, the positions that belong to it and its audio segments.
 */
public abstract class Document {
    /**
     * Stays null until setCurrentPosition is first called.
     */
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
        // Without an override the progress jumps from 0 straight to 100 once the layout is
        // finished.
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

    /** Adds the character box at boxes[i..i+3] to a span's rects: merged into the last one when on its line. */
    protected static void addLineBox(List<Rect> rects, float[] boxes, int i) {
        // Left and top are truncated and right and bottom rounded up, so the rect covers the whole
        // box: 1.5 to 3.2 becomes 1 to 4.
        Rect r = new Rect((int) boxes[i], (int) boxes[i + 1], (int) Math.ceil(boxes[i + 2]), (int) Math.ceil(boxes[i + 3]));
        // Only the last rect is compared and boxes on a line share a top, so the boxes must come
        // in reading order.
        if (!rects.isEmpty() && rects.get(rects.size() - 1).top == r.top) {
            rects.get(rects.size() - 1).union(r);
        } else {
            rects.add(r);
        }
    }
}
