/*
 * Indexed, sized sequence of book elements that can be compared with another such sequence.
 */
package com.evlerio.reader.domain.document.epub;

public interface ContentEntries {
    EpubElement get(int i);

    int size();

    int compare(ContentEntries contentEntries);
}
