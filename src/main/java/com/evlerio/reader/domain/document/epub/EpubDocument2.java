package com.evlerio.reader.domain.document.epub;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.evlerio.kernel.DkArgbColor;
import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.DkFlowRenderOption;
import com.evlerio.kernel.DkPos;
import com.evlerio.kernel.epublib.DkeBook;
import com.evlerio.kernel.epublib.DkeLinkInfo;
import com.evlerio.kernel.epublib.DkePage;
import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.DocAnnotation;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.DocumentKey;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.Navigator;

/**
 * An EPUB document: opens the book through EpubBookHelper, gives its table of contents and lays
 * its chapters out in pages for the current layout settings (one chapter at a time, as asked).
 */
public class EpubDocument2 extends Document {
    public String title = "";
    EpubBookBase bookBase;
    private final BookConfig config;
    private BookInfo layoutSettings = new BookInfo();
    /**
     * This is set by open() to the thread that opened the book. While it is null, isOwnerThread()
     * is true for any thread.
     */
    private Thread ownerThread;

    public EpubDocument2(BookConfig config) {
        this.config = config;
        // These are the default page settings (600 by 800, 40 on each side) until
        // setLayoutSettings replaces them.
        this.layoutSettings.width = 600;
        this.layoutSettings.height = 800;
        this.layoutSettings.margins.set(40, 40, 40, 40);
    }

    public static EpubAnchor createAnchor(long chapterIndex, long paraIndex, long atomIndex) {
        return EpubBookHelper.newPosition(chapterIndex, paraIndex, atomIndex);
    }

    /** The position to open a book at. */
    public static EpubAnchor create(long chapterIndex, long paraIndex, long atomIndex) {
        return createAnchor(chapterIndex, paraIndex, atomIndex);
    }

    /** Opens the book; false when it is no readable EPUB. */
    public synchronized boolean open() {
        EpubBookHandle handle = EpubBookHelper.openBook(this.config.uri, this.config);
        // On failure the handle is closed here, since no book base takes it over.
        if (handle.book == null || !handle.book.isValid()) {
            EpubBookHelper.closeBook(handle);
            return false;
        }
        this.ownerThread = Thread.currentThread();
        this.title = handle.book.getTitle();
        // The book base now holds the kernel book, and close() releases it.
        this.bookBase = new EpubDocument(this, this.config, handle.book, handle.names);
        return true;
    }

    public synchronized void close() {
        // Clearing the field makes a second close() do nothing.
        if (this.bookBase != null) {
            this.bookBase.release();
            this.bookBase = null;
        }
    }

    @Override
    public synchronized boolean isReady() {
        return this.bookBase != null;
    }

    public boolean isOwnerThread() {
        return this.ownerThread == null || this.ownerThread == Thread.currentThread();
    }

    public synchronized boolean isComic() {
        // A book counts as a comic when the kernel book has at least one comic frame.
        return this.bookBase != null && this.bookBase.getKernelBook().getComicsFrameCount() > 0;
    }

    public synchronized long getChapterCount() {
        return this.bookBase == null ? 0 : this.bookBase.getChapterCount();
    }

    @Override
    public synchronized Navigator getTableOfContents() {
        return this.bookBase == null ? null : this.bookBase.getNavigation();
    }

    public synchronized BookInfo getLayoutSettings() {
        return this.layoutSettings;
    }

    public synchronized void setLayoutSettings(BookInfo settings) {
        // The object is stored as given, not copied. Later changes to it change page counts and
        // page spans from then on.
        this.layoutSettings = settings;
    }

    @Override
    public boolean isValidPosition(DocumentPosition position) {
        return containsPosition(position);
    }

    /** An anchor in one of the book's chapters, or a span whose ends both are. */
    public synchronized boolean containsPosition(DocumentPosition position) {
        if (this.bookBase == null || position == null) {
            return false;
        }
        // A span is in the book only when both of its ends are.
        if (position instanceof DocumentKey) {
            DocumentKey key = (DocumentKey) position;
            return containsPosition(key.startAnchor()) && containsPosition(key.endAnchor());
        }
        // Only the chapter index is checked against the book; the paragraph and atom are only
        // checked for being 0 or more.
        return position instanceof EpubAnchor && position.isValid()
                && ((EpubAnchor) position).getChapterIndex() < this.bookBase.getChapterCount();
    }

