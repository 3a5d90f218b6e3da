/*
 * Book configuration naming the content segments to open, plus a flag passed to the kernel.
 */
package com.evlerio.reader.domain.document.epub;

public class EntryConfig extends BookConfig {
    public ContentEntries segments = null;
    public boolean enabled = true;
}
