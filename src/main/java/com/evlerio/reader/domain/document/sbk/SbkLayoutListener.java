package com.evlerio.reader.domain.document.sbk;

/**
 * Hears when a requested page of a serial book is worked out, or will not be.
 */
public interface SbkLayoutListener {
    /**
     * The result holds the page's start, end and size.
     */
    void onCompleted(SbkLayoutResult result);

    void onCancelled(SbkLayoutResult result);
}
