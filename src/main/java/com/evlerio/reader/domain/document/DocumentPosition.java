/*
 * Base for a place in a document. Subclasses define ordering, emptiness, validity and the
 * beginning and end tests, and the concrete helpers here are built from those.
 */
package com.evlerio.reader.domain.document;

public abstract class DocumentPosition {
    public final boolean isNotEmpty() {
        return !this.isEmpty();
    }

    public boolean isBeforeOrAt(DocumentPosition other) {
        // Relies on equals; unless a subclass overrides it, only the same instance counts as
        // equal.
        return this.isBefore(other) || this.equals(other);
    }

    public boolean isAfterOrAt(DocumentPosition other) {
        return this.isAfter(other) || this.equals(other);
    }

    public abstract boolean isBeginning();

    public abstract boolean isBefore(DocumentPosition position);

    public abstract boolean isAt(long offset);

    public abstract boolean isAfter(DocumentPosition position);

    public abstract boolean isEnd();

    public abstract boolean isEmpty();

    public abstract boolean isValid();

    /** Whether the position is known, not still being worked out by a layout. */
    public boolean isResolved() {
        return true;
    }
}
