/*
 * Wraps a PDF book opened through the PDF engine and treats each page as one chapter, so a
 * position's chapter index is its page index. open runs on a single daemon worker thread, so opens
 * happen in the order they were asked for; close shuts that worker down and closes the book. All
 * access to the book happens under this object's lock. The engine numbers pages from 1, while the
 * indexes here start at 0. The listener hears onLoaded or onError on the worker thread.
 */
package com.evlerio.reader.domain.document.layout;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.evlerio.core.io.FileUtils;
import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.DkRenderInfo;
import com.evlerio.kernel.pdflib.DkPdfLib;
import com.evlerio.kernel.pdflib.DkpBook;
import com.evlerio.kernel.pdflib.DkpPage;
import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.DocumentHandle;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.RenderKey;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A fixed-layout (PDF) document: opened through the PDF engine on a worker thread, one page per
 * "chapter", each drawn whole or with its margins cropped.
 */
public class LayoutDocument extends Document {
    private final PageLayoutSource source;
    private DocumentHandle listener;
    private DkpBook book;
    /**
     * One thread, so queued opens never overlap; daemon, so the thread does not keep the process
     * alive.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "pdf-layout");
            t.setDaemon(true);
            return t;
        }
    });

    public LayoutDocument(PageLayoutSource source) {
        this.source = source;
    }

    public static FlowPosition createAnchor(long chapterIndex, long paraIndex, long atomIndex) {
        return new FlowPosition(chapterIndex, paraIndex, atomIndex);
    }

    public void setDocumentListener(DocumentHandle listener) {
        this.listener = listener;
    }

    /** Opens the file the result names; the listener hears onLoaded or onError. */
    public void open(final TypesettingResult result) {
        this.worker.execute(new Runnable() {
            @Override
            public void run() {
                // The file is opened outside the lock, so a slow open does not block page queries
                // on the current book.
                DkpBook opened = null;
                if (result != null) {
                    DkPdfLib lib = PdfEngine.getInstance().getPdfLib();
                    opened = lib.openBook(FileUtils.toFile(result.uri).getAbsolutePath());
                    if (!opened.isValid()) {
                        lib.closeBook(opened);
                        opened = null;
                    }
                }
                synchronized (LayoutDocument.this) {
                    // close may have run while the file was opening. In that case the new book is
                    // closed here instead of being kept, since nothing would close it later.
                    if (LayoutDocument.this.worker.isShutdown()) {
                        if (opened != null) {
                            PdfEngine.getInstance().getPdfLib().closeBook(opened);
                        }
                        return;
                    }
                    // Opening again replaces the current book and closes the old one first; a
                    // failed open leaves no book open.
                    if (LayoutDocument.this.book != null) {
                        PdfEngine.getInstance().getPdfLib().closeBook(LayoutDocument.this.book);
                    }
                    LayoutDocument.this.book = opened;
                }
                if (LayoutDocument.this.listener != null) {
                    if (opened == null) {
                        LayoutDocument.this.listener.onError(LayoutDocument.this);
                    } else {
                        LayoutDocument.this.listener.onLoaded(LayoutDocument.this);
                    }
                }
            }
        });
    }

    public synchronized void close() {
        // shutdown still lets an open that is already queued run. That task then sees the worker
        // shut down and closes whatever it opened.
        this.worker.shutdown();
        if (this.book != null) {
            PdfEngine.getInstance().getPdfLib().closeBook(this.book);
            this.book = null;
        }
    }

    public synchronized boolean isOpen() {
        return this.book != null;
    }

    @Override
    public boolean isReady() {
        return isOpen();
    }

    /** A PDF made for reading here has no outline; there is no table of contents. */
    @Override
    public Navigator getTableOfContents() {
        return null;
    }

    @Override
    public boolean isValidPosition(DocumentPosition position) {
        return getPageIndex(position) >= 0;
    }

    public synchronized int getPageCount() {
        // Returns -1 without a book. Callers that compare an index against this count then reject
        // every index.
        return this.book == null ? -1 : (int) this.book.getPageCount();
    }

    /** Page size in points. */
    public synchronized float getPageWidth(int index) {
        // The engine numbers pages from 1, hence index + 1.
        return this.book == null ? 0 : this.book.getPageWidth(index + 1);
    }

    public synchronized float getPageHeight(int index) {
        return this.book == null ? 0 : this.book.getPageHeight(index + 1);
    }

    /** The span of a page: from its start to the start of the next one. */
    public synchronized PositionPair getPage(int index) {
        // An out-of-range index gives an empty pair rather than an exception.
        if (index < 0 || index >= getPageCount()) {
            return new PositionPair();
        }
        return new PositionPair(createAnchor(index, 0, 0), createAnchor(index + 1, 0, 0));
    }

    /** The page a position (or span) begins on, or -1. */
    public synchronized int getPageIndex(DocumentPosition position) {
        FlowPosition at = position instanceof PositionPair ? ((PositionPair) position).start()
                : position instanceof FlowRange ? ((FlowRange) position).start()
                : position instanceof FlowPosition ? (FlowPosition) position : null;
        // A span counts by its start. A position of another type, or one whose chapter index is
        // not below the page count, gives -1.
        if (at == null || !at.isValid() || at.getChapterIndex() >= getPageCount()) {
            return -1;
        }
        return (int) at.getChapterIndex();
    }

    /** The whole page a render key names, as a drawable. */
    @Override
    public PageLayout createPageDrawable(RenderKey key) {
        return new FixedPageDrawable(this, getPageIndex(key));
    }

    public synchronized String getPageText(int index) {
        if (index < 0 || index >= getPageCount()) {
            return "";
        }
        // The page is acquired only to read its characters and is released right after.
        DkpPage page = this.book.acquireFixedPage(index + 1);
        String text = page.getChars();
        this.book.releaseFixedPage(index + 1);
        return text;
    }

    /**
     * Draws a page into the bitmap, scaled to its width. The crop gives the margins to cut off as
     * fractions of the page (left, top, right, bottom); null draws the whole page.
     */
    public synchronized boolean renderPage(int index, Bitmap bitmap, RectF crop) {
        if (index < 0 || index >= getPageCount()) {
            return false;
        }
        float w = this.book.getPageWidth(index + 1);
        float h = this.book.getPageHeight(index + 1);
        RectF c = crop == null ? new RectF() : crop;
        DkRenderInfo info = new DkRenderInfo();
        info.mPageNum = index + 1;
        // Example: a 600 x 800 page with crop left 0.1 and right 0.1 gives a box from x 60 to 540,
        // 480 wide. Drawn into a 960-pixel-wide bitmap, the scale is then 2.
        info.mPageRect = new DkBox(w * c.left, h * c.top, w * (1 - c.right), h * (1 - c.bottom));
        // The width is floored at 1, so a crop that removes the whole width cannot divide by zero.
        info.mScale = bitmap.getWidth() / Math.max(1f, info.mPageRect.mX1 - info.mPageRect.mX0);
        info.mBitmap = bitmap;
        // The bitmap is filled white first, so areas the page does not paint are not left over
        // from an earlier render.
        bitmap.eraseColor(0xffffffff);
        return this.book.renderFixedPage(info);
    }
}
