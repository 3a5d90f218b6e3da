/*
 * Holds a book's top-level table-of-contents chapters and answers which chapter contains a
 * document position or a chapter offset. Chapters are built either from stored entry data or from
 * the kernel book's TOC tree, and each gets a running entry number over the flattened tree.
 * Lookups walk sibling chapters by target chapter index, descend into sub-chapters, and fall back
 * to the first chapter when nothing matches. The title is kept on the owning document.
 */
package com.evlerio.reader.domain.document.epub;

import android.text.TextUtils;

import com.evlerio.kernel.epublib.DKETocPointWrapper;
import com.evlerio.kernel.epublib.DkeBook;
import com.evlerio.reader.domain.document.ChapterNode;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.DocumentPosition;

class TocBuilder extends TocNavigator {
    /**
     * Holds the top level only; nested chapters are reached through each chapter's sub-chapters.
     * The whole array is replaced on each load.
     */
    private EpubChapter[] chapters = new EpubChapter[0];
    final EpubDocument2 document;

    TocBuilder(EpubDocument2 document) {
        this.document = document;
    }

    @Override
    public int getChildCount() {
        return this.chapters.length;
    }

    @Override
    public ChapterNode[] getChildren() {
        return this.chapters;
    }

    /**
     * Returns null for positions outside the document, for invalid positions, and for types other
     * than an anchor or a ChapterLoad; for a ChapterLoad its start anchor is used. With no match,
     * the first chapter is returned.
     */
    public EpubChapter findChapter(DocumentPosition position) {
        EpubAnchor ePosition;
        EpubChapter chapter;
        if (this.document.containsPosition(position) && position.isValid()) {
            if (position instanceof EpubAnchor) {
                ePosition = (EpubAnchor) position;
            } else if (position instanceof ChapterLoad) {
                ePosition = (EpubAnchor) ((ChapterLoad) position).getAnchor();
            } else {
                ePosition = null;
            }
            if (ePosition == null) {
                return null;
            }
            if (this.chapters.length < 1) {
                return null;
            }
            chapter = (EpubChapter) findChapterByPosition(this.chapters, ePosition);
            if (chapter == null) {
                chapter = this.chapters[0];
            }
            return chapter;
        }
        return null;
    }

    /**
     * True when assertions are disabled. The null and length checks below throw AssertionError
     * only when it is false.
     */
    private static final boolean assertionsDisabled;

    static {
        boolean z;
        if (!EpubDocument2.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    @Override
    public ChapterNode getChapter(DocumentPosition position) {
        return findChapter(position);
    }

    /**
     * A chapter without a target href compares by its start position. Otherwise its target chapter
     * index decides: a target of 5 returns true against position chapter 4 and false against
     * chapter 6. Equal indices fall back to whether the chapter's start lies after the position.
     */
    @Override
    protected boolean isBeforePosition(ChapterNode chapter, DocPosition position) {
        EpubChapter epubChapter = (EpubChapter) chapter;
        EpubAnchor epubPosition = (EpubAnchor) position;
        if (TextUtils.isEmpty(epubChapter.getTargetHref())) {
            return chapter.getStart().isAfter(position);
        }
        if (epubChapter.getTargetChapterIndex() >= epubPosition.getChapterIndex()) {
            return epubChapter.getTargetChapterIndex() > epubPosition.getChapterIndex() || epubChapter.getStart().isAfter(position);
        }
        return false;
    }

    /**
     * Returns null for an offset outside 0 to the book's chapter count minus one, or an empty
     * table. Otherwise it falls back to the first chapter when no anchored chapter matches.
     */
    @Override
    public ChapterNode getChapterAt(long offset) {
        if (offset < 0 || offset >= this.document.getChapterCount() || this.chapters.length < 1) {
            return null;
        }
        EpubChapter chapter = (EpubChapter) findChapterAt(this.chapters, offset);
        if (chapter == null) {
            return this.chapters[0];
        }
        return chapter;
    }

    /**
     * Keeps the last anchored sibling whose target chapter index is at most the offset, stopping
     * at the first anchored one beyond it, so siblings are expected in ascending order. Unanchored
     * siblings are skipped. For example, targets 0, 4 and 9 with offset 6 pick the one at 4; its
     * sub-chapters are then searched the same way, and a match there replaces it.
     */
    protected ChapterNode findChapterAt(ChapterNode[] chapters, long offset) {
        if (assertionsDisabled || chapters != null) {
            if (assertionsDisabled || chapters.length > 0) {
                ChapterNode lastChapter = null;
                for (int i = 0; i < chapters.length; i++) {
                    if (chapters[i].hasAnchor()) {
                        if (!(((EpubChapter) chapters[i]).getTargetChapterIndex() <= offset)) {
                            break;
                        }
                        lastChapter = chapters[i];
                    }
                }
                if (lastChapter != null && lastChapter.getSubChapters().length > 0) {
                    ChapterNode subChapter = findChapterAt(lastChapter.getSubChapters(), offset);
                    if (subChapter != null) {
                        lastChapter = subChapter;
                    }
                }
                return lastChapter;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    /**
     * Entry numbers run in pre-order: each top-level chapter takes one slot plus one per
     * descendant. A first chapter with two descendants therefore leaves the next chapter starting
     * at 3.
     */
    protected void loadContentEntries(EpubContentEntryData[] datas) {
        if (!assertionsDisabled && datas == null) {
            throw new AssertionError();
        } else {
            int entryStart = 0;
            this.chapters = new EpubChapter[datas.length];

            for (int i = 0; i < datas.length; ++i) {
                this.chapters[i] = new EpubChapter(this.document, i, entryStart, datas[i]);
                entryStart += (this.chapters[i].getDescendantCount() + 1);
            }

        }
    }

    /**
     * A TOC root of 0 yields an empty table. The new array is built locally and assigned to
     * chapters only after all children are built.
     */
    protected void loadToc(DkeBook book) {
        if (!assertionsDisabled && book == null) {
            throw new AssertionError();
        } else {
            int entryStart = 0;
            long rootPtr = book.getTocRoot();
            EpubChapter[] newChapters;
            if (rootPtr == 0) {
                newChapters = new EpubChapter[0];
            } else {
                DKETocPointWrapper rootWrapper = new DKETocPointWrapper(rootPtr);
                newChapters = new EpubChapter[(int) rootWrapper.GetChildCount()];

                for (int i = 0; i < newChapters.length; ++i) {
                    DKETocPointWrapper childWrapper = new DKETocPointWrapper(rootWrapper.GetChildByIndex((long) i));
                    newChapters[i] = new EpubChapter(this.document, i, entryStart, childWrapper);
                    entryStart += (newChapters[i].getDescendantCount() + 1);
                }

            }
            chapters = newChapters;
        }
    }

    @Override
    public String getTitle() {
        return this.document.title;
    }

    @Override
    public void setTitle(String val) {
        this.document.title = val;
    }
}
