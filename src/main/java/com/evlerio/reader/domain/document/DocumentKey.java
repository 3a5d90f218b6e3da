package com.evlerio.reader.domain.document;

/**
 * A span of a document between two anchors; the end is exclusive. Its ordering and containment
 * follow its anchors.
 */
public abstract class DocumentKey extends DocumentPosition {
    /** Where the span starts; subclasses give it under this name or as getStartAnchor. */
    public Anchor startAnchor() {
        // Each accessor defaults to its partner, so a subclass must override one of each pair or
        // the calls recurse without end.
        return getStartAnchor();
    }

    public Anchor endAnchor() {
        return getEndAnchor();
    }

    public Anchor getStartAnchor() {
        return startAnchor();
    }

    public Anchor getEndAnchor() {
        return endAnchor();
    }

    @Override
    public boolean isValid() {
        // Both anchors must be present and valid before any ordering test runs on them.
        return startAnchor() != null && endAnchor() != null && startAnchor().isValid() && endAnchor().isValid();
    }

    @Override
    public boolean isEmpty() {
        // Also empty when the end does not come after the start, since the end is exclusive.
        return !isValid() || !startAnchor().isBefore(endAnchor());
    }

    @Override
    public boolean isBeginning() {
        return isValid() && startAnchor().isBeginning();
    }

    @Override
    public boolean isEnd() {
        return isValid() && endAnchor().isEnd();
    }

    @Override
    public boolean isAt(long offset) {
        return false;
    }

    /** Before the position: ends at or before a point, or before the start of a span. */
    @Override
    public boolean isBefore(DocumentPosition position) {
        // When either side is invalid, isBefore and isAfter are both false.
        if (!isValid() || position == null || !position.isValid()) {
            return false;
        }
        if (position instanceof DocumentKey) {
            // The end is exclusive, so a span ending where the other starts lies before it.
            return endAnchor().isBeforeOrAt(((DocumentKey) position).startAnchor());
        }
        return endAnchor().isBeforeOrAt(position);
    }

    @Override
    public boolean isAfter(DocumentPosition position) {
        if (!isValid() || position == null || !position.isValid()) {
            return false;
        }
        if (position instanceof DocumentKey) {
            // Against a span this means starting at or after its end; against a point it means
            // strictly after it.
            return startAnchor().isAfterOrAt(((DocumentKey) position).endAnchor());
        }
        return startAnchor().isAfter(position);
    }

    /** A point inside [start, end), or a span that lies wholly inside this one. */
    public boolean contains(DocumentPosition position) {
        if (!isValid() || position == null || !position.isValid()) {
            return false;
        }
        if (position instanceof DocumentKey) {
            DocumentKey other = (DocumentKey) position;
            return startAnchor().isBeforeOrAt(other.startAnchor()) && other.endAnchor().isBeforeOrAt(endAnchor());
        }
        // The start is inclusive and the end exclusive, so a point at the end anchor is outside.
        return startAnchor().isBeforeOrAt(position) && position.isBefore(endAnchor());
    }

    /** A point inside the span, or a span that shares some of it. */
    public boolean includes(DocumentPosition position) {
        if (position instanceof DocumentKey) {
            DocumentKey other = (DocumentKey) position;
            // Strict tests, so spans that only touch at one end do not overlap.
            return isValid() && other.isValid() && other.startAnchor().isBefore(endAnchor())
                    && startAnchor().isBefore(other.endAnchor());
        }
        return contains(position);
    }

    public boolean isSame(DocumentKey other) {
        return other != null && isValid() && other.isValid() && startAnchor().equals(other.startAnchor())
                && endAnchor().equals(other.endAnchor());
    }
}
