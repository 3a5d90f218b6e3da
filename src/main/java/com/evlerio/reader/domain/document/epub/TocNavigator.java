package com.evlerio.reader.domain.document.epub;

import com.evlerio.kernel.epublib.DkeBook;
import com.evlerio.reader.domain.document.ChapterNode;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.Section;

/**
 * An EPUB table of contents as a tree of chapter nodes, filled from the book's TOC or from given
 * entries.
 */
public abstract class TocNavigator extends Navigator {
    public abstract int getChildCount();

    public abstract ChapterNode[] getChildren();

    public abstract ChapterNode getChapter(DocumentPosition position);

    public abstract ChapterNode getChapterAt(long offset);

    /** Whether the node starts after the position. */
    protected abstract boolean isBeforePosition(ChapterNode chapter, DocPosition position);

    protected abstract void loadContentEntries(EpubContentEntryData[] entries);

    protected abstract void loadToc(DkeBook book);

    public void setEntries(EpubContentEntryData[] entries) {
        loadContentEntries(entries);
    }

    public void buildFrom(DkeBook book) {
        loadToc(book);
    }

    @Override
    public Section[] getSections() {
        return getChildren();
    }

    @Override
    public int getSectionCount() {
        return getChildCount();
    }

    @Override
    public Section findSection(DocumentPosition position) {
        return getChapter(position);
    }

    @Override
    protected boolean matches(Section section, DocPosition position) {
        // A section without a start position never matches.
        return section.getStartPosition() != null && section.getStartPosition().contains(position);
    }

    /**
     * The deepest node that holds the position: the last one at its level that does not start
     * after it, then the same among that node's children.
     */
    protected ChapterNode findChapterByPosition(ChapterNode[] chapters, DocPosition position) {
        ChapterNode last = null;
        for (ChapterNode chapter : chapters) {
            // A node without an anchor is skipped. It neither matches nor ends the scan.
            if (!chapter.hasAnchor()) {
                continue;
            }
            // Nodes are taken to be in reading order, so the first one starting after the position
            // ends the scan.
            if (isBeforePosition(chapter, position)) {
                break;
            }
            last = chapter;
        }
        // Descends into the match. If no child qualifies, for example when the position lies
        // before the first child, the parent is the answer.
        if (last != null && last.getSubChapters().length > 0) {
            ChapterNode sub = findChapterByPosition(last.getSubChapters(), position);
            if (sub != null) {
                return sub;
            }
        }
        // Null when the list is empty or the first anchored node already starts after the
        // position.
        return last;
    }
}