    public boolean isAvailable(DocumentPosition position) {
        return position != null && position.isValid() && containsPosition(position);
    }

    /** Number of pages of a chapter under the current layout settings. */
    public synchronized long getPageCount(long chapterIndex) {
        if (this.bookBase == null || chapterIndex < 0 || chapterIndex >= this.bookBase.getChapterCount()) {
            return 0;
        }
        // The count is taken under the current layout settings on each call, so changing the
        // settings changes page counts and page indexes.
        return this.bookBase.getKernelBook().getPageCountOfChapter(EpubBookHelper.createParserOption(this.layoutSettings, chapterIndex));
    }

    /** The span of a page of a chapter; empty when there is no such page. */
    public synchronized EpubRange getPage(long chapterIndex, long pageIndex) {
        // getPageCount is 0 for a closed book or a chapter out of range, so past this check
        // bookBase is set. The lock is reentrant and still held, so close() cannot run in between.
        if (pageIndex < 0 || pageIndex >= getPageCount(chapterIndex)) {
            return new EpubRange();
        }
        DkFlowPosition start = new DkFlowPosition();
        DkFlowPosition end = new DkFlowPosition();
        EpubBookHelper.getPageRange(this.bookBase.getKernelBook(), chapterIndex, pageIndex, start, end);
        return EpubBookHelper.newRange(createAnchor(start.mChapterIndex, start.mParaIndex, start.mAtomIndex),
                createAnchor(end.mChapterIndex, end.mParaIndex, end.mAtomIndex));
    }

    /** Index, within its chapter, of the page that holds the anchor; -1 when none does. */
    public synchronized long getPageIndex(EpubAnchor anchor) {
        if (!containsPosition(anchor)) {
            return -1;
        }
        long count = getPageCount(anchor.getChapterIndex());
        // The scan runs from the last page back, and the first page starting at or before the
        // anchor holds it. Example: with pages starting at paragraphs 0, 10 and 20, paragraph 15
        // is on page 1.
        for (long i = count - 1; i >= 0; i--) {
            if (getPage(anchor.getChapterIndex(), i).getStartAnchor().isBeforeOrAt(anchor)) {
                return i;
            }
        }
        // An anchor before the first page's start counts as on page 0.
        return count > 0 ? 0 : -1;
    }

    @Override
    public EpubRange createRange(DocPosition start, DocPosition end) {
        // Both ends must be EpubAnchors; any other type throws ClassCastException.
        return new EpubRange((EpubAnchor) start, (EpubAnchor) end);
    }

    public synchronized String getText(EpubRange range) {
        // An empty string is returned for a closed book or an invalid span.
        if (this.bookBase == null || !range.isValid()) {
            return "";
        }
        DkeBook book = this.bookBase.getKernelBook();
        return book.getChapterTextOfRange(range.getStartAnchor().toFlowPosition(book), range.getEndAnchor().toFlowPosition(book));
    }

    /** Where a link of the book leads; null for a target outside it. */
    public synchronized EpubAnchor resolveLink(String target, String anchor) {
        if (this.bookBase == null) {
            return null;
        }
        DkFlowPosition pos = this.bookBase.getKernelBook().getFlowPositionByLink(target, anchor);
        return pos == null ? null : createAnchor(pos.mChapterIndex, pos.mParaIndex, pos.mAtomIndex);
    }

    /** Where the link under a point of a page (in the page bitmap's pixels) leads in the book; null where none is, or it leads out of the book. */
    public synchronized EpubAnchor hitTestLink(long chapterIndex, long pageIndex, int x, int y) {
        if (pageIndex < 0 || pageIndex >= getPageCount(chapterIndex)) {
            return null;
        }
        DkeLinkInfo info = getKernelPage(chapterIndex, pageIndex).hitTestLink(new DkPos(x, y));
        return info == null ? null : resolveLink(info.mLinkTarget, info.mLinkAnchor);
    }

    /** The read-along audio segments of a chapter; none where it has no media overlay. */
    public DocAnnotation[] getAudioSegments(long chapterIndex) {
        // A chapter out of range, or a closed book (whose chapter count is 0), gives no segments.
        if (chapterIndex < 0 || chapterIndex >= getChapterCount()) {
            return new DocAnnotation[0];
        }
        return this.bookBase.getAudioTexts(chapterIndex);
    }

