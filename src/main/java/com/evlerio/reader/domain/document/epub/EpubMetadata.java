/*
 * Read-only id, name and value strings describing one item.
 */
package com.evlerio.reader.domain.document.epub;

public interface EpubMetadata {
    String getId();

    String getName();

    String getValue();
}
