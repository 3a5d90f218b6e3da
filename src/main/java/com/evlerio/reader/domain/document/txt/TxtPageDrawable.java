/*
 * Shows one page of a plain-text book as an Android drawable and answers text queries about that
 * page. The constructor asks the document to lay out the page and registers this object as the
 * layout listener. onLayoutStarted then records the page index, sets loaded and queues a first
 * render. Text queries wait for layout and bracket each call into the kernel page with acquirePage
 * and releasePage2. drawPage takes render results from the shared PageRenderCache, keeps
 * currentPage and nextPage up to date, and draws the header and footer into the page margins. The
 * marker, link, illustration and media queries return zero counts, -1 indexes, null or empty
 * rects.
 */
package com.evlerio.reader.domain.document.txt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.sys.TaskRunner;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.kernel.DkArgbColor;
import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.DkFlowRenderOption;
import com.evlerio.kernel.DkPos;
import com.evlerio.kernel.DkUtils;
import com.evlerio.kernel.txtlib.DktPage;
import com.evlerio.kernel.txtlib.DktParserOption;
import com.evlerio.reader.domain.document.BitmapSource;
import com.evlerio.reader.domain.document.ChapterProvider;
import com.evlerio.reader.domain.document.ChapterRef;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.DocumentPage;
import com.evlerio.reader.domain.document.Illustration;
import com.evlerio.reader.domain.document.ImagePack;
import com.evlerio.reader.domain.document.LayoutProgressListener;
import com.evlerio.reader.domain.document.LayoutSettingsBase;
import com.evlerio.reader.domain.document.LinkTarget;
import com.evlerio.reader.domain.document.Marker;
import com.evlerio.reader.domain.document.MediaItem;
import com.evlerio.reader.domain.document.NavigationEntry;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.PageLayout2;
import com.evlerio.reader.domain.document.PageLink;
import com.evlerio.reader.domain.document.PageRenderCache;
import com.evlerio.reader.domain.document.PageRenderListener;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.RenderKey;
import com.evlerio.reader.domain.document.RenderTask;
import com.evlerio.reader.domain.document.TextSelectable;
import com.evlerio.reader.domain.document.ChapterMeta;

import java.util.Arrays;

public class TxtPageDrawable extends PageDrawable implements TextSelectable, DocumentPage, PageContent {

    /**
     * True when assertions are off. Each `!assertionsDisabled && cond` check therefore throws only
     * when assertions are enabled. With assertions off, execution falls through to the runtime
     * checks that follow, such as the isPageReady tests that return empty results.
     */
    private static final boolean assertionsDisabled = !TxtPageDrawable.class.desiredAssertionStatus();

    /**
     * Shared text document; the constructor attaches it to the current runner and retains it on
     * behalf of this page.
     */
    final TextDocument document;
    /**
     * The page's own PageSection, built from the caller's span. Its start anchor offset keys every
     * acquirePage and releasePage2 call.
     */
    private final PageSection pageSpan;

    /**
     * Also used as the options identity of render tasks: drawPage drops a cached render whose
     * getOptions() is not this same object.
     */
    private PageStyle style = null;
    private final PageRenderCache pageCache;

    /**
     * Set from startLayout in the constructor and replaced by the task passed to onLayoutStarted.
     * Its cancelled flag decides isPageReady and isLayoutFinished.
     */
    TxtLayoutTask layoutTask = null;

    final PageRenderListener renderCallback;
    /**
     * Set true once onLayoutStarted has finished its setup, and false again on cancel or release.
     * waitForLayout polls it.
     */
    boolean loaded = false;
    /**
     * drawPage shows only the placeholder until this is true, and release only releases the held
     * kernel page when it is true.
     */
    boolean ready = false;

    /**
     * Starts at the layout settings' page height and can only grow, when flexibleHeight lets a
     * laid-out page be taller.
     */
    private int intrinsicHeight = -1;
    /**
     * Stays -1 until the document's page count is known. The footer is not built while it is
     * negative.
     */
    private long pageIndex = -1;

    /**
     * Cached header and footer strings. Null means not computed yet, and each is computed at most
     * once. An empty header means nothing to draw.
     */
    private String headerText = null;
    private String footerText = null;
    /**
     * currentPage is the render shown by drawPage. nextPage is an outstanding render request,
     * possibly a sharper one, that is not shown yet.
     */
    private RenderTask currentPage = null;
    private RenderTask nextPage = null;

    @Override
    public PageSelection getSelection(Point pageOffsetStart, Point pageOffsetCurr) {
        return getSelectionRange(pageOffsetStart, pageOffsetCurr);
    }

