/*
 * Supplies resources, fonts, replacement configurations and saved layout tables for a document.
 * Layout tables are loaded and saved per document, version string and layout settings.
 */
package com.evlerio.reader.domain.document.epub;

public interface EpubResourceLoader {
    EpubContentEntry loadResource(EpubResource resource, boolean config);

    long[][] loadLayout(EpubDocument2 document2, String version, BookInfo config);

    byte[][] getFonts();

    byte[][] getFontsByName(String name);

    void saveLayout(EpubDocument2 document2, String version, BookInfo config, long[][] contentEntries);

    BookConfig createDocument(EpubDocument2 document2, BookConfig config);
}
