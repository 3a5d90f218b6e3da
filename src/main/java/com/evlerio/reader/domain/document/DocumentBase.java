package com.evlerio.reader.domain.document;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A document laid out in the background: pages are asked for by render keys, its layout follows
 * the layout settings, and observers hear when a page layout is ready or released. Most calls
 * belong to the thread that created the document (canAccess).
 */
public abstract class DocumentBase extends Document {
    /**
     * Captured at construction; canAccess compares against it, so create the document on the
     * thread that will use it.
     */
    private final Thread ownerThread = Thread.currentThread();
    /**
     * Copy-on-write, so observers can be added from another thread while a notification runs.
     */
    private final CopyOnWriteArrayList<PageProvider> observers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<PageDrawable> listeners = new CopyOnWriteArrayList<>();
    protected final PageRenderCache renderCache = new PageRenderCache();
    /** The content is complete: no further load is taken. */
    protected boolean loaded = false;
    /**
     * Volatile because background layout threads set these flags and other threads read them.
     */
    private volatile boolean ready = false;
    private volatile boolean closing = false;
    private volatile boolean closed = false;
    private volatile int errorCode = 0;

    /** Whether the caller runs on the thread the document belongs to. */
    protected boolean canAccess() {
        return Thread.currentThread() == this.ownerThread;
    }

    public void addObserver(PageProvider observer) {
        this.observers.addIfAbsent(observer);
    }

    /** Adds a listener of the document's events; they come on the document's own threads. */
    public void addPageDrawable(PageDrawable listener) {
        this.listeners.addIfAbsent(listener);
    }

    /** Asks the document to close; it closes once its background work has stopped. */
    public final void close() {
        // Only the first call reaches requestClose; later calls do nothing.
        if (!this.closing) {
            this.closing = true;
            requestClose();
        }
    }

    public boolean isClosed() {
        return this.closing;
    }

    /** The background work has stopped and every resource is released. */
    public boolean isShutDown() {
        return this.closed;
    }

    @Override
    public boolean isReady() {
        // Closing makes the document not ready at once, before its background work has stopped.
        return this.ready && !this.closing;
    }

    /** The last error the layout reported (0: none). */
    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public Navigator getTableOfContents() {
        return getNavigator();
    }

    @Override
    public boolean isValidPosition(DocumentPosition position) {
        // Null and invalid positions are rejected before validatePosition sees them.
        return position != null && position.isValid() && validatePosition(position);
    }

    /** The span between two positions, as the document's selections give it. */
    public PageSelection createRange(DocPosition start, DocPosition end) {
        return createSelection(start, end);
    }

    /** The book is built: pages can be asked for from now on. */
    protected void createSnapshot() {
        // Set before the listeners run, so they already see isReady as true.
        this.ready = true;
        for (PageDrawable listener : this.listeners) {
            listener.onDocumentLoaded(this);
        }
    }

    protected void notifyOpenFailed() {
        for (PageDrawable listener : this.listeners) {
            listener.onParseFailed(this);
        }
    }

    protected void notifyError(int code) {
        // Only stored for getErrorCode; no listener is told.
        this.errorCode = code;
    }

    protected void notifyClosed() {
        // isShutDown reads this flag; close() only sets the closing flag.
        this.closed = true;
    }

    /** The total length changed: pages drawn from the document show new numbers. */
    protected void updateTotal() {
        for (PageDrawable listener : this.listeners) {
            listener.onDocumentChanged(this);
        }
    }

    /** Background layout finished a chapter. */
    protected void runCleanup() {
        for (PageDrawable listener : this.listeners) {
            listener.onChapterEnd(this);
        }
    }

    protected void notifyLayoutReady(PageLayout layout) {
        for (PageProvider observer : this.observers) {
            observer.onPageLayoutReady(this, layout);
        }
    }

    protected void notifyLayoutReleased(PageLayout layout) {
        for (PageProvider observer : this.observers) {
            observer.onPageLayoutReleased(this, layout);
        }
    }

    protected abstract void requestClose();

    public abstract PageLayout2 getPageLayout();

    public abstract void setPageLayout(PageLayout2 style);

    public abstract WritingDirection getWritingDirection();

    public abstract FootnoteStyle getFootnoteStyle();

    public abstract long getTotalLength();

    public abstract int getPageCount();

    public abstract float getTypesettingProgress();

    public abstract boolean isLoaded();

    public abstract boolean hasPendingLayout();

    public abstract boolean isLayoutDone();

    public abstract LayoutSettingsBase getLayoutSettings();

    public abstract void setLayoutSettings(LayoutSettingsBase settings);

    public abstract FrameSource getFrameSource();

    public abstract void load(PageHolderBase data);

    public abstract boolean validatePosition(DocumentPosition position);

    public abstract PageLayout createPageLayout(RenderKey key, PageLayout2 style);

    public abstract Bitmap getImage(String href, Rect output, int size, int flags);

    public abstract Section createSection(Anchor position, String title, int level);

    public abstract Section copySection(Section section, int level);

    public abstract DocumentLink getLink(String uri);

    public abstract long getPageOffset(RenderKey key);

    public abstract long getPageEndOffset(RenderKey key);

    public abstract RenderKey resolvePage(RenderKey key);

    public abstract RenderKey getLastPage();

    public abstract DocumentPosition normalizePosition(DocumentPosition position);

    public abstract PageSelection createEmptySelection();

    public abstract PageSelection createSelection(DocPosition start, DocPosition end);

    public abstract Navigator getNavigator();

    public abstract int pageIndexOf(int offset);

    public abstract int pageOffsetOf(int index);

    public abstract Anchor getStartAnchor();

    public abstract long getAnchorOffset(Anchor anchor);

    public abstract long getAnchorEndOffset(Anchor anchor);

    public abstract RenderKey pageAt(long offset);

    public abstract RenderKey getPageAtAnchor(Anchor anchor);

    public abstract RenderKey relayoutPage(RenderKey key);

    public abstract RenderKey nextPage(RenderKey key);

    public abstract RenderKey previousPage(RenderKey key);

    public abstract RenderKey getAdjacentPage(RenderKey key, int pages);

    public abstract boolean isFirstPage(RenderKey key);

    public abstract boolean isLastPage(RenderKey key);
}
