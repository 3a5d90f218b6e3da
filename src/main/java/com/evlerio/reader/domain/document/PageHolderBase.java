package com.evlerio.reader.domain.document;

/**
 * What a document is opened from: its file URI. Two holders of the same class and URI are equal.
 */
public class PageHolderBase {
    /**
     * This defaults to empty rather than null because equals and hashCode dereference it without a
     * check.
     */
    public String uri = "";

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((PageHolderBase) o).uri.equals(this.uri);
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }
}
