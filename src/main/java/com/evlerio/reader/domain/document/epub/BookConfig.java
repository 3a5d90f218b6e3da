/*
 * Base configuration for opening a book; adds nothing to PageHolderBase.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.reader.domain.document.PageHolderBase;

public class BookConfig extends PageHolderBase {
}
