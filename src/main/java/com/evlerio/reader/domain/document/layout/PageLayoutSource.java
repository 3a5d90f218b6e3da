/*
 * Two operations on a layout document and options: compute a long[][] table, or fill layout from
 * one.
 */
package com.evlerio.reader.domain.document.layout;

public interface PageLayoutSource {
    void fillLayout(LayoutDocument book, PageLayoutOptions option, long[][] indexes);

    long[][] computeLayout(LayoutDocument book, PageLayoutOptions option);
}