    @Override
    public PageSelection getSelectionAt(Point pageOffset) {
        return getWordRange(pageOffset);
    }

    @Override
    public DocPosition[] getCharBoxes() {
        return buildCharBoxes();
    }

    /**
     * Asserts that the caller is on the owner thread, then starts layout immediately. The layout
     * callbacks can therefore arrive at any time after construction.
     */
    public TxtPageDrawable(TextDocument document, PageSection pageSpan, PageStyle style, PageRenderCache pageCache,
                           PageRenderListener renderCallback) {
        if (!assertionsDisabled && (document == null || style == null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && (pageSpan == null || !pageSpan.isValid())) {
            throw new AssertionError();
        }

        Logger2.get().assertTrue(isOwnerThread());

        this.document = document;
        this.document.attach(TaskRunner2.current());
        this.document.retain((Object) this);
        // The copy of the span, not the caller's object, is what layout and every later kernel
        // call use.
        this.pageSpan = new PageSection(this.document, pageSpan, 0L);
        this.style = style;
        this.pageCache = pageCache;
        this.renderCallback = renderCallback;

        // Initial height comes from the settings, before any layout result is known.
        intrinsicHeight = this.document.getLayoutSettings().pageHeight;

        layoutTask = this.document.startLayout(this.pageSpan, this);
    }

    @Override
    public boolean isFixedPage() {
        Logger2.get().assertTrue(isOwnerThread());
        return false;
    }

    @Override
    public boolean isCoverPage() {
        Logger2.get().assertTrue(isOwnerThread());
        return false;
    }

    @Override
    public long getPageIndex() {
        Logger2.get().assertTrue(isOwnerThread());
        return pageIndex;
    }

    @Override
    public LayoutSettingsBase getLayoutSettings() {
        Logger2.get().assertTrue(isOwnerThread());
        return document.getLayoutSettings();
    }

    @Override
    public PageLayout2 getPageStyle() {
        Logger2.get().assertTrue(isOwnerThread());
        return style;
    }

    @Override
    public void setPageStyle(PageLayout2 layout) {
		recyclePages();
		style = (PageStyle) layout;
		invalidateSelf();
	}

    @Override
    public boolean isImmersive() {
        Logger2.get().assertTrue(isOwnerThread());
        return false;
    }

    @Override
    public RenderKey getPageAnchor() {
        Logger2.get().assertTrue(isOwnerThread());
        return pageSpan;
    }

    @Override
    public PageSelection getPageRange() {
        // Blocks until layout ends. If the page never becomes ready, it returns an empty range
        // instead of the span's anchors.
        return (!waitForLayout() ? new PagePosition() : new PagePosition(pageSpan.getStartAnchor(), pageSpan.getEndAnchor()));
    }

    /**
     * Converts each packed kernel position into a TxtPosition, one per character on the page, in
     * kernel order. It returns an empty array if layout did not complete.
     */
    public TxtPosition[] buildCharBoxes() {
        Logger2.get().assertTrue(isOwnerThread());
        if (!waitForLayout()) {
            return new TxtPosition[0];
        }

        long[] charPositions = acquirePage().getCharPositions();
        TxtPosition[] charBoxes = new TxtPosition[charPositions.length];
        for (int i = 0; i < charBoxes.length; i++) {
            charBoxes[i] = TxtKernelUtils.toPosition(charPositions[i]);
        }
        // Releases the page acquired above; every acquirePage in the query methods is paired this
        // way.
        releasePage2();
        return charBoxes;
    }

    @Override
    public CharSequence getChars() {
        Logger2.get().assertTrue(isOwnerThread());
        if (!waitForLayout()) {
            return "";
        }

        // The kernel page is acquired just for this call and released before returning.
        CharSequence charSequence = acquirePage().getChars();
        releasePage2();
        return charSequence;
    }

    @Override
    public int getMarkerCount() {
        Logger2.get().assertTrue(isOwnerThread());
        return 0;
    }

    @Override
    public int getLinkCount() {
        Logger2.get().assertTrue(isOwnerThread());
        return 0;
    }

    @Override
    public int getChapterRefCount() {
        Logger2.get().assertTrue(isOwnerThread());
        return 0;
    }

    @Override
    public int getImagePackCount() {
        Logger2.get().assertTrue(isOwnerThread());
        return 0;
    }

    @Override
    public int getIllustrationCount() {
        Logger2.get().assertTrue(isOwnerThread());
        return 0;
    }

    @Override
    public int getChapterProviderCount() {
        Logger2.get().assertTrue(isOwnerThread());
        return 0;
    }

    @Override
    public int getBitmapSourceCount() {
        Logger2.get().assertTrue(isOwnerThread());
        return 0;
    }

    @Override
    public int getMediaCount() {
        Logger2.get().assertTrue(isOwnerThread());
        return 0;
    }

    @Override
    public Rect getContentBounds() {
        Logger2.get().assertTrue(isOwnerThread());
        return new Rect();
    }

    @Override
    public Rect getTextBounds() {
        Logger2.get().assertTrue(isOwnerThread());
        return new Rect();
    }

    @Override
    public Rect getEmptyAreaBounds() {
        Logger2.get().assertTrue(isOwnerThread());
        // Asserts readiness in debug builds. Without assertions, the guard below returns an empty
        // rect instead.
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        if (!isPageReady()) {
            return new Rect(0, 0, 0, 0);
        }

        // The whole drawable is empty area only when the page holds no text; otherwise no part of
        // it counts as empty.
        return (pageSpan.isEmpty() ? getBounds() : new Rect(0, 0, 0, 0));
    }

    @Override
    public int getBlockCount() {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }
        return 0;
    }

