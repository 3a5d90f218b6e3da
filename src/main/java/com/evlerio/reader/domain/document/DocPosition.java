package com.evlerio.reader.domain.document;

/**
 * A point of a paged text; as a one-point span it contains only positions equal to it.
 */
public abstract class DocPosition extends TextPosition {
    public boolean contains(DocumentPosition position) {
        // Invalid positions contain nothing, not even themselves.
        return position != null && isValid() && equals(position);
    }
}
