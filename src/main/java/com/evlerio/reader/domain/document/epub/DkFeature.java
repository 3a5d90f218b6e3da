package com.evlerio.reader.domain.document.epub;

/**
 * Features a store book's chapters may use, by the index the store sends. Chapters whose features
 * are all linearizable can be read from a package of separate chapter files (EPUB_OPF).
 */
public enum DkFeature {
    /**
     * The constant order is the index the store sends. Inserting or reordering constants changes
     * what each index means.
     */
    TEXT(true),
    IMAGE(true),
    TABLE(true),
    FOOTNOTE(true),
    AUDIO(false),
    VIDEO(false),
    GALLERY(false),
    FIXED_LAYOUT(false),
    COMIC(false);

    private final boolean linearizable;

    DkFeature(boolean linearizable) {
        this.linearizable = linearizable;
    }

    public boolean isLinearizable() {
        return linearizable;
    }
}
