/*
 * Link target that can produce a content entry, chosen by a flag.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.reader.domain.document.LinkTarget;

public interface EpubDocumentSource extends LinkTarget {
    EpubContentEntry getPage(boolean contentEntry);
}
