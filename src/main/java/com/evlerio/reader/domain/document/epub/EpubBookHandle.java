/*
 * Pairs an opened kernel book with the segment names it was opened with.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.kernel.epublib.DkeBook;

public class EpubBookHandle {
    public DkeBook book = null;
    public String[] names = new String[0];
}