    /** The read-along segments of a chapter, as a list. */
    public java.util.List<DocAnnotation> getAnnotations(long chapterIndex) {
        // Arrays.asList gives a fixed-size list, on which add and remove throw.
        return java.util.Arrays.asList(getAudioSegments(chapterIndex));
    }

    /** Lays out a chapter and gives its page's span; not loaded when there is no such page. */
    public ChapterLoad loadChapter(long chapterIndex, long pageIndex) {
        // The page's span is worked out now. The load is therefore never pending, its waits return
        // at once, and markDirty does nothing.
        final EpubRange page = getPage(chapterIndex, pageIndex);
        return new ChapterLoad() {
            @Override
            public Anchor getStartAnchor() {
                // Both anchors are null when the chapter has no such page.
                return page.isValid() ? page.getStartAnchor() : null;
            }

            @Override
            public Anchor getEndAnchor() {
                return page.isValid() ? page.getEndAnchor() : null;
            }

            @Override
            public boolean isPending() {
                return false;
            }

            @Override
            public boolean awaitReady() {
                return true;
            }

            @Override
            public boolean awaitReady(long timeoutMillis) {
                return true;
            }

            @Override
            public boolean markDirty() {
                return true;
            }
        };
    }

    /** Draws a page of a chapter on the bitmap through the engine; false when there is no such page. */
    public synchronized boolean renderPage(long chapterIndex, long pageIndex, Bitmap bitmap, int textColor, boolean night) {
        if (pageIndex < 0 || pageIndex >= getPageCount(chapterIndex)) {
            return false;
        }
        DkePage page = getKernelPage(chapterIndex, pageIndex);
        DkFlowRenderOption render = new DkFlowRenderOption();
        render.mBitmap = bitmap;
        // The render size is taken from the bitmap, so the page is drawn to fill it.
        render.mWidth = bitmap.getWidth();
        render.mHeight = bitmap.getHeight();
        render.mTextColor = new DkArgbColor(textColor);
        render.mOptimizeForNight = night;
        page.render(render);
        // Only a render status of 0 counts as drawn.
        return page.checkRenderStatus() == 0;
    }

    /**
     * Where a span's text lies on a page of a chapter, in the page bitmap's pixels: one rect per
     * line it covers; none when the span is not on the page.
     */
    public synchronized Rect[] getRangeRects(long chapterIndex, long pageIndex, EpubRange range) {
        java.util.List<Rect> rects = new java.util.ArrayList<Rect>();
        if (pageIndex < 0 || pageIndex >= getPageCount(chapterIndex) || !range.isValid()) {
            return new Rect[0];
        }
        DkePage page = getKernelPage(chapterIndex, pageIndex);
        float[] boxes = page.getCharPositions();
        // The positions are four floats per character; the first and third are x, the second and
        // fourth are y. The bound stops before a trailing partial group. Example: box
        // (10,20,30,40) is probed at (20,30).
        for (int i = 0; i + 3 < boxes.length; i += 4) {
            // Each character's position is where the engine finds text in the middle of its box.
            DkFlowPosition[] hit = page.hitTestTextRangeByMode(new DkPos((boxes[i] + boxes[i + 2]) / 2, (boxes[i + 1] + boxes[i + 3]) / 2), 1);
            // A character where the engine finds no text is skipped.
            if (hit.length == 0) {
                continue;
            }
            EpubAnchor at = createAnchor(hit[0].mChapterIndex, hit[0].mParaIndex, hit[0].mAtomIndex);
            // The span is half open: a character at its start is included, one at its end is not.
            if (range.getStartAnchor().isBeforeOrAt(at) && at.isBefore(range.getEndAnchor())) {
                addLineBox(rects, boxes, i);
            }
        }
        return rects.toArray(new Rect[0]);
    }

    /**
     * This is not synchronized itself; every caller here already holds the document's lock.
     */
    DkePage getKernelPage(long chapterIndex, long pageIndex) {
        // The result is unused. The call is made only so the chapter is paged under the current
        // settings before one of its pages is fetched.
        getPageCount(chapterIndex);
        return this.bookBase.getKernelBook().getPageOfChapterEx(chapterIndex, pageIndex);
    }
}
