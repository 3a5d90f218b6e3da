package com.evlerio.reader.domain.document;

import org.json.JSONObject;

/**
 * A selected span of text, between a start and an end anchor.
 */
public abstract class PageSelection extends DocumentKey {
    /** The selection as JSON, as stored with a reading position. */
    public abstract JSONObject toJson();

    /** Two selections are equal when they span the same text. */
    @Override
    public boolean equals(Object o) {
        // The identity check skips isSame when a selection is compared with itself.
        return o instanceof PageSelection && (o == this || isSame((PageSelection) o));
    }

    @Override
    public int hashCode() {
        // Invalid selections all hash to 0, so their anchors are never touched. Valid ones combine
        // both ends; equal spans share their anchors, and so share the hash.
        return isValid() ? startAnchor().hashCode() * 31 + endAnchor().hashCode() : 0;
    }
}
