/*
 * Loads a TXT book on one daemon worker thread and lays it out into pages; each page is the text
 * from one page start offset up to the next. open queues parseToc, which opens the book and
 * reports its sections, then parseLayout, which gets the page offsets from the cache store or from
 * the engine for the current layout data. Fields are read and written under this object's lock.
 * Engine work such as layout, rendering and search runs outside the lock, on copies taken under
 * it. The listener hears parse progress on the worker thread, and each search's results go to the
 * callback registered for its task.
 */
package com.evlerio.reader.domain.document.txt;

import com.evlerio.core.sys.ResultCallback;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.kernel.DkArgbColor;
import com.evlerio.kernel.DkFlowRenderOption;
import com.evlerio.kernel.txtlib.DktBook;
import com.evlerio.kernel.txtlib.DktPage;
import com.evlerio.kernel.txtlib.DktParserOption;
import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.PageDrawable;
import com.evlerio.reader.domain.document.SearchResult;
import com.evlerio.reader.domain.document.Section;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Opens a TXT book on a worker thread: first the table of contents (LoadTocTask), then the page
 * layout for the current layout data (LoadLayoutTask), both cached through the cache store. Pages
 * are spans between consecutive page start offsets.
 */
public abstract class TxtParser extends Document {
    final TxtCacheStore cacheStore;
    final List layoutListeners = new LinkedList();
    final List pageDrawables = new LinkedList();
    volatile boolean closed = false;
    TxtInfo info = new TxtInfo();
    TxtChapterListener listener;
    private TxtBook source;
    private LayoutData layoutData = new LayoutData();
    /**
     * Start offsets of the pages in order, or null while no layout for the current layout data is
     * ready.
     */
    private long[] pages;
    /**
     * Keyed by identity, so each search task finds its own callback even if two tasks compare
     * equal.
     */
    private final Map<FindTextTask, ResultCallback<SearchResult[]>> findCallbacks = new IdentityHashMap<FindTextTask, ResultCallback<SearchResult[]>>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "txt-parser");
            t.setDaemon(true);
            return t;
        }
    });

    protected TxtParser(TxtCacheStore cacheStore) {
        this.cacheStore = cacheStore;
    }

    public static TxtPosition toPosition(long offset) {
        return new TxtPosition(offset);
    }

    public synchronized boolean isOpen() {
        return this.source != null;
    }

    /** Starts loading the book: its table of contents, then its pages. */
    public void open() {
        // The worker is single-threaded, so the layout task always runs after the contents task
        // has set up the book or found that opening it failed.
        this.worker.execute(new LoadTocTask(this));
        this.worker.execute(new LoadLayoutTask(this));
    }

    public synchronized void close() {
        // closed is volatile so tasks on the worker can see it. shutdown still lets tasks that are
        // already queued run.
        this.closed = true;
        this.worker.shutdown();
        if (this.source != null) {
            this.source.release();
            this.source = null;
        }
    }

    public TxtInfo getInfo() {
        return this.info;
    }

    public synchronized LayoutData getLayoutData() {
        return this.layoutData;
    }

    /** Lays the pages out again for new settings. */
    public void setLayoutData(LayoutData data) {
        synchronized (this) {
            // Equal data keeps the current pages and queues nothing.
            if (data.equals(this.layoutData)) {
                return;
            }
            this.layoutData = data;
            // Clearing the pages makes isReady false and makes page lookups fail until the new
            // layout task stores fresh offsets.
            this.pages = null;
        }
        this.worker.execute(new LoadLayoutTask(this));
    }

    void parseToc() {
        TxtBook book;
        synchronized (this) {
            // The book is opened once; later calls reuse it.
            if (this.source == null) {
                try {
                    File file = new File(Uri.parse(this.info.uri).getPath());
                    this.source = new TxtBook(this, this.info, new DktBook(file.getAbsolutePath(), this.info.encoding));
                } catch (IOException | RuntimeException e) {
                    // On failure no book is set, so the queued layout task returns at once and the
                    // document never becomes ready.
                    if (this.listener != null) {
                        this.listener.onParseFailed(this);
                    }
                    return;
                }
            }
            book = this.source;
        }
        if (this.listener != null) {
            for (Section section : book.getToc().getSections()) {
                this.listener.onSectionParsed(this, section);
            }
            this.listener.onDocumentLoaded(this);
        }
    }

    void parseLayout() {
        TxtBook book;
        LayoutData data;
        synchronized (this) {
            book = this.source;
            data = this.layoutData;
        }
        // No book means parseToc failed or close ran, so there is nothing to lay out.
        if (book == null) {
            return;
        }
        long[] offsets;
        // The cache keeps one row per page, with the start offset in the row's first entry.
        // Example: rows {0}, {1200}, {2500} give offsets 0, 1200 and 2500.
        int[][] cached = this.cacheStore == null ? null : this.cacheStore.loadLayout(this, data);
        if (cached != null && cached.length > 0) {
            offsets = new long[cached.length];
            for (int i = 0; i < cached.length; i++) {
                offsets[i] = cached[i][0];
            }
        } else {
            // On a cache miss the engine computes the offsets, and they are saved for the same
            // layout data next time.
            offsets = book.getBook().getPageOffsets(data.toParserOption());
            int[][] layout = new int[offsets.length][];
            for (int i = 0; i < offsets.length; i++) {
                layout[i] = new int[] {(int) offsets[i]};
            }
            if (this.cacheStore != null) {
                this.cacheStore.saveLayout(this, data, layout);
            }
        }
        synchronized (this) {
            // If setLayoutData changed the data while this ran, these offsets are dropped; the
            // task it queued will store the right ones.
            if (data.equals(this.layoutData)) {
                this.pages = offsets;
            }
        }
        if (this.listener != null) {
            this.listener.onParseFinished(this);
        }
        // The book is acquired before it is handed to the task posted to the main thread.
        book.acquire();
        TaskRunner2.runOnMainThread(new NotifyCallbacksTask(this, book));
    }

    /** Drawables that show this document's pages hear when its layout changes. */
    public synchronized void addPageDrawable(PageDrawable drawable) {
        this.pageDrawables.add(drawable);
    }

    public synchronized void removePageDrawable(PageDrawable drawable) {
        this.pageDrawables.remove(drawable);
    }

    @Override
    public synchronized boolean isReady() {
        return this.source != null && this.pages != null;
    }

    @Override
    public synchronized Navigator getTableOfContents() {
        return this.source == null ? null : this.source.getNavigator();
    }

    @Override
    public boolean isValidPosition(DocumentPosition position) {
        return containsPosition(position);
    }

    /** A TXT position or span inside the text. */
    public synchronized boolean containsPosition(DocumentPosition position) {
        if (this.source == null || position == null) {
            return false;
        }
        if (position instanceof PagePosition) {
            // A span is inside the text only when both of its ends are. The nested calls take the
            // same lock again, which Java allows.
            return containsPosition(((PagePosition) position).getStart()) && containsPosition(((PagePosition) position).getEnd());
        }
        if (!(position instanceof TxtPosition)) {
            return false;
        }
        long offset = ((TxtPosition) position).getOffset();
        // The text length itself counts, so the end of the last page is a valid position.
        return offset >= 0 && offset <= this.source.getBook().getLength();
    }

    /** Number of laid-out pages, or -1 while the layout is not ready. */
    public synchronized int getPageCount() {
        return this.pages == null ? -1 : this.pages.length;
    }

    /** The span of a page, empty for an index out of range. */
    public synchronized PagePosition getPage(int index) {
        if (this.pages == null || index < 0 || index >= this.pages.length) {
            return new PagePosition();
        }
        // The last page ends at the text length. Example: offsets 0, 1200, 2500 and length 3000
        // make page 2 the span from 2500 to 3000.
        long end = index + 1 < this.pages.length ? this.pages[index + 1] : this.source.getBook().getLength();
        return new PagePosition(toPosition(this.pages[index]), toPosition(end));
    }

    /** The index of the page that holds the position, or -1. */
    public synchronized int getPageIndex(DocumentPosition position) {
        if (this.pages == null || !containsPosition(position)) {
            return -1;
        }
        // A span is placed by its start.
        long offset = position instanceof PagePosition ? ((PagePosition) position).getStart().getOffset()
                : ((TxtPosition) position).getOffset();
        int index = 0;
        // Walks to the last page whose start is not after the offset. Example: with offsets 0,
        // 1200, 2500, offset 1300 gives page 1 and offset 2500 gives page 2.
        while (index + 1 < this.pages.length && this.pages[index + 1] <= offset) {
            index++;
        }
        return index;
    }

    /** Draws a page's text on the bitmap through the engine; false while there is no such page. */
    public boolean renderPage(int index, Bitmap bitmap, int textColor, boolean night) {
        TxtBook book;
        long offset;
        DktParserOption option;
        // The book, offset and options are copied under the lock and the engine draws outside it,
        // so slow drawing does not block other calls.
        synchronized (this) {
            if (this.source == null || this.pages == null || index < 0 || index >= this.pages.length) {
                return false;
            }
            book = this.source;
            offset = this.pages[index];
            option = this.layoutData.toParserOption();
        }
        DktPage page = book.getBook().acquirePage(offset, option);
        DkFlowRenderOption render = new DkFlowRenderOption();
        render.mBitmap = bitmap;
        render.mWidth = bitmap.getWidth();
        render.mHeight = bitmap.getHeight();
        render.mTextColor = new DkArgbColor(textColor);
        render.mOptimizeForNight = night;
        page.render(render);
        book.getBook().releasePage(offset, option);
        // An engine render status of 0 is success.
        return page.checkRenderStatus() == 0;
    }

    @Override
    public PagePosition createRange(DocPosition start, DocPosition end) {
        return new PagePosition((TxtPosition) start, (TxtPosition) end);
    }

    /**
     * Where the span's text lies on a page, in the page bitmap's pixels: one rect per line it
     * covers; none when the span is not on the page.
     */
    public Rect[] getRangeRects(int index, PagePosition range) {
        TxtBook book;
        long offset;
        DktParserOption option;
        synchronized (this) {
            if (this.source == null || this.pages == null || index < 0 || index >= this.pages.length || !range.isValid()) {
                return new Rect[0];
            }
            book = this.source;
            offset = this.pages[index];
            option = this.layoutData.toParserOption();
        }
        DktPage page = book.getBook().acquirePage(offset, option);
        String text = page.getTextContent();
        float[] boxes = page.getCharPositions();
        book.getBook().releasePage(offset, option);
        // The boxes follow the page's characters in order, line breaks left out.
        List<Rect> rects = new LinkedList<Rect>();
        int box = 0;
        // Each box is four floats; the loop stops when either the text or the boxes run out.
        for (int i = 0; i < text.length() && box * 4 + 3 < boxes.length; i++) {
            if (text.charAt(i) == '\n') {
                continue;
            }
            // Offsets count every character, newlines included, but box advances only past the
            // other characters. Example: text "ab\ncd" at offset 100 with the span 101 to 104
            // marks b (box 1) and c (box 2), but not d at 104.
            long at = page.getBeginOffset() + i;
            if (at >= range.getStart().getOffset() && at < range.getEnd().getOffset()) {
                addLineBox(rects, boxes, box * 4);
            }
            box++;
        }
        return rects.toArray(new Rect[0]);
    }

    public synchronized String getText(PagePosition range) {
        if (this.source == null || !range.isValid()) {
            return "";
        }
        // Reads the text between the span's start and end offsets straight from the engine.
        return this.source.getBook().getText(range.getStart().getOffset(), range.getEnd().getOffset());
    }

    /** Searches from the anchor on, on the worker thread; the callback gets up to max hits. */
    public void findText(Anchor start, String keyword, int max, ResultCallback<SearchResult[]> callback) {
        ContentSource book;
        FindTextTask task;
        synchronized (this) {
            book = this.source;
            // With no book open, the callback hears an empty result at once, on the caller's
            // thread.
            if (book == null) {
                callback.onResult(new SearchResult[0]);
                return;
            }
            // The book is acquired for the search task before the task is queued.
            book.acquire();
            task = new FindTextTask(this, "find", max, start, book, keyword);
            this.findCallbacks.put(task, callback);
        }
        this.worker.execute(task);
    }

    void onFindTextDone(FindTextTask task) {
        ResultCallback<SearchResult[]> callback;
        synchronized (this) {
            // Removing the callback means it is called at most once per task, and not at all if
            // none was registered.
            callback = this.findCallbacks.remove(task);
        }
        if (callback != null) {
            callback.onResult(task.results);
        }
    }
}