    @Override
    public Rect getLinkTargetBounds(LinkTarget linkTarget) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }
        return new Rect();
    }

    @Override
    public boolean waitForLayout() {
        Logger2.get().assertTrue(isOwnerThread());
        if (isPageReady()) {
            return true;
        }

        // polls until the layout is done, cancelled or the document goes away
        while (!loaded && !layoutTask.isCancelled() && document.opened && !document.isClosing()) {
            try {
                Thread.sleep(50);
            } catch (Throwable t) {
            }
        }

        // Re-checked rather than returning loaded, so a cancelled layout reports false even if
        // loaded was set.
        return isPageReady();
    }

    @Override
    public void postTask(Runnable onBackground, Runnable onForeground) {
        Logger2.get().assertTrue(isOwnerThread());
        // The background and foreground runnables are wrapped together with this page in one task
        // for the shared runner.
        TaskRunner.execute(new TxtPostTask(this, onBackground, onForeground));
    }

    @Override
    public boolean isLayoutFinished() {
        Logger2.get().assertTrue(isOwnerThread());
        // Finished once the page is laid out or its layout was cancelled.
        return layoutTask.isCancelled() || loaded;
    }

    @Override
    public boolean isPageReady() {
        Logger2.get().assertTrue(isOwnerThread());
        // Unlike isLayoutFinished, a cancelled layout never counts as ready.
        return !layoutTask.isCancelled() && loaded;
    }

    @Override
    public void release() {
        Logger2.get().assertTrue(isOwnerThread());
        // Guarded by the cancelled flag, so a second call does nothing once the task is cancelled.
        if (!layoutTask.isCancelled()) {
            layoutTask.cancel();
            if (ready) {
                // Releases the kernel page held since onLayoutStarted, but only when the page
                // reached the ready state.
                releaseIfLoaded();
                loaded = false;
            }
            // Cached renders are returned before the document drops the listener and is detached
            // from this runner.
            recyclePages();
            document.removeProgressListener(this);
            document.detach(TaskRunner2.current());
        }
    }

	@Override
	public void recyclePage(boolean fullPage) {
	    Logger2.get().assertTrue(isOwnerThread());
		if (currentPage != null) {
            if (fullPage) {
				pageCache.release(currentPage, true);
            } else {
				pageCache.unlock(currentPage);
            }
			currentPage = null;
		}
	}

    @Override
    public ChapterMeta hitTestChapterMeta(Point point) {
        Logger2.get().assertTrue(isOwnerThread());
        return null;
    }

    /**
     * Maps a drag from one page point to another onto a text range by hit-testing the kernel page.
     * It returns an empty position when the page is not ready, is empty, or the kernel gives fewer
     * than two bounds.
     */
    public PagePosition getSelectionRange(Point pageOffsetFrom, Point pageOffsetTo) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        if (!isPageReady() || pageSpan.isEmpty()) {
            return new PagePosition();
        }

        DktPage page = acquirePage();
        if (!assertionsDisabled && page == null) {
            throw new AssertionError();
        }

        DkPos posFrom = new DkPos();
        posFrom.mX = pageOffsetFrom.x;
        posFrom.mY = pageOffsetFrom.y;
        DkPos posTo = new DkPos();
        posTo.mX = pageOffsetTo.x;
        posTo.mY = pageOffsetTo.y;

        // The kernel returns packed positions; the first two are used as start and end.
        long[] range = page.getSelectionRange(posFrom, posTo);
        PagePosition tpRange;
        if (range.length < 2) {
            tpRange = new PagePosition();
        } else {
            tpRange = TxtKernelUtils.toRange(TxtKernelUtils.toPosition(range[0]),
                    TxtKernelUtils.toPosition(range[1]));
        }
        releasePage2();
        return tpRange;
    }

    /**
     * Hit-tests one point for the surrounding range, then clips that range to the page's own span.
     * A range that reaches past the page edge is cut at the page bounds.
     */
    public PagePosition getWordRange(Point pageOffset) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        if (!isPageReady() || pageSpan.isEmpty()) {
            return new PagePosition();
        }

        DktPage page = acquirePage();
        if (!assertionsDisabled && page == null) {
            throw new AssertionError();
        }

        DkPos pos = new DkPos();
        pos.mX = pageOffset.x;
        pos.mY = pageOffset.y;
        long[] range = page.hitTestTextRangeByMode(pos, 2);
        // Released before the intersect: getPageRange does not acquire the kernel page.
        releasePage2();
        PagePosition tpRange;
        if (range.length < 2) {
            tpRange = new PagePosition();
        } else {
            tpRange = TxtKernelUtils.toRange(
                    TxtKernelUtils.toPosition(range[0]),
                    TxtKernelUtils.toPosition(range[1]));
            tpRange = (PagePosition)tpRange.intersect(getPageRange());
        }
        return tpRange;
    }

    @Override
    public int findMarkerIndex(Point pageOffset) {
        Logger2.get().assertTrue(isOwnerThread());
        return -1;
    }

    @Override
    public int findMarkerIndexNear(Point pageOffset, int outLevel) {
        Logger2.get().assertTrue(isOwnerThread());
        return -1;
    }

    @Override
    public int findLinkIndex(Point pageOffset) {
        Logger2.get().assertTrue(isOwnerThread());
        return -1;
    }

    @Override
    public int findChapterRefIndex(Point pageOffset) {
        Logger2.get().assertTrue(isOwnerThread());
        return -1;
    }

    @Override
    public int findMarkerIndexInRange(PageSelection r) {
        Logger2.get().assertTrue(isOwnerThread());
        return -1;
    }

    @Override
    public int findImageIndex(Point pageOffset) {
        Logger2.get().assertTrue(isOwnerThread());
        return -1;
    }

    @Override
    public int findIllustrationIndex(Point pageOffset) {
        return -1;
    }

    @Override
    public Rect mapToContent(Rect pageRect) {
        Logger2.get().assertTrue(isOwnerThread());
        return new Rect(pageRect);
    }

    @Override
    public Rect mapToPage(Rect pageRect) {
        Logger2.get().assertTrue(isOwnerThread());
        return new Rect(pageRect);
    }

    @Override
    public Marker getMarker(int i) {
        Logger2.get().assertTrue(isOwnerThread());
        return null;
    }

    @Override
    public PageLink getLink(int i) {
        Logger2.get().assertTrue(isOwnerThread());
        return null;
    }

    @Override
    public ChapterRef getChapterRef(int i) {
        Logger2.get().assertTrue(isOwnerThread());
        return null;
    }

    @Override
    public ImagePack getImagePack(int i) {
        Logger2.get().assertTrue(isOwnerThread());
        return null;
    }

    @Override
    public Rect getMarkerBounds(int i) {
        Logger2.get().assertTrue(isOwnerThread());
        return new Rect();
    }

    @Override
    public Rect getLinkBounds(int i) {
        Logger2.get().assertTrue(isOwnerThread());
        return null;
    }

    @Override
    public Rect getChapterRefBounds(int i) {
        Logger2.get().assertTrue(isOwnerThread());
        return new Rect();
    }

    @Override
    public Rect getImagePackBounds(int i) {
        Logger2.get().assertTrue(isOwnerThread());
        return new Rect();
    }

    @Override
    public String getHeaderText() {
        // Returns an empty string until a header has been computed by drawPage.
        return this.headerText == null ? "" : this.headerText;
    }

    @Override
    public String getTextContent() {
        Logger2.get().assertTrue(isOwnerThread());
        // An empty page returns "" without touching the kernel.
        if (!waitForLayout() || pageSpan.isEmpty()) {
            return "";
        }

        String txt = acquirePage().getTextContent();
        releasePage2();
        return txt;
    }

    @Override
    public String getRangeText(PageSelection pageRange) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && pageRange == null) {
            throw new AssertionError();
        }

        if (!waitForLayout() || pageSpan.isEmpty()) {
            return "";
        }

        // The requested range is first clipped to this page. For example, a selection running on
        // past the page end only yields the part shown here.
        PagePosition range = (PagePosition) pageRange.intersect(getPageRange());
        String txt = acquirePage().getTextContentOfRange(TxtKernelUtils.toKernelPosition(range.getStartPosition()),
                TxtKernelUtils.toKernelPosition(range.getEndPosition()));
        releasePage2();
        return txt;
    }

    @Override
    public String getDisplayText() {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        // When the style asks for traditional Chinese, the kernel text is converted the same way
        // rendering converts it.
        return (!style.traditionalChinese ? getTextContent() : DkUtils.chs2chtText(getTextContent()));
    }

    @Override
    public String getDisplayRangeText(PageSelection pageRange) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return (!style.traditionalChinese ? getRangeText(pageRange) : DkUtils.chs2chtText(getRangeText(pageRange)));
    }

    @Override
    public Rect getRangeBounds(PageSelection pageRange) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        if (!assertionsDisabled && pageRange == null) {
            throw new AssertionError();
        }

        // Unlike getRangeRects, the offsets are used as given, without clipping to the page range
        // first.
        if (!isPageReady() || pageSpan.isEmpty() || (pageRange == null) || pageRange.isEmpty()) {
            return new Rect();
        }

        DkBox[] boxes = acquirePage().getTextRects(
                ((TxtPosition)pageRange.getStart()).getOffset(),
                ((TxtPosition) pageRange.getEnd()).getOffset());
        Rect bounds = new Rect();

        // Unions the kernel boxes after rounding each float edge to whole pixels. For example,
        // boxes (10.4,20,50.6,40) and (10,40,30,60) give (10,20,51,60).
        for (int i = 0; i < boxes.length; i++) {
            bounds.union(new Rect(Math.round(boxes[i].mX0),
                    Math.round(boxes[i].mY0), Math.round(boxes[i].mX1),
                    Math.round(boxes[i].mY1)));
        }

        releasePage2();
        return bounds;
    }

    @Override
    public Rect[] getRangeRects(PageSelection pageRange) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        if (!assertionsDisabled && pageRange == null) {
            throw new AssertionError();
        }

        if (!isPageReady() || pageSpan.isEmpty() || (pageRange == null) || pageRange.isEmpty()) {
            return new Rect[0];
        }

        // Clipped to this page so that a selection spanning several pages only yields rects for
        // the part shown here.
        pageRange = pageRange.intersect(getPageRange());
        if (pageRange == null || pageRange.isEmpty()) {
            return new Rect[0];
        }

        DkBox[] boxes = acquirePage().getTextRects(
                ((TxtPosition) pageRange.getStart()).getOffset(),
                ((TxtPosition) pageRange.getEnd()).getOffset());

        Rect[] bounds = new Rect[boxes.length];
        for (int i = 0; i < bounds.length; i++) {
            bounds[i] = new Rect(Math.round(boxes[i].mX0),
                    Math.round(boxes[i].mY0), Math.round(boxes[i].mX1),
                    Math.round(boxes[i].mY1));
        }

        // Sorted with this page's comparator, so the first and last rects give the selection's
        // start and end handles below.
        Arrays.sort(bounds, new TxtRectOrderComparator(this));
        releasePage2();
        return bounds;
    }

    @Override
    public Point getRangeStartPoint(PageSelection pageRange) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        // Stays at (0,0) when the range has no rects on this page.
        Point pt = new Point();

        Rect[] rects = getRangeRects(pageRange);
        // selection start check
        if (rects.length >= 1) {
            pt.x = rects[0].left;
            pt.y = rects[0].top;
        }
        return pt;
    }

    @Override
    public Point getRangeEndPoint(PageSelection pageRange) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        Point pt = new Point();

        Rect[] rects = getRangeRects(pageRange);
        // selection end check
        if (rects.length >= 1) {
            // End handle is the bottom-right corner of the last sorted rect.
            pt.x = rects[rects.length - 1].right;
            pt.y = rects[rects.length - 1].bottom;
        }

        return pt;
    }

    @Override
    public Illustration getIllustration(int i) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return null;
    }

    @Override
    public Rect getIllustrationBounds(int index) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return null;
    }

    @Override
    public Rect getIllustrationFrame(int index) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return null;
    }

    @Override
    public ChapterProvider getChapterProvider(int pos) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return null;
    }

    @Override
    public Rect getChapterProviderBounds(int pos) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return null;
    }

    @Override
    public Rect getChapterProviderFrame(int pos) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return null;
    }

    @Override
    public BitmapSource getBitmapSource(int pos) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return null;
    }

    @Override
    public Rect getBitmapSourceBounds(int pos) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return null;
    }

    @Override
    public MediaItem getMediaItem(int pos) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return null;
    }

    @Override
    public Rect getMediaBounds(int pos) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return null;
    }

    @Override
    public Rect getMediaFrame(int pos) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return null;
    }

    @Override
    public int getMediaState(int pos) {
        Logger2.get().assertTrue(isOwnerThread());
        if (!assertionsDisabled && !isPageReady()) {
            throw new AssertionError();
        }

        return -1;
    }

    @Override
	protected void recyclePages() {
		if (currentPage != null) {
			pageCache.recycle(currentPage);
			currentPage = null;
		}
        if (nextPage != null) {
            pageCache.recycle(nextPage);
            nextPage = null;
        }
	}

    // returns 1 when the page is complete, 2 when only the placeholder was drawn,
    // 3 when a sharper render is still pending
    @Override
    protected int drawPage(Canvas canvas, long elapse) {
        if (!assertionsDisabled && pageSpan == null) {
            throw new AssertionError();
        }

        // Before the page is ready there is nothing to render, so only the placeholder is drawn.
        if (!ready) {
            drawPlaceholder(canvas);
            return 2;
        }

        // A page with no text is drawn with the style's empty-page drawable stretched to the
        // current bounds.
        if (pageSpan.isEmpty()) {
            style.emptyPageDrawable.setBounds(0, 0, getBounds().width(), getBounds().height());
            style.emptyPageDrawable.draw(canvas);
            return 1;
        }

        final Rect pageRect = getPageRect();

        if (isStyleOutdated()) {
            recyclePages();
        }

        // A cached render is discarded when it was made for another style object or another
        // background bitmap, has been recycled, or has zero match score for the current page rect.
        if (currentPage != null
                && (currentPage.getOptions() != style
                || currentPage.getTag() != getBackgroundBitmap()
                || currentPage.isRecycled() || currentPage.matchScore(
                pageRect, 1) == 0)) {
            pageCache.recycle(currentPage);
            currentPage = null;
        }

        if (nextPage != null
                && (nextPage.getOptions() != style
                || nextPage.getTag() != getBackgroundBitmap()
                || nextPage.isRecycled() || nextPage.matchScore(pageRect, 1) == 0)) {
            pageCache.recycle(nextPage);
            nextPage = null;
        }

        // With nothing on hand, the cache either returns an existing render or starts one. The
        // result may still be null or not yet drawable.
        if (currentPage == null) {
            currentPage = pageCache.reuseOrRender(document, pageSpan,
                    pageRect, style, 1, getBackgroundBitmap());
        } else {
            int matchScore = currentPage.matchScore(pageRect, 1);
            // Integer.MAX_VALUE is an exact match. Otherwise the cache is asked for a render
            // scoring at least one better. It is swapped in only if already finished; an
            // unfinished one is unlocked and left to the cache.
            if (matchScore < Integer.MAX_VALUE) {
                RenderTask betterRender = pageCache.reuseOrRenderAtLeast(
                        document, pageSpan, pageRect, style, 1,
                        getBackgroundBitmap(), matchScore + 1);
                if (betterRender != null) {
                    if (betterRender.isReady()) {
                        if (!assertionsDisabled && betterRender.isRecycled()) {
                            throw new AssertionError();
                        }
                        pageCache.recycle(currentPage);
                        currentPage = betterRender;
                    } else {
                        pageCache.unlock(betterRender);
                    }
                }
            }
        }

        int result;
        boolean currentBest;
        if (currentPage != null) {
            currentBest = (currentPage.matchScore(pageRect, 1) == Integer.MAX_VALUE);
            // A failed draw falls back to the placeholder. A draw that is not the best match asks
            // for another frame, so the sharper render can replace it.
            if (!currentPage.draw(canvas, 0, 0, 1)) {
                drawPlaceholder(canvas);
                result = 2;
            } else if (!currentBest) {
                invalidateSelf();
                result = 3;
            } else {
                result = 1;
            }
        } else {
            drawPlaceholder(canvas);
            currentBest = false;
            result = 2;
        }

        // Prevents one render from being tracked both as shown and as pending.
        if (nextPage == currentPage) {
            nextPage = null;
        }

        // A pending render that has finished needs no more tracking. It stays reachable through
        // the cache for the next frame's lookup.
        if (nextPage != null && nextPage.isReady()) {
            nextPage = null;
        }
        // A new request is issued only while the shown render is not an exact match.
        if (nextPage == null && !currentBest) {
            nextPage = createNextPage();
        }

        if (isImmersive() || document.hidesPageInfo()) {
            return result;
        }

        textPaint.setTextSize(style.infoTextSize);

        Navigator navigator = document.getBook().getNavigator();
        // The header is drawn only when the top margin can hold a line of info text.
        if (document.getLayoutSettings().margins.top >= style.infoTextSize) {
            // Starts from the book title. When the navigator's entry for this span has an anchor
            // other than the page start, the entry's title is used instead.
            if (style.showChapterTitle && headerText == null) {
                headerText = navigator.getBookTitle();
                NavigationEntry stat = navigator.findEntry(pageSpan);
                if (stat != null
                        && !stat.getAnchor().equals(pageSpan.getStartAnchor())) {
                    headerText = stat.getTitle();
                }
                if (style.traditionalChinese) {
                    headerText = DkUtils.chs2chtText(headerText);
                }
            }

            // Each side's share of the line is proportional to its text length. For example, a
            // 10-character book title and a 30-character chapter title with 800 px between margins
            // give 200 px and 600 px.
            float scoreChapter = 0, scoreTitle = 0;
            if (style.showBookTitle) {
                scoreChapter = navigator.getBookTitle().length();
            }
            if (style.showChapterTitle && !TextUtils.isEmpty(headerText)
                    && !(style.showBookTitle && headerText == navigator.getBookTitle())) {
                scoreTitle = headerText.length();
            }
            int margin = getBounds().width()
                    - (getLayoutSettings().margins.left + getLayoutSettings().margins.right);

            // Lengths must exceed 1, so a one-character title on either side is not drawn.
            if (Float.compare(scoreChapter, 1) > 0) {
                drawTextInWidth(canvas,
                        navigator.getBookTitle(),
                        Gravity.LEFT,
                        Math.round(scoreChapter * margin / (scoreChapter + scoreTitle)),
                        textPaint);
            }

            if (Float.compare(scoreTitle, 1) > 0) {
                drawTextInWidth(canvas, headerText,
                        (style.sideAlignedInfo && !style.showBookTitle) ? Gravity.LEFT : Gravity.RIGHT,
                        Math.round(scoreTitle * margin / (scoreChapter + scoreTitle)),
                        textPaint);
            }
        }

        // The footer is drawn only when the bottom margin fits the info text, and only once
        // pageIndex is known.
        if (document.getLayoutSettings().margins.bottom >= style.infoTextSize) {
            if (footerText == null && pageIndex >= 0) {
                // One-based page number over the total. For example, pageIndex 4 in a 120-page
                // document gives "5 / 120".
                footerText = String.format("%d / %d", pageIndex + 1,
                        document.getPageCount());
            }

            if (!TextUtils.isEmpty(footerText)) {
                drawText(canvas, footerText,
                        style.sideAlignedInfo ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL,
                        textPaint);
            }
        }

        return result;
    }

    @Override
    public void onLayoutProgress(LayoutProgressListener listener, long previousIndex, long currentIndex) {
        // Once progress is past the first index, this page's index can be looked up from its
        // layout position. The follow-up work is posted with runLater.
        if (currentIndex > 0 && layoutTask != null) {
            pageIndex = getPosition(layoutTask);
        }
        runLater(new TxtPositionListener(this));
    }

    @Override
    public void onLayoutStarted(TxtLayoutTask task) {
        if (!assertionsDisabled
                && (document == null || !document.opened)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && (pageSpan == null || !pageSpan.isResolved())) {
            throw new AssertionError();
        }
        // Adopts the task that actually completed, replacing the one stored by the constructor.
        layoutTask = task;
        // This page is acquired with no matching releasePage2 in this method. release() frees it
        // through releaseIfLoaded.
        DktPage page = acquirePage();

        // A negative page count means pagination is still running. The index then arrives later
        // via onLayoutProgress.
        if (document.getPageCount() >= 0) {
            pageIndex = getPosition(layoutTask);
        } else {
            document.addProgressListener(this);
        }

        if (!layoutTask.isCancelled() && !pageSpan.isEmpty()) {
            // With flexible height the page may only grow to fit its laid-out content, never
            // shrink.
            if (document.getLayoutSettings().flexibleHeight) {
                intrinsicHeight = Math.max(intrinsicHeight,
                        (int) page.getPageHeight());
            }

            if (!pageSpan.isEmpty()) {
                if (!assertionsDisabled && nextPage != null) {
                    throw new AssertionError();
                }
                if (nextPage == null) {
                    nextPage = createNextPage();
                }
            }
        } else {
            // A cancelled or empty page gets an empty header, which stops drawPage from computing
            // one.
            headerText = "";
        }

        // Set before the loaded callback is queued and the document is notified, so both see the
        // page as laid out.
        loaded = true;
        runLater(new TxtLoadedCallback(this));

        document.notifyPageLaidOut(this);
    }

    @Override
    public void onLayoutCancelled(TxtLayoutTask task) {
        if (!assertionsDisabled && !layoutTask.isCancelled()) {
            throw new AssertionError();
        }

        // Readiness is withdrawn before the callback is queued and the document is notified, so
        // neither sees a stale loaded page.
        loaded = false;
        runLater(new TxtRenderedPage(this));
        document.notifyPageLaidOut(this);
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    final void releaseIfLoaded() {
        // Guards against releasing a kernel page that was never acquired by onLayoutStarted.
        if (loaded) {
            releasePage2();
        }
    }

    /**
     * Width comes from the layout settings and height from intrinsicHeight. An odd width is
     * widened by one pixel to even; for example, 601 becomes 602.
     */
    private Rect getPageRect() {
        Rect rect = new Rect(0, 0, document.getLayoutSettings().pageWidth,
                intrinsicHeight);

        if (rect.width() % 2 != 0) {
            ++rect.right;
        }
        return rect;
    }

    /**
     * Valid only once the document's page count is known; it maps the task's layout position to a
     * page number.
     */
    private long getPosition(TxtLayoutTask task) {
        if (!assertionsDisabled
                && (task == null || document.getPageCount() < 0)) {
            throw new AssertionError();
        }
        return document.getPageIndex(task.position);
    }

    /**
     * Returns an exact-match render from the cache if one exists. Otherwise it submits a new
     * render whose completion comes back through TxtRenderCallback.
     */
    private RenderTask createNextPage() {
        Rect rect = getPageRect();
        RenderTask betterRender = pageCache.reuseOrRender(document,
                pageSpan, rect, style, 1, getBackgroundBitmap());

        if (betterRender != null) {
            // Unlocked because nextPage is only tracked, not drawn, so the cache keeps ownership.
            pageCache.unlock(betterRender);
            if (betterRender.matchScore(rect, 1) == Integer.MAX_VALUE) {
                return betterRender;
            }
        }

        // This page is acquired with no matching releasePage2 in this method before the render is
        // submitted.
        acquirePage();

        betterRender = pageCache.submitRender(document, pageSpan,
                rect, style, 1, getBackgroundBitmap(),
                new TxtRenderCallback(this));
        pageCache.unlock(betterRender);
        return betterRender;
    }

    private void renderBitmap(Bitmap bitmap, Bitmap superBitmap) {
        if (!assertionsDisabled && bitmap == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && style == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !document.opened) {
            throw new AssertionError();
        }

        // Copies the background bitmap under its lock when it is still alive; without a
        // background, the target is cleared to transparent first.
        if (superBitmap != null) {
            synchronized (superBitmap) {
                if (!superBitmap.isRecycled()) {
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawBitmap(superBitmap, 0.f, 0.f, null);
                }
            }
        } else {
            bitmap.eraseColor(0);
        }

        // The conversion flag and text color are set on shared kernel objects right before
        // rendering, so this page's style applies to this render.
        TxtKernelHost.get().getKernel().setChsToCht(style.traditionalChinese);
        document.getBook().getKernelDocument()
                .setTextColor(new DkArgbColor(style.textColor));
        DktPage page = acquirePage();
        DkFlowRenderOption opt = new DkFlowRenderOption();
        opt.mWidth = bitmap.getWidth();
        opt.mHeight = bitmap.getHeight();
        opt.mBitmap = bitmap;
        opt.mOptimizeForNight = style.optimizeForNight;
        opt.mOptimizeForDarkBackground = style.optimizeForDarkBackground;

        page.render(opt);
        // A nonzero kernel render status is reported to the listener with a null task argument;
        // the bitmap is still returned as drawn.
        if (page.checkRenderStatus() != 0) {
            if (renderCallback != null) {
                renderCallback.onRenderError(null, this);
            }
        }

        releasePage2();
    }

    /**
     * The kernel page is keyed by the page's start offset plus parser options built from the
     * current layout settings.
     */
    private DktPage acquirePage() {
        DktParserOption opt = TxtKernelUtils.toParserOption(document.getLayoutSettings());
        return document.getBook().getKernelDocument().acquirePage(
                pageSpan.getStartAnchor().getOffset(), opt);
    }

    /**
     * Passes the same start offset and freshly built options as acquirePage, so each release
     * matches the acquire made with the same settings.
     */
    final void releasePage2() {
        DktParserOption opt = TxtKernelUtils.toParserOption(document.getLayoutSettings());
        document.getBook().getKernelDocument().releasePage(
                pageSpan.getStartAnchor().getOffset(), opt);
    }
}
