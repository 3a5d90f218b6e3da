// Stand-in for the native EPUB engine (the JNI kernel is not rebuilt).
package com.evlerio.kernel.epublib;

/** A TOC node by its handle (see DkeBook.getTocRoot). */
public class DKETocPointWrapper {
    private final EpubPackage.TocNode node;

    public DKETocPointWrapper(long handle) {
        EpubPackage.TocNode n = DkeBook.TOC_NODES.get(handle);
        this.node = n == null ? new EpubPackage.TocNode() : n;
    }

    public long GetChildCount() {
        return node.children.size();
    }

    public long GetChildByIndex(long index) {
        return DkeBook.handleOf(node.children.get((int) index));
    }

    public String GetTitle() {
        return node.title;
    }

    public String GetDestHref() {
        return node.href;
    }

    public String GetDestAnchor() {
        return node.anchor;
    }

    /** Chapter the entry points to, -1 when it points outside the book. */
    public long GetDestChapterIndex() {
        return node.chapterIndex;
    }

    public long GetDestParaIndex() {
        return node.paraIndex;
    }
}
