package com.evlerio.reader.domain.document.epub;

import com.evlerio.kernel.epublib.DkeBook;

/**
 * An opened kernel book with the chapter names it was opened with (null for a whole book).
 */
class BookOpenResult {
    DkeBook book;
    /**
     * Null means the whole book was opened; otherwise it holds the names of the chapters that were
     * opened.
     */
    String[] chapterNames;
}
