/*
 * Builds one table-of-contents entry and, recursively, all its sub-entries, either from content
 * entry data or from a kernel TOC point. Each node records its place among its siblings and a
 * depth-first number across the whole table, and both constructors hand each child the next free
 * number.
 */
package com.evlerio.reader.domain.document.epub;

import com.evlerio.kernel.epublib.DKETocPointWrapper;
import com.evlerio.reader.domain.document.ChapterNode;
import com.evlerio.reader.domain.document.DocPosition;

/**
 * An entry of an EPUB's table of contents: its title, the chapter (and paragraph) it points to,
 * its index in the flat list of entries, and its sub-entries.
 */
public class EpubChapter extends ChapterNode {
    final EpubDocument2 document;
    final int index;
    final int entryIndex;
    private final String targetHref;
    private final long targetChapterIndex;
    private final EpubAnchor start;
    private final EpubChapter[] children;

    EpubChapter(EpubDocument2 document, int index, int entryIndex, EpubContentEntryData data) {
        super(data.mTitle);
        this.document = document;
        this.index = index;
        this.entryIndex = entryIndex;
        // Entries from content data carry no href, and they always anchor at paragraph 0 of their
        // chapter.
        this.targetHref = "";
        this.targetChapterIndex = data.mChapterIndex;
        this.start = new EpubAnchor(data.mChapterIndex, 0, 0);
        this.children = new EpubChapter[data.mChildEntries.length];
        // Each child's number skips past the previous child's subtree: with entryIndex 5 and a
        // first child whose getDescendantCount() is 2, the children get 6 and then 9.
        int next = entryIndex + 1;
        for (int i = 0; i < this.children.length; i++) {
            this.children[i] = new EpubChapter(document, i, next, data.mChildEntries[i]);
            next += this.children[i].getDescendantCount() + 1;
        }
    }

    EpubChapter(EpubDocument2 document, int index, int entryIndex, DKETocPointWrapper point) {
        super(point.GetTitle());
        this.document = document;
        this.index = index;
        this.entryIndex = entryIndex;
        this.targetHref = point.GetDestHref();
        this.targetChapterIndex = point.GetDestChapterIndex();
        this.start = new EpubAnchor(this.targetChapterIndex, point.GetDestParaIndex(), 0);
        this.children = new EpubChapter[(int) point.GetChildCount()];
        int next = entryIndex + 1;
        for (int i = 0; i < this.children.length; i++) {
            this.children[i] = new EpubChapter(document, i, next, new DKETocPointWrapper(point.GetChildByIndex(i)));
            next += this.children[i].getDescendantCount() + 1;
        }
    }

    /**
     * Position among the parent's children, counted from 0.
     */
    public int getIndex() {
        return this.index;
    }

    /** Index of the entry in the whole table, counted depth first. */
    public int getEntryIndex() {
        return this.entryIndex;
    }

    public String getTargetHref() {
        return this.targetHref;
    }

    public long getTargetChapterIndex() {
        return this.targetChapterIndex;
    }

    @Override
    public DocPosition getStart() {
        return this.start;
    }

    @Override
    public boolean hasAnchor() {
        // A negative chapter index means the entry points nowhere; findChapterByPosition skips
        // such entries.
        return this.targetChapterIndex >= 0;
    }

    @Override
    public ChapterNode[] getSubChapters() {
        return this.children;
    }
}
