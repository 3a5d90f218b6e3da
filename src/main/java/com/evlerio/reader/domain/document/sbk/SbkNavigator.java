/*
 * Builds a flat table of contents for a serial book, one entry per chapter with no sub-entries.
 * Each entry takes its chapter's title and is anchored at SbkPage (chapter, 0, 0). The entries are
 * read once, in the constructor, from the book's chapter count and titles. findSection accepts an
 * SbkPage, or a resolved SbkPendingResult turned into its start page. It hands a valid page to the
 * inherited search, which uses matches to compare chapter indices.
 */
package com.evlerio.reader.domain.document.sbk;

import com.evlerio.reader.domain.document.ChapterNode;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.Section;

/**
 * The table of contents of a serial book: one entry per chapter, starting at its first paragraph.
 */
public class SbkNavigator extends com.evlerio.reader.domain.document.Navigator {
    private final ChapterNode[] chapters;
    private String title = "";

    SbkNavigator(SbkBook book) {
        // The table is sized from the chapter count read here and keeps that size.
        this.chapters = new ChapterNode[book.chapterCount()];
        for (int i = 0; i < this.chapters.length; i++) {
            // Each entry opens at the chapter's first paragraph and character, so chapter 3 starts
            // at (3, 0, 0).
            this.chapters[i] = new Chapter(book.chapterAt(i).getTitle(), new SbkPage(i, 0, 0));
        }
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Section[] getSections() {
        return this.chapters;
    }

    @Override
    public int getSectionCount() {
        return this.chapters.length;
    }

    @Override
    public Section findSection(DocumentPosition position) {
        // An unresolved pending result, or any other kind of position, yields no page and so no
        // section.
        SbkPage page = position instanceof SbkPage ? (SbkPage) position
                : position instanceof SbkPendingResult && ((SbkPendingResult) position).isResolved() ? ((SbkPendingResult) position).getStartResult() : null;
        return page == null || !page.isValid() ? null : search(this.chapters, page);
    }

    @Override
    protected boolean matches(Section section, DocPosition position) {
        // Only the chapter decides: any point in chapter 3 matches the entry for chapter 3,
        // whatever its line or column.
        return ((SbkPage) section.getStartPosition()).getChapterIndex() == ((SbkPage) position).getChapterIndex();
    }

    private static class Chapter extends ChapterNode {
        private final SbkPage start;

        Chapter(String title, SbkPage start) {
            super(title);
            this.start = start;
        }

        @Override
        public DocPosition getStart() {
            return this.start;
        }

        @Override
        public boolean hasAnchor() {
            return true;
        }

        @Override
        public ChapterNode[] getSubChapters() {
            return new ChapterNode[0];
        }
    }
}
