package com.evlerio.reader.domain.document.sbk;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.Semaphore;

/**
 * One typesetting of a serial book: the book data and layout settings it works on, the pages
 * (paragraph starts) found so far in each chapter, and the page requests still to be worked out.
 * A chapter's offsets hold one entry per page, the paragraph index in the high word and the
 * character index in the low word; a chapter without offsets is not typeset yet.
 */
public class SbkTypesettingContext {
    /**
     * Per chapter: not started, in progress, or finished.
     */
    enum ChapterState {
        NOT_TYPESETTED, TYPESETTING, TYPESETTED
    }

    final SbkDocument document;
    private SbkBookData bookData;
    private final SbkLayoutSettings settings;
    private final Semaphore signal;
    SbkBook book = null;
    /** The close marker: reaching it ends typesetting. */
    boolean terminal = false;
    /** False once the document dropped this context; its pages then never resolve. */
    volatile boolean active = true;
    /**
     * The number of chapters typeset so far; isDone compares it with the book's chapter count.
     */
    long typesetChapterCount = 0;
    /**
     * Starts empty, so every chapter reads as not typeset until the tables are built.
     */
    long[][] chapterOffsets = new long[0][];
    ChapterState[] chapterStates = new ChapterState[0];
    private long totalLength = 0;
    /** Page requests in the order they came; guarded by this context. */
    final LinkedList<SbkWorkItem> pendingWork = new LinkedList<>();

    SbkTypesettingContext(SbkDocument document, SbkBookData bookData, SbkLayoutSettings settings, Semaphore signal) {
        this.document = document;
        this.bookData = bookData;
        this.settings = settings;
        this.signal = signal;
    }

    public SbkBookData getBookData() {
        return this.bookData;
    }

    void setBookData(SbkBookData bookData) {
        this.bookData = bookData;
    }

    public SbkLayoutSettings getSettings() {
        return this.settings;
    }

    public SbkBook getBook() {
        return this.book;
    }

    /** The document is closing. */
    boolean isStopped() {
        return this.document.isClosed();
    }

    /** Pages are as wide as the page and as high as their scaled content. */
    boolean isFitWidth() {
        return this.settings.flexibleHeight;
    }

    long totalLength() {
        return this.totalLength;
    }

    void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    /** Every chapter is typeset. */
    boolean isDone() {
        // False while no book is set, even when the book would have no chapters.
        return this.book != null && this.typesetChapterCount == this.book.chapterCount();
    }

    long[][] getChapterOffsets() {
        return this.chapterOffsets;
    }

    /** Pages in the chapter, or -1 while it is not typeset. */
    long chapterLength(long chapter) {
        // The table is read once into a local, so a table swapped in meanwhile cannot change the
        // bounds in the middle of the check.
        long[][] offsets = this.chapterOffsets;
        if (chapter < 0 || chapter >= offsets.length || offsets[(int) chapter] == null) {
            return -1;
        }
        return offsets[(int) chapter].length;
    }

    /** Index in its chapter of the page holding the point, or -1 while the chapter is not typeset. */
    long toPageIndex(long chapter, long paragraph, long character) {
        if (chapterLength(chapter) < 0) {
            return -1;
        }
        long[] pages = this.chapterOffsets[(int) chapter];
        // Packs the point like the offsets: the paragraph in the high word, the character in the
        // low. Paragraph 3, character 5 gives 3<<32|5 = 12884901893.
        long point = paragraph << 32 | (int) character;
        int index = 0;
        // Finds the last page that starts at or before the point. A point before the first entry
        // still maps to page 0. With pages at 0, 1<<32 and 4<<32, the point 2<<32|7 gives index 1.
        while (index + 1 < pages.length && pages[index + 1] <= point) {
            index++;
        }
        return index;
    }

    /** Pages before the point in the whole book, or -1 while a chapter up to it is not typeset. */
    long toOffset(long chapter, long paragraph, long character) {
        long offset = 0;
        // Adds up the page counts of earlier chapters. If any of them is not typeset, the answer
        // is -1. Chapters of 3 and 5 pages, then page 1 of chapter 2, give 9.
        for (long i = 0; i < chapter && i < this.chapterOffsets.length; i++) {
            long length = chapterLength(i);
            if (length < 0) {
                return -1;
            }
            offset += length;
        }
        // A negative chapter gives 0. A chapter past the table gives the page total of every
        // chapter in the table.
        if (chapter < 0 || chapter >= this.chapterOffsets.length) {
            return chapter < 0 ? 0 : offset;
        }
        long index = toPageIndex(chapter, paragraph, character);
        return index < 0 ? -1 : offset + index;
    }

    /** Asks for the page to be worked out; the listener hears when it is. */
    void layoutPage(SbkPendingResult page, SbkLayoutListener listener) {
        synchronized (this) {
            for (SbkWorkItem item : this.pendingWork) {
                // Only a request without a listener is dropped as a duplicate. Each listener gets
                // its own item.
                if (item.page == page && listener == null) {
                    return;
                }
            }
            this.pendingWork.add(new SbkWorkItem(page, listener));
        }
        // Released after leaving the lock, one permit per queued item. A dropped duplicate
        // releases nothing.
        this.signal.release();
    }

    /** The first request not worked out yet, now marked as started; null when none is left. */
    SbkWorkItem nextWorkItem() {
        synchronized (this) {
            for (Iterator<SbkWorkItem> i = this.pendingWork.iterator(); i.hasNext(); ) {
                SbkWorkItem item = i.next();
                // Every item passed over is marked started, including done and cancelled ones.
                // Nothing is removed from the list here.
                item.result.start();
                if (!item.result.isDone() && !item.result.isCancelled()) {
                    return item;
                }
            }
            return null;
        }
    }

    /** No page request waits. */
    boolean isIdle() {
        synchronized (this) {
            // Done and cancelled items still count as waiting while they stay in the list.
            return this.pendingWork.isEmpty();
        }
    }
}
