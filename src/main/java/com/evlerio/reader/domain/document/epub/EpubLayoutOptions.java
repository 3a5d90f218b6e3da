package com.evlerio.reader.domain.document.epub;

/**
 * Told when the layout a spread asked for is typeset, so the spread can fill in its pages, or when
 * it was dropped.
 */
interface EpubLayoutOptions {

    /**
     * The future holds the chapter and page that typesetting found.
     */
    void onLayoutReady(EpubLayoutContext layout, TypesetFuture location);

    void onLayoutCancelled(EpubLayoutContext layout);
}
