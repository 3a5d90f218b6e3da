/*
 * Loaded book resource placed in a parent hierarchy, with states for readiness, loading,
 * cancellation and validity.
 */
package com.evlerio.reader.domain.document.epub;

public interface EpubContentEntry {
    EpubContentEntry getParent();

    ResourceSource getPosition();

    EpubResource getResource();

    int getIndex();

    boolean isReady();

    boolean isLoaded();

    boolean isCancelled();

    boolean isValid();
}
