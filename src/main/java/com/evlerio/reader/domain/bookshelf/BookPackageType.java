package com.evlerio.reader.domain.bookshelf;

/** How a book's content is packed: one file, or an EPUB split into OPF-listed parts fetched on demand. */
public enum BookPackageType {
    NORMAL, EPUB_OPF
}
