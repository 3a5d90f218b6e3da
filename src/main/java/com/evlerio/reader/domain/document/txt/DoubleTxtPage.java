/*
 * Shows two text pages side by side as one drawable spread. The constructor takes a reference on
 * the document, copies the section pair and starts an asynchronous layout. When that layout
 * starts, PageLoadCallback builds a left and a right TxtPageDrawable from the pair's two halves,
 * sets loaded and releases any thread waiting on the latch. Queries first wait through
 * waitForReady, then route points, selections and rectangles to the half they fall on: points go
 * into page-local coordinates, and rectangles are offset back into spread coordinates. Marker,
 * region, chapter-ref and page-object queries answer with fixed empty, zero, null or -1 values,
 * and discard cancels the layout and releases the document reference.
 */
package com.evlerio.reader.domain.document.txt;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.sys.BackgroundRunner;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.domain.document.BitmapSource;
import com.evlerio.reader.domain.document.ChapterProvider;
import com.evlerio.reader.domain.document.ChapterRef;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.DoublePage;
import com.evlerio.reader.domain.document.Illustration;
import com.evlerio.reader.domain.document.ImagePack;
import com.evlerio.reader.domain.document.LayoutSettingsBase;
import com.evlerio.reader.domain.document.LinkTarget;
import com.evlerio.reader.domain.document.Marker;
import com.evlerio.reader.domain.document.PageAnchor;
import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.PageLayout2;
import com.evlerio.reader.domain.document.PageLink;
import com.evlerio.reader.domain.document.PageListener;
import com.evlerio.reader.domain.document.PageObject;
import com.evlerio.reader.domain.document.PageRegion;
import com.evlerio.reader.domain.document.PageRenderCache;
import com.evlerio.reader.domain.document.PageSelection;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DoubleTxtPage extends PageDrawable implements DoublePage {
    /**
     * Copy of the pair given to the constructor; its first and second halves become the left and
     * right pages, and its start and end positions give the range of the whole spread.
     */
    final TxtSectionPair layout;
    /**
     * Layout task from startLayout; once it is cancelled, the spread counts as discarded and
     * isReady stays false.
     */
    LayoutTask loader = null;
    /**
     * Created lazily by awaitLoaded under this object's lock, and counted down under the same lock
     * by PageLoadCallback once the pages exist.
     */
    CountDownLatch loadLatch = null;
    /**
     * Null until the layout callback runs, which is why getChapterTitle and drawPage test it
     * before use.
     */
    TxtPageDrawable leftPage = null;
    /**
     * Spread-coordinate half of the current bounds, recomputed on each bounds change; rightBounds
     * is the other half.
     */
    private Rect leftBounds = new Rect();
    private Paint paint = new Paint();
    private boolean pending = false;
    TxtPageDrawable rightPage = null;
    private Rect rightBounds = new Rect();
    /**
     * Passed unchanged to both TxtPageDrawable instances when they are built.
     */
    final PageRenderCache settings;
    final TextDocument source;
    /**
     * Replaced by applyStyle; drawPage reads its text color and placeholder, and the layout
     * callback copies it for each half.
     */
    PageStyle style = null;
    /**
     * Forwards invalidations to this spread's invalidateSelf.
     */
    final Drawable.Callback callback = new PageDrawableCallback(this);
    final PageListener viewport;
    /**
     * Set to true by PageLoadCallback only after both pages are assigned, so a true value means
     * leftPage and rightPage are non-null.
     */
    boolean loaded = false;

    @Override
    public PageLayout getLeftLayout() {
        return getLeftPage();
    }

    @Override
    public PageLayout getRightLayout() {
        return getRightPage();
    }

    /**
     * Requires a finished layout pair. The document reference taken here under the current task
     * token is released in discard.
     */
    public DoubleTxtPage(TextDocument document, TxtSectionPair layout, PageStyle style, PageRenderCache settings, PageListener viewport) {
        assert document != null && style != null;
        assert layout != null && layout.isDone();
        Logger2.get().verify(checkOwnerThread());
        this.source = document;
        this.source.addReference(TaskRunner2.currentToken());
        this.layout = new TxtSectionPair(document, layout, 0);
        this.style = style;
        this.settings = settings;
        this.viewport = viewport;
        // The callback passed here fills in leftPage and rightPage; until then the spread is not
        // loaded.
        this.loader = document.startLayout(this.layout, new PageLoadCallback(this));
    }

    /**
     * Blocks until both pages exist or waiting can no longer succeed, and returns whether they
     * exist.
     */
    public boolean awaitLoaded() {
        Logger2.get().verify(checkOwnerThread());
        if (isLoaded()) {
            return true;
        }
        // Checking loaded and creating the latch under the lock the layout callback uses for
        // countDown means a callback that has not yet reached its lock will find the latch and
        // release it.
        synchronized (this) {
            if (this.loaded) {
                return true;
            }
            if (this.loadLatch == null) {
                this.loadLatch = new CountDownLatch(1);
            }
        }
        // Wait until both pages exist, the layout is cancelled or the document is closed.
        while (!this.loaded && !this.loader.isCancelled() && this.source.opened && !this.source.isClosed()) {
            try {
                // Timed wait of one second, so the cancel and close conditions in the loop are
                // read again even if countDown never comes.
                this.loadLatch.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
        }
        // A loop left through cancellation or a closed document reports false unless loading had
        // finished.
        return isLoaded();
    }

    @Override
    public long getPageNumber() {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        // The left page's index stands for the spread; -1 is returned when not ready and
        // assertions are off.
        return !isReady() ? -1 : this.leftPage.getPageIndex();
    }

    @Override
    public boolean isFixedLayout() {
        Logger2.get().verify(checkOwnerThread());
        return false;
    }

    @Override
    public PageAnchor getAnchor() {
        Logger2.get().verify(checkOwnerThread());
        // The copied pair serves as the anchor for the whole spread, not either half.
        return this.layout;
    }

    @Override
    public PageSelection getPageRange() {
        if (!waitForReady()) {
            return new PagePosition();
        }
        // One range from the pair's start to its end, covering both pages; an empty PagePosition
        // is returned if the pages never become ready.
        return new PagePosition(this.layout.getStartPosition2(), this.layout.getEndPosition2());
    }

    @Override
    public DocPosition[] getCharPositions() {
        Logger2.get().verify(checkOwnerThread());
        if (!waitForReady()) {
            return new DocPosition[0];
        }
        // Left positions come first, then right: with 300 on the left and 280 on the right, the
        // array holds 580, and the right page's positions start at index 300.
        TxtPosition[] leftDocPositions = this.leftPage.buildCharBoxes();
        TxtPosition[] rightDocPositions = this.rightPage.buildCharBoxes();
        TxtPosition[] allDocPositions = new TxtPosition[(leftDocPositions.length + rightDocPositions.length)];
        System.arraycopy(leftDocPositions, 0, allDocPositions, 0, leftDocPositions.length);
        System.arraycopy(rightDocPositions, 0, allDocPositions, leftDocPositions.length, rightDocPositions.length);
        return allDocPositions;
    }

    @Override
    public CharSequence getTextContent() {
        Logger2.get().verify(checkOwnerThread());
        if (!waitForReady()) {
            return "";
        }
        // TextUtils.concat keeps any spans of the two page texts.
        return TextUtils.concat(this.leftPage.getPageText(), this.rightPage.getPageText());
    }

    @Override
    public LayoutSettingsBase getSettings() {
        Logger2.get().verify(checkOwnerThread());
        return this.source.getLayoutSettings();
    }

    @Override
    public PageLayout2 getStyle() {
        Logger2.get().verify(checkOwnerThread());
        return this.style;
    }

    @Override
    public void applyStyle(PageLayout2 style) {
        Logger2.get().verify(checkOwnerThread());
        // The new style is stored and dispatched only once ready. Each half receives its own copy
        // with its current leftEnabled and rightEnabled flags kept, so the sides turned off when
        // the pages were built stay off.
        if (waitForReady()) {
            this.style = (PageStyle) style;
            PageStyle leftDispatchStyle = new PageStyle(this.style);
            leftDispatchStyle.leftEnabled = this.leftPage.getPageStyle().leftEnabled;
            leftDispatchStyle.rightEnabled = this.leftPage.getPageStyle().rightEnabled;
            PageStyle rightDispatchStyle = new PageStyle(this.style);
            rightDispatchStyle.leftEnabled = this.rightPage.getPageStyle().leftEnabled;
            rightDispatchStyle.rightEnabled = this.rightPage.getPageStyle().rightEnabled;
            this.leftPage.setStyle(leftDispatchStyle);
            this.rightPage.setStyle(rightDispatchStyle);
        }
    }

    @Override
    public int getCharCount() {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        // Sum of both halves; 0 when not ready and assertions are off.
        return !isReady() ? 0 : this.leftPage.getPageCharCount() + this.rightPage.getPageCharCount();
    }

    @Override
    public int getMarkerCount() {
        Logger2.get().verify(checkOwnerThread());
        return 0;
    }

    @Override
    public int getRegionCount() {
        Logger2.get().verify(checkOwnerThread());
        return 0;
    }

    @Override
    public int getChapterRefCount() {
        Logger2.get().verify(checkOwnerThread());
        return 0;
    }

    @Override
    public int getImagePackCount() {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return 0;
    }

    @Override
    public int getIllustrationCount() {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return 0;
    }

    @Override
    public int getChapterProviderCount() {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return 0;
    }

    @Override
    public int getBitmapSourceCount() {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return 0;
    }

    @Override
    public Rect getActiveRect() {
        Logger2.get().verify(checkOwnerThread());
        Rect curBounds;
        if (!isReady()) {
            return new Rect(0, 0, 0, 0);
        }
        // The right page's active bounds take precedence over the left's; whichever is used is
        // shifted from page-local into spread coordinates.
        if (!this.rightPage.getActiveBounds().isEmpty()) {
            curBounds = this.rightPage.getActiveBounds();
            offsetToRight(curBounds);
        } else if (!this.leftPage.getActiveBounds().isEmpty()) {
            curBounds = this.leftPage.getActiveBounds();
            offsetToLeft(curBounds);
        } else {
            curBounds = new Rect(0, 0, 0, 0);
        }
        return curBounds;
    }

    @Override
    public Rect getHeaderRect() {
        Logger2.get().verify(checkOwnerThread());
        return new Rect();
    }

    @Override
    public Rect getEndRect() {
        Logger2.get().verify(checkOwnerThread());
        if (!isReady()) {
            return new Rect(0, 0, 0, 0);
        }
        // Both halves blank gives the left bounds, only the right blank gives the right bounds,
        // and any other case gives an empty rect.
        if (getLeftStyle().isBlank() && getRightStyle().isBlank()) {
            return this.leftBounds;
        }
        return getRightStyle().isBlank() ? this.rightBounds : new Rect(0, 0, 0, 0);
    }

    @Override
    public int getPageObjectCount() {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return 0;
    }

    @Override
    public Rect getTargetRect(LinkTarget target) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return new Rect();
    }

    @Override
    public boolean waitForReady() {
        Logger2.get().verify(checkOwnerThread());
        if (isReady()) {
            return true;
        }
        // loaded must come first because the pages are null before it. Each page then waits for
        // its own content, and isReady is checked again in case the layout was cancelled during
        // the waits.
        if (awaitLoaded() && this.leftPage.waitForPage() && this.rightPage.waitForPage()) {
            return isReady();
        }
        return false;
    }

    @Override
    public void waitForReadyAsync(Runnable callback, Runnable loading) {
        Logger2.get().verify(checkOwnerThread());
        // The wait runs on a background runner, with both runnables handed to WaitForReadyTask.
        BackgroundRunner.execute(new WaitForReadyTask(this, loading, callback));
    }

    @Override
    public boolean isLoaded() {
        Logger2.get().verify(checkOwnerThread());
        return this.loaded;
    }

    @Override
    public boolean isDiscarded() {
        Logger2.get().verify(checkOwnerThread());
        return this.loader.isCancelled();
    }

    @Override
    public boolean isReady() {
        Logger2.get().verify(checkOwnerThread());
        // Order matters: the pages are only touched after isLoaded is true, because they are null
        // before that.
        return !this.loader.isCancelled() && isLoaded() && this.leftPage.isPageReady() && this.rightPage.isPageReady();
    }

    @Override
    public void discard() {
        Logger2.get().verify(checkOwnerThread());
        // The guard makes later calls do nothing, so the document reference is removed once. Pages
        // are discarded only if loading had created them.
        if (!this.loader.isCancelled()) {
            this.loader.cancel();
            if (isLoaded()) {
                this.leftPage.discardPage();
                this.rightPage.discardPage();
            }
            this.source.removeReference(TaskRunner2.currentToken());
        }
    }

    @Override
    public void setAsync(boolean async) {
        Logger2.get().verify(checkOwnerThread());
        // Before loading there are no pages to pass the flag to, and the value is not kept for
        // pages built later.
        if (isLoaded()) {
            this.leftPage.setPageAsync(async);
            this.rightPage.setPageAsync(async);
        }
    }

    @Override
    public PageLink getLinkAt(Point p) {
        Logger2.get().verify(checkOwnerThread());
        return null;
    }

    @Override
    public PageSelection selectRange(Point start, Point end) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        PagePosition selectionRange;
        // start and end are in spread coordinates, and each page receives them in its own local
        // coordinates.
        if (!isReady()) {
            selectionRange = new PagePosition(new TxtPosition(0), new TxtPosition(0));
        } else if (isInLeftBounds(start) && !isInRightBounds(end)) {
            selectionRange = this.leftPage.getSelectionRange(toLeftLocal(start), toLeftLocal(end));
        } else if (isInRightBounds(start) && !isInLeftBounds(end)) {
            selectionRange = this.rightPage.getSelectionRange(toRightLocal(start), toRightLocal(end));
        } else if (isInLeftBounds(start) && isInRightBounds(end)) {
            Point leftStart = toLeftLocal(start);
            Point leftEnd = new Point(this.leftPage.getPageSettings().getContentRect().right, this.leftPage.getPageSettings().getContentRect().bottom);
            Point rightStart = new Point(this.rightPage.getPageSettings().getContentRect().left, this.rightPage.getPageSettings().getContentRect().top);
            Point rightEnd = toRightLocal(end);
            PagePosition leftRange = this.leftPage.getSelectionRange(leftStart, leftEnd);
            PagePosition rightRange = this.rightPage.getSelectionRange(rightStart, rightEnd);
            assert leftRange != null && rightRange != null;
            selectionRange = PagePosition.union(leftRange, rightRange);
        } else if (isInRightBounds(start) && isInLeftBounds(end)) {
            Point leftStart = toLeftLocal(end);
            Point leftEnd = new Point(this.leftPage.getPageSettings().getContentRect().right, this.leftPage.getPageSettings().getContentRect().bottom);
            Point rightStart = new Point(this.rightPage.getPageSettings().getContentRect().left, this.rightPage.getPageSettings().getContentRect().top);
            Point rightEnd = toRightLocal(start);
            PagePosition leftRange = this.leftPage.getSelectionRange(leftStart, leftEnd);
            PagePosition rightRange = this.rightPage.getSelectionRange(rightStart, rightEnd);
            assert leftRange != null && rightRange != null;
            selectionRange = PagePosition.union(leftRange, rightRange);
        } else {
            selectionRange = new PagePosition(new TxtPosition(0), new TxtPosition(0));
        }
        return selectionRange;
    }

    @Override
    public PageSelection selectAt(Point cp) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        PagePosition selectionRange;
        if (!isReady()) {
            selectionRange = new PagePosition(new TxtPosition(0), new TxtPosition(0));
        } else if (isInLeftBounds(cp)) {
            selectionRange = this.leftPage.getSelectionAt(toLeftLocal(cp));
        } else if (isInRightBounds(cp)) {
            selectionRange = this.rightPage.getSelectionAt(toRightLocal(cp));
        } else {
            selectionRange = new PagePosition(new TxtPosition(0), new TxtPosition(0));
        }
        return selectionRange;
    }

    @Override
    public int hitTestMarker(Point p) {
        Logger2.get().verify(checkOwnerThread());
        return -1;
    }

    @Override
    public int hitTest(Point p, int type) {
        Logger2.get().verify(checkOwnerThread());
        return -1;
    }

    @Override
    public int hitTestRegion(Point p) {
        Logger2.get().verify(checkOwnerThread());
        return -1;
    }

    @Override
    public int hitTestChapterRef(Point p) {
        Logger2.get().verify(checkOwnerThread());
        return -1;
    }

    @Override
    public int indexOfSelection(PageSelection selection) {
        Logger2.get().verify(checkOwnerThread());
        return -1;
    }

    @Override
    public int hitTestImagePack(Point p) {
        Logger2.get().verify(checkOwnerThread());
        return -1;
    }

    @Override
    public int hitTestIllustration(Point p) {
        return -1;
    }

    @Override
    public Rect toPageRect(Rect rect) {
        Logger2.get().verify(checkOwnerThread());
        // No transform is applied; a new copy of the rect is returned.
        return new Rect(rect);
    }

    @Override
    public Rect toViewRect(Rect rect) {
        Logger2.get().verify(checkOwnerThread());
        return new Rect(rect);
    }

    @Override
    public Marker getMarker(int index) {
        Logger2.get().verify(checkOwnerThread());
        return null;
    }

    @Override
    public PageRegion getRegion(int index) {
        Logger2.get().verify(checkOwnerThread());
        return null;
    }

    @Override
    public ChapterRef getChapterRef(int index) {
        Logger2.get().verify(checkOwnerThread());
        return null;
    }

    @Override
    public ImagePack getImagePack(int index) {
        Logger2.get().verify(checkOwnerThread());
        return null;
    }

    @Override
    public Rect getMarkerRect(int index) {
        Logger2.get().verify(checkOwnerThread());
        return new Rect();
    }

    @Override
    public Rect getRegionRect(int index) {
        Logger2.get().verify(checkOwnerThread());
        return null;
    }

    @Override
    public Rect getChapterRefRect(int index) {
        Logger2.get().verify(checkOwnerThread());
        return new Rect();
    }

    @Override
    public Rect getImagePackRect(int index) {
        Logger2.get().verify(checkOwnerThread());
        return null;
    }

    /**
     * No owner-thread check or readiness check here. leftPage is null until loading finishes, and
     * an empty title is returned until then.
     */
    @Override
    public String getChapterTitle() {
        TxtPageDrawable page = this.leftPage;
        return page == null ? "" : page.getPageTitle();
    }

    @Override
    public String getPlainText() {
        Logger2.get().verify(checkOwnerThread());
        if (!waitForReady()) {
            return "";
        }
        // Left text first, then right, joined with no separator.
        return this.leftPage.getPagePlainText() + this.rightPage.getPagePlainText();
    }

    @Override
    public String getSelectedText(PageSelection ps) {
        Logger2.get().verify(checkOwnerThread());
        if (!waitForReady()) {
            return "";
        }
        if (ps == null || ps.isEmpty()) {
            return "";
        }
        // Each half's range runs from its anchor's start position to its end position. A selection
        // from 120 to 260 over halves 0–200 and 200–400 is clipped to 120–200 for the left page
        // and 200–260 for the right.
        if (getLeftStyle().overlaps(ps) && getRightStyle().overlaps(ps)) {
            // Split the selection so that each half is resolved by the page it falls on.
            PagePosition left = PagePosition.intersect((PagePosition) ps, new PagePosition(getLeftStyle().getStartPosition(), getLeftStyle().getEndPosition()));
            PagePosition right = PagePosition.intersect((PagePosition) ps, new PagePosition(getRightStyle().getStartPosition(), getRightStyle().getEndPosition()));
            return this.leftPage.getTextOf(left) + this.rightPage.getTextOf(right);
        } else if (getLeftStyle().overlaps(ps)) {
            // A selection that touches only one half is passed to that page as it is, without
            // clipping.
            return this.leftPage.getTextOf(ps);
        } else {
            if (getRightStyle().overlaps(ps)) {
                return this.rightPage.getTextOf(ps);
            }
            return "";
        }
    }

    @Override
    public String getDisplayText() {
        Logger2.get().verify(checkOwnerThread());
        if (!waitForReady()) {
            return "";
        }
        return this.leftPage.getPageDisplayText() + this.rightPage.getPageDisplayText();
    }

    /**
     * The same split as getSelectedText. A selection that lies on only one page is also resolved
     * with getDisplayTextOf.
     */
    @Override
    public String getSelectedDisplayText(PageSelection ps) {
        Logger2.get().verify(checkOwnerThread());
        if (!waitForReady()) {
            return "";
        }
        if (ps == null || ps.isEmpty()) {
            return "";
        }
        if (getLeftStyle().overlaps(ps) && getRightStyle().overlaps(ps)) {
            PagePosition left = PagePosition.intersect((PagePosition) ps, new PagePosition(getLeftStyle().getStartPosition(), getLeftStyle().getEndPosition()));
            PagePosition right = PagePosition.intersect((PagePosition) ps, new PagePosition(getRightStyle().getStartPosition(), getRightStyle().getEndPosition()));
            return this.leftPage.getDisplayTextOf(left) + this.rightPage.getDisplayTextOf(right);
        } else if (getLeftStyle().overlaps(ps)) {
            return this.leftPage.getDisplayTextOf((PagePosition) ps);
        } else {
            if (getRightStyle().overlaps(ps)) {
                return this.rightPage.getDisplayTextOf((PagePosition) ps);
            }
            return "";
        }
    }

    @Override
    public Rect getSelectionRect(PageSelection ps) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        assert ps != null;
        Rect rect;
        if (!isReady()) {
            return new Rect();
        }
        if (ps == null || ps.isEmpty()) {
            return new Rect();
        }
        // Each half measures its own clipped part in page-local coordinates; both results are
        // offset into spread coordinates and then unioned into one box spanning the two pages.
        if (getLeftStyle().overlaps(ps) && getRightStyle().overlaps(ps)) {
            PagePosition left = PagePosition.intersect((PagePosition) ps, new PagePosition(getLeftStyle().getStartPosition(), getLeftStyle().getEndPosition()));
            PagePosition right = PagePosition.intersect((PagePosition) ps, new PagePosition(getRightStyle().getStartPosition(), getRightStyle().getEndPosition()));
            Rect selectLeft = this.leftPage.getSelectionBounds(left);
            Rect selectRight = this.rightPage.getSelectionBounds(right);
            offsetToLeft(selectLeft);
            offsetToRight(selectRight);
            rect = new Rect(selectLeft);
            rect.union(selectRight);
            return rect;
        } else if (getLeftStyle().overlaps(ps)) {
            rect = this.leftPage.getSelectionBounds(ps);
            offsetToLeft(rect);
            return rect;
        } else if (getRightStyle().overlaps(ps)) {
            rect = this.rightPage.getSelectionBounds(ps);
            offsetToRight(rect);
            return rect;
        } else {
            return new Rect();
        }
    }

    @Override
    public Rect[] getSelectionRects(PageSelection ps) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        assert ps != null;
        Rect[] results;
        if (!isReady()) {
            return new Rect[0];
        }
        if (ps == null || ps.isEmpty()) {
            return new Rect[0];
        }
        // The left rectangles come before the right ones, and getSelectionStart and
        // getSelectionEnd rely on that order when they take the first and last entries.
        if (getLeftStyle().overlaps(ps) && getRightStyle().overlaps(ps)) {
            PagePosition left = PagePosition.intersect((PagePosition) ps, new PagePosition(getLeftStyle().getStartPosition(), getLeftStyle().getEndPosition()));
            PagePosition right = PagePosition.intersect((PagePosition) ps, new PagePosition(getRightStyle().getStartPosition(), getRightStyle().getEndPosition()));
            Rect[] rects = this.leftPage.getSelectionBoundsList(left);
            Rect[] rects2 = this.rightPage.getSelectionBoundsList(right);
            offsetToLeft(rects);
            offsetToRight(rects2);
            results = new Rect[(rects.length + rects2.length)];
            System.arraycopy(rects, 0, results, 0, rects.length);
            System.arraycopy(rects2, 0, results, rects.length, rects2.length);
            return results;
        } else if (getLeftStyle().overlaps(ps)) {
            results = this.leftPage.getSelectionBoundsList(ps);
            offsetToLeft(results);
            return results;
        } else if (getRightStyle().overlaps(ps)) {
            results = this.rightPage.getSelectionBoundsList(ps);
            offsetToRight(results);
            return results;
        } else {
            return new Rect[0];
        }
    }

    @Override
    public Point getSelectionStart(PageSelection ps) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        Point p = new Point();
        Rect[] rects = getSelectionRects(ps);
        // Top-left of the first rectangle; (0,0) when the selection produced no rectangles.
        if (rects.length >= 1) {
            p.x = rects[0].left;
            p.y = rects[0].top;
        }
        return p;
    }

    @Override
    public Point getSelectionEnd(PageSelection ps) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        Point p = new Point();
        Rect[] rects = getSelectionRects(ps);
        if (rects.length >= 1) {
            // Bottom-right of the last rectangle, which belongs to the right page when the
            // selection spans both halves.
            p.x = rects[rects.length - 1].right;
            p.y = rects[rects.length - 1].bottom;
        }
        return p;
    }

    @Override
    public Illustration getIllustration(int index) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return null;
    }

    @Override
    public Rect getIllustrationRect(int index) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return null;
    }

    @Override
    public Rect getIllustrationFrame(int index) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return null;
    }

    @Override
    public ChapterProvider getChapterProvider(int index) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return null;
    }

    @Override
    public Rect getChapterProviderRect(int index) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return null;
    }

    @Override
    public Rect getChapterProviderFrame(int index) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return null;
    }

    @Override
    public BitmapSource getBitmapSource(int index) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return null;
    }

    @Override
    public Rect getBitmapSourceRect(int index) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return null;
    }

    @Override
    public PageObject getPageObject(int index) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return null;
    }

    @Override
    public Rect getPageObjectRect(int index) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return null;
    }

    @Override
    public Rect getPageObjectFrame(int index) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return null;
    }

    @Override
    public int getPageObjectType(int index) {
        Logger2.get().verify(checkOwnerThread());
        assert isReady();
        return -1;
    }

    @Override
    protected void recycle() {
        // Only a spread that is ready has pages whose content can be recycled.
        if (isReady()) {
            this.leftPage.recyclePages();
            this.rightPage.recyclePages();
        }
    }

    @Override
    protected int drawPage(Canvas canvas, long currentAnimationTimeMillis) {
        int leftResult;
        // A half that shows the placeholder contributes 2. The left branch sets this value itself,
        // and the right uses this initial value, so the return value is the OR of both halves'
        // states.
        int rightResult = 2;
        Paint paint = this.paint;
        int rgb = Color.rgb(102, 102, 102);
        // A textColor of 0 is treated as unset, and the grey default is kept.
        if (this.style.textColor != 0) {
            rgb = this.style.textColor;
        }
        paint.setColor(rgb);
        this.paint.setSubpixelText(true);
        this.paint.setAntiAlias(true);
        // A page that is not ready yet shows the style's placeholder instead.
        if (this.leftPage != null && this.leftPage.isPageReady()) {
            // Bounds are set on every draw, so a page always renders into the current half of the
            // spread.
            this.leftPage.setBounds(this.leftBounds);
            this.leftPage.render(canvas, currentAnimationTimeMillis);
            leftResult = this.leftPage.getRenderState();
        } else {
            this.style.placeholder.setBounds(this.leftBounds);
            this.style.placeholder.draw(canvas);
            leftResult = 2;
        }
        if (this.rightPage != null && this.rightPage.isPageReady()) {
            this.rightPage.setBounds(this.rightBounds);
            this.rightPage.render(canvas, currentAnimationTimeMillis);
            rightResult = this.rightPage.getRenderState();
        } else {
            this.style.placeholder.setBounds(this.rightBounds);
            this.style.placeholder.draw(canvas);
        }
        return leftResult | rightResult;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The split is at Rect.centerX, which is (left + right) >> 1. Bounds 0..1001 give a left
        // half of 0..500 and a right half of 500..1001, so for an odd width the right half is one
        // pixel wider.
        this.leftBounds = new Rect(bounds.left, bounds.top, bounds.centerX(), bounds.bottom);
        this.rightBounds = new Rect(bounds.centerX(), bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public int getIntrinsicWidth() {
        Logger2.get().verify(checkOwnerThread());
        // Two pages sit side by side, so the width is double the single-page width reported by the
        // superclass.
        return super.getIntrinsicWidth() * 2;
    }

    @Override
    public Rect getLeftBounds() {
        Logger2.get().verify(checkOwnerThread());
        return this.leftBounds;
    }

    @Override
    public Rect getRightBounds() {
        Logger2.get().verify(checkOwnerThread());
        return this.rightBounds;
    }

    public TxtPageDrawable getLeftPage() {
        Logger2.get().verify(checkOwnerThread());
        assert isLoaded();
        // Null before loading; the assertion only fires when assertions are enabled.
        return this.leftPage;
    }

    public TxtPageDrawable getRightPage() {
        Logger2.get().verify(checkOwnerThread());
        assert isLoaded();
        return this.rightPage;
    }

    /**
     * Takes spread coordinates. Because Rect.contains is half-open, the two halves never both
     * contain the same point.
     */
    private boolean isInLeftBounds(Point f) {
        return this.leftBounds.contains(f.x, f.y);
    }

    private boolean isInRightBounds(Point g) {
        return this.rightBounds.contains(g.x, g.y);
    }

    /**
     * Shifts each given rect in place from page-local to spread coordinates.
     */
    private void offsetToLeft(Rect... rects) {
        for (Rect r : rects) {
            r.offset(this.leftBounds.left, this.leftBounds.top);
        }
    }

    private void offsetToRight(Rect... rects) {
        for (Rect r : rects) {
            r.offset(this.rightBounds.left, this.rightBounds.top);
        }
    }

    private Point toLeftLocal(Point global) {
        // Inverse of the offsets: with leftBounds at (40,0), the spread point (140,30) becomes
        // (100,30).
        return new Point(global.x - this.leftBounds.left, global.y - this.leftBounds.top);
    }

    private Point toRightLocal(Point global) {
        return new Point(global.x - this.rightBounds.left, global.y - this.rightBounds.top);
    }

    private PageSection getLeftStyle() {
        // The page's anchor is used as a PageSection; its start and end positions, overlaps and
        // isBlank drive the selection and end-rect routing.
        return (PageSection) this.leftPage.getPageAnchor();
    }

    private PageSection getRightStyle() {
        return (PageSection) this.rightPage.getPageAnchor();
    }
}
