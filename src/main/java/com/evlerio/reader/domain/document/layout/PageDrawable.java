/*
 * Each instance stands for one laid-out page of a kernel book and serves drawing, text queries,
 * selection and hit testing for it. The constructor holds the layout session for the current owner
 * and for itself, then requests layout. The layout callbacks record the page number, keep the
 * kernel page held, set ready and drop the self-hold. Text and geometry queries wait for layout,
 * then wrap each kernel call in a matching acquire/release of the fixed or flow page. Drawing
 * takes bitmaps from a shared render cache, showing pageBitmap while spareBitmap renders a closer
 * match.
 */
package com.evlerio.reader.domain.document.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.sys.TaskRunner;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.kernel.DkArgbColor;
import com.evlerio.kernel.DkBox;
import com.evlerio.kernel.DkFlowPosition;
import com.evlerio.kernel.DkFlowRenderOption;
import com.evlerio.kernel.DkPos;
import com.evlerio.kernel.DkRenderInfo;
import com.evlerio.kernel.DkUtils;
import com.evlerio.kernel.pdflib.DkpFlowParserOption;
import com.evlerio.kernel.pdflib.DkpPage;
import com.evlerio.kernel.pdflib.DkpPageEx;
import com.evlerio.reader.domain.document.BitmapSource;
import com.evlerio.reader.domain.document.ChapterMeta;
import com.evlerio.reader.domain.document.ChapterProvider;
import com.evlerio.reader.domain.document.ChapterRefType;
import com.evlerio.reader.domain.document.DocumentPage;
import com.evlerio.reader.domain.document.Illustration;
import com.evlerio.reader.domain.document.ImagePack;
import com.evlerio.reader.domain.document.LayoutProgressListener;
import com.evlerio.reader.domain.document.LayoutSettingsBase;
import com.evlerio.reader.domain.document.LinkTarget;
import com.evlerio.reader.domain.document.Marker;
import com.evlerio.reader.domain.document.MediaElement;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.PageLayout2;
import com.evlerio.reader.domain.document.PageLink;
import com.evlerio.reader.domain.document.PageRenderCache;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.RenderKey;
import com.evlerio.reader.domain.document.RenderTask;
import com.evlerio.reader.domain.document.TextHelper;
import com.evlerio.reader.domain.document.TextSelectable;
import com.evlerio.reader.domain.document.TocItem;

import java.util.Arrays;

/** 一个 PageDrawable 持有了其背后的 kernel 的 DkpPage */
public class PageDrawable
    extends FlowRangeBase
    implements 
    	PageSelectable, 
    	TextSelectable,
        DocumentPage {

    /**
     * Compared by identity against each cached bitmap's options in drawContent, so replacing it
     * through setPageLayout makes every existing bitmap stale.
     */
    private PageLayoutCopy settings = null;
    /**
     * Acquired twice in the constructor: the hold for this instance is released by
     * onLayoutFinished or onLayoutCancelled, and the owner's hold is released by recycle.
     */
    final LayoutSession renderHost;
    /** 排版会话 */
    LayoutTask renderTask = null;
    /**
     * Set true as the last step of onLayoutFinished and false on cancellation or recycle; isReady
     * also requires that renderTask is not cancelled.
     */
    boolean ready = false;
    /**
     * Set once onLayoutFinished holds the kernel page; until then drawContent draws only the
     * placeholder, and recycle skips releasing the page.
     */
    boolean initialized = false;
    /** 属于上一级中的第几页	 */
    private long pageNum = -1;
    /**
     * Null means not yet computed; drawContent fills it once, and onLayoutFinished sets it to ""
     * for cancelled or empty pages so no lookup happens.
     */
    private String chapterTitle = null;
    /**
     * Footer text such as "1 / 120", built once and reused by every later draw.
     */
    private String pageProgress = null;
    /**
     * Shared cache; every task taken from it is later cancelled, unlocked or finished through this
     * object.
     */
    private final PageRenderCache bitmapPool;
    final TextHelper textHelper;
    /**
     * A private copy made in the constructor, so the caller's range object is not the one
     * registered for layout.
     */
    private final LazyFlowRange position;
    /**
     * The render task whose bitmap is drawn now.
     */
    RenderTask pageBitmap = null;
    /**
     * A render task requested ahead for a bitmap that matches the current bounds and scale better;
     * cleared once it is ready.
     */
    RenderTask spareBitmap = null;

    public PageDrawable(LayoutSession renderHost, LazyFlowRange position,
    		PageLayoutCopy settings, PageRenderCache bitmapPool, TextHelper textHelper) {
        // Preconditions: a session and settings are required, and the given range must already be
        // ready.
        assert (renderHost != null) && (settings != null);
        assert (position != null) && position.isReady();
        Logger2.get().assertTrue(isOnOwnerThread());
        this.renderHost = renderHost;
        // Two separate holds on the session, one per owner, so the self-hold can be dropped when
        // layout ends while the owner keeps the session open until recycle.
        this.renderHost.acquire(TaskRunner2.currentOwner());
        this.renderHost.acquire(this);
        this.position = new LazyFlowRange(this.renderHost, position, 0L);
        this.settings = settings;
        this.bitmapPool = bitmapPool;
        this.textHelper = textHelper;
        // This instance is the listener; onLayoutFinished later replaces renderTask with the task
        // it receives.
        this.renderTask = this.renderHost.requestLayout(this.position, this);
    }

    @Override
    public boolean isCoverPage() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return false;
    }

    @Override
    public boolean isBackCoverPage() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return false;
    }

    @Override
    public int getIntrinsicWidth() {
        // Fixed-layout pages can differ in size, so the size comes from the session per position;
        // flow pages all use the layout settings.
        return isFixedLayout() ? renderHost.getPageWidth(position) : renderHost.getLayoutSettings().width;
    }

    @Override
    public int getIntrinsicHeight() {
        return isFixedLayout() ? renderHost.getPageHeight(position) : renderHost.getLayoutSettings().height;
    }

    @Override
    public long getPageIndex() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return pageNum;
    }

    @Override
    public LayoutSettingsBase getLayoutSettings() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return renderHost.getLayoutSettings();
    }

    @Override
    public PageLayout2 getPageLayout() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return settings;
    }

    @Override
    public void setPageLayout(PageLayout2 settings) {
        Logger2.get().assertTrue(isOnOwnerThread());
        // Bitmaps are released before the swap because they were rendered with the old settings;
        // the argument must be a PageLayoutCopy or the cast throws.
        releaseBitmaps();
        this.settings = (PageLayoutCopy)settings;
        invalidateSelf();
    }

    @Override
    public boolean isFullScreenPage() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return false;
    }

    @Override
    public RenderKey getRenderKey() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return position;
    }

	@Override
    public PageSelection getRange() {
        // Before layout finishes the range is an empty PositionPair rather than a partial one.
        if (!awaitReady()) {
            return new PositionPair();
        } else {
            return new PositionPair(position.start(), position.end());
        }
    }

    @Override
    public FlowPosition[] getCharPositions2() {
        Logger2.get().assertTrue(isOnOwnerThread());
        if (!awaitReady()) {
            return new FlowPosition[0];
        } else {
        	DkFlowPosition[] posArray;
            // Each kernel call sits between an acquire and a release of the same page kind,
            // keeping the kernel page's hold count balanced.
            if (renderHost.getLayoutSettings().isFixedLayout()) {
            	DkpPage page2 = this.acquireFixedPage2();
                posArray = page2.getCharPositions();
                this.releaseFixedPage2();
            } else {
            	DkpPageEx page = this.acquireFlowPage2();
                posArray = page.getCharPositions();
                this.releaseFlowPage2();
            }
            FlowPosition[] ret = new FlowPosition[posArray.length];
            for (int i = 0; i < ret.length; i++) {
                // Converts each kernel position into the app's FlowPosition, keeping the kernel's
                // order and count.
                ret[i] = PageLayoutUtils.fromFlowPosition(posArray[i]);
            }
            return ret;
        }
    }

    @Override
    public CharSequence getChars() {
        Logger2.get().assertTrue(isOnOwnerThread());
        // An unfinished or failed layout yields an empty string instead of blocking callers
        // forever.
        if (!awaitReady()) {
            return "";
        } else {
        	CharSequence charSeq;
            if (renderHost.getLayoutSettings().isFixedLayout()) {
            	DkpPage page2 = this.acquireFixedPage2();
                charSeq = page2.getChars();
                this.releaseFixedPage2();
            } else {
				DkpPageEx page = this.acquireFlowPage2();
				charSeq = page.getChars();
				this.releaseFlowPage2();
            }
            return charSeq;
        }
    }

    /**
     * This page reports no markers, links, chapter refs, image packs, illustrations, chapter
     * providers, bitmap sources or media; matching getters below return null or empty rects and
     * hit tests return -1.
     */
    @Override
	public int getMarkerCount() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return 0;
    }

    @Override
	public int getLinkCount() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return 0;
    }

    @Override
	public int getChapterRefCount() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return 0;
    }

    @Override
	public int getImagePackCount() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return 0;
    }

    @Override
	public int getIllustrationCount() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return 0;
    }

    @Override
	public int getChapterProviderCount() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return 0;
    }

    @Override
	public int getBitmapSourceCount() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return 0;
    }

    @Override
	public int getMediaElementCount() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return 0;
    }

    @Override
	public Rect getContentRect() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return new Rect();
    }

    @Override
	public Rect getPaddingRect() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return new Rect();
    }

	@Override
	public Rect getBlankRect() {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        // Not ready yields an empty rect; a page whose range is empty is blank over its whole
        // bounds; any other page has no blank area.
        if (!this.isReady()) {
            return new Rect(0, 0, 0, 0);
        }
        if (this.position.isEmpty()) {
            return getBounds();
        }
        return new Rect(0, 0, 0, 0);
	}

	@Override
	public int getLinkTargetCount() {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        return 0;
	}

	@Override
	public Rect getLinkTargetBounds(LinkTarget t) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        return new Rect();
	}
    
	/** wait for the layout task to finish */
    @Override
    public boolean awaitReady() {
        // Polls on the calling thread every 50 ms, swallowing interruptions, until layout is
        // ready, the task is cancelled or the session is no longer open.
        Logger2.get().assertTrue(isOnOwnerThread());
        if (this.isReady()) {
            return true;
        }
        while (!this.ready &&
                !this.renderTask.isCancelled() &&
                this.renderHost.opened &&
                !this.renderHost.isClosed()) {
            try {
                Thread.sleep(50);
            }
            catch (Throwable ignore) {
            }
        }
        // Returns isReady rather than true, so a wait ended by cancellation or closing reports
        // false.
        return this.isReady();
    }

    @Override
	public void postWhenReady(Runnable checkTask, Runnable readyTask) {
        Logger2.get().assertTrue(isOnOwnerThread());
        // Hands the check and ready callbacks to a pool task instead of blocking the owner thread.
        TaskRunner.submitToPool(new DeferredPost(this, checkTask, readyTask));
	}

    @Override
    public boolean isLoading() {
        Logger2.get().assertTrue(isOnOwnerThread());
        // Both isLoading and isReady are false once the task is cancelled.
        return !this.renderTask.isCancelled() && !this.ready;
    }
    
	@Override
	public boolean isReady() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return !this.renderTask.isCancelled() && this.ready;
	}

	@Override
	public void recycle() {
        Logger2.get().assertTrue(isOnOwnerThread());
        // The cancelled state doubles as a recycled flag, so a second recycle call does nothing.
        if (!this.renderTask.isCancelled()) {
            this.renderTask.cancel();
            if (this.initialized) {
                // releasePage only releases while ready is true, so it has to run before ready is
                // cleared.
                this.releasePage();
                this.ready = false;
            }
            this.releaseBitmaps();
            this.renderHost.removeLayoutListener(this);
            this.renderHost.release(TaskRunner2.currentOwner());
        }
	}

	@Override
	public void detachBitmap(boolean discard) {
        Logger2.get().assertTrue(isOnOwnerThread());
        // Only pageBitmap is detached; discard finishes the task in the cache, otherwise it is
        // just unlocked and stays cached.
        if (pageBitmap != null) {
            if (discard) {
                bitmapPool.finishTask(pageBitmap, true);
            } else {
                bitmapPool.unlockTask(pageBitmap);
            }
            pageBitmap = null;
        }
	}

	@Override
	public ChapterMeta getChapterMetaAt(Point pt) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return null;
	}

	@Override
	public PositionPair selectRange(Point start, Point end) {
        Logger2.get().assertTrue(isOnOwnerThread());
        if (!isReady() || position.isEmpty()) {
            return new PositionPair();
        } else {
            // View points are converted into kernel page coordinates; the kernel returns a
            // two-element array holding the start and end positions.
            DkPos startKPos = toDkPos(start);
            DkPos endKPos = toDkPos(end);
            if (renderHost.getLayoutSettings().isFixedLayout()) {
                DkFlowPosition[] posArray = acquireFixedPage2().getSelectionRange(startKPos, endKPos);
                PositionPair ret = PageLayoutUtils.fromFlowPositions(posArray[0], posArray[1]);
                releaseFixedPage2();
                return ret;
            } else {
                DkFlowPosition[] ret = acquireFlowPage2().getSelectionRange(startKPos, endKPos);
                PositionPair retTemp = PageLayoutUtils.fromFlowPositions(ret[0], ret[1]);
                releaseFlowPage2();
                return retTemp;
            }
        }
	}

	@Override
	public PositionPair hitTest(Point pt) {
        Logger2.get().assertTrue(isOnOwnerThread());
        if (!isReady() || position.isEmpty()) {
            return new PositionPair();
        } else {
            DkPos pos = this.toDkPos(pt);
            PositionPair range;
            if (renderHost.getLayoutSettings().isFixedLayout()) {
                DkFlowPosition[] posArray = this.acquireFixedPage2().hitTestTextRange(pos);
                range = PageLayoutUtils.fromFlowPositions(posArray[0], posArray[1]);
                this.releaseFixedPage2();
            } else {
                DkFlowPosition[] posArray = this.acquireFlowPage2().hitTestTextRange(pos);
                range = PageLayoutUtils.fromFlowPositions(posArray[0], posArray[1]);
                this.releaseFlowPage2();
            }
            // Clipped to this page's own range, so a hit never reports text outside the page.
            return (PositionPair) range.intersect(this.getRange());
        }
	}

	@Override
	public int hitTestMarker(Point pt) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return -1;
	}

	@Override
	public int hitTestMarkerNear(Point pt, int state) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return -1;
	}

	@Override
	public int hitTestLink(Point pt) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return -1;
	}

	@Override
	public int hitTestChapterRef(Point pt) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return -1;
	}

	@Override
	public int indexOfMarker(PageSelection range) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return -1;
	}

	@Override
	public int hitTestImagePack(Point pt) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return -1;
	}

	@Override
	public int hitTestMediaElement(Point pt) {
        return -1;
	}

	@Override
	public Rect mapToDocument(Rect rect) {
        Logger2.get().assertTrue(isOnOwnerThread());
        // Converts in place and returns the same rect; when not ready a new empty rect is returned
        // and the input is left unchanged.
        if (!awaitReady()) {
            return new Rect();
        } else {
            // With scale 2 and zero margins, (10, 20, 30, 40) becomes (5, 10, 15, 20); flow pages
            // use scale 1 and zero margins, so values only pass through rounding.
            DkBox box = toDkBox(rect);
            rect.left = (int) box.mX0;
            rect.top = (int) box.mY0;
            rect.right = (int) box.mX1;
            rect.bottom = (int) box.mY1;
            return rect;
        }
	}

	@Override
	public Rect mapFromDocument(Rect rect) {
        Logger2.get().assertTrue(isOnOwnerThread());
        if (!awaitReady()) {
            return new Rect();
        } else {
        	// The inverse of mapToDocument: the rect is read as kernel coordinates and overwritten
        	// with view coordinates.
        	DkBox kernelBox = new DkBox(rect.left, rect.top, rect.right, rect.bottom); 
            Rect rret = this.toRect(kernelBox);
            rect.left = rret.left;
            rect.top = rret.top;
            rect.right = rret.right;
            rect.bottom = rret.bottom;
            return rect;
        }
	}

	@Override
	public Marker getMarker(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return null;
	}

	@Override
	public PageLink getLink(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return null;
	}

	@Override
	public ChapterRefType getChapterRef(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return null;
	}

	@Override
	public ImagePack getImagePack(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return null;
	}

	@Override
	public Rect getMarkerBounds(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return new Rect();
	}

	@Override
	public Rect getLinkBounds(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return new Rect();
	}

	@Override
	public Rect getChapterRefBounds(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return new Rect();
	}

	@Override
	public Rect getImagePackBounds(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        return new Rect();
	}

	@Override
	public String getChapterTitle() {
        // Empty until drawContent has computed the title.
        return this.chapterTitle == null ? "" : this.chapterTitle;
	}

	@Override
	public String getText() {
        Logger2.get().assertTrue(isOnOwnerThread());
        return getTextOfRange(this.getRange());
	}

	@Override
	public String getTextOfRange(PageSelection r) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert r != null;
        // The requested range is clipped to this page before being turned into fixed or flow
        // kernel positions of the book.
        if (! this.awaitReady() || this.position.isEmpty()) {
            return "";
        }
        PositionPair range = (PositionPair) r.intersect(this.getRange());
        if (renderHost.getLayoutSettings().isFixedLayout()) {
            DkpPage page = this.acquireFixedPage2();
            String rege = page.getTextContentOfRange(
                    range.start().toFixedPosition(renderHost.getKernel().getFixedBook()),
                    range.end().toFixedPosition(renderHost.getKernel().getFixedBook()));
            this.releaseFixedPage2();
            return rege;
        }
        else {
            DkpPageEx page = this.acquireFlowPage2();
            String rege = page.getTextContentOfRange(
                    range.start().toFlowPosition(renderHost.getKernel().getFlowBook()),
                    range.end().toFlowPosition(renderHost.getKernel().getFlowBook()));
            this.releaseFlowPage2();
            return rege;
        }
	}

	@Override
	public String getTextForDisplay() {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        // Text is converted with chs2chtText only when traditionalChinese is set; otherwise it is
        // returned as read.
        if (! this.settings.traditionalChinese) {
            return this.getText();
        }
        return DkUtils.chs2chtText(this.getText());
	}

	@Override
	public String getTextForDisplay(PageSelection range) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        if (! this.settings.traditionalChinese) {
            return this.getTextOfRange(range);
        }
        return DkUtils.chs2chtText(this.getTextOfRange(range));
	}

	@Override
	public Rect getTextBounds(PageSelection range) {
        Logger2.get().assertTrue(isOnOwnerThread());
        // The result is the union of all line rects, or an empty rect when the range has no text
        // on this page.
        Rect ret = new Rect();
        Rect[] rects = this.getTextRects2(range);
        Rect[] arrrect = rects;
        int n = rects.length;
        for (int i = 0; i < n; ++i) {
            Rect rrr = arrrect[i];
            ret.union(rrr);
        }
        return ret;
	}

	@Override
	public Rect[] getTextRects2(PageSelection r) {
        Logger2.get().assertTrue(isOnOwnerThread());
        if (! this.awaitReady()) {
            return new Rect[0];
        }
        // Ranges outside this page intersect to empty and return no rects without touching the
        // kernel.
        PositionPair range = (PositionPair) r.intersect(this.getRange());
        if (range.isEmpty()) {
            return new Rect[0];
        }
        DkBox[] arrbox = this.isFixedLayout() ? this.acquireFixedPage2().getTextRects(
                range.start().toFixedPosition(this.renderHost.getKernel().getFixedBook()), 
                range.end().toFixedPosition(this.renderHost.getKernel().getFixedBook())) : this.acquireFlowPage2().getTextRects(
                range.start().toFlowPosition(this.renderHost.getKernel().getFlowBook()), 
                range.end().toFlowPosition(this.renderHost.getKernel().getFlowBook()));
        // The release branch uses the same isFixedLayout test as the acquire in the conditional
        // above, so the pair always matches.
        if (this.isFixedLayout()) {
            // 关页
            this.releaseFixedPage2();
        }
        else {
            this.releaseFlowPage2();
        }
        Rect rs[] = new Rect[arrbox.length];
        for (int i = 0; i < rs.length; ++i) {
            rs[i] = this.toRect(arrbox[i]);
        }
        // Rects are ordered by RectComparator so the first and last entries give the start and end
        // used by getTextStart and getTextEnd.
        this.sortRects(rs);
        return rs;
	}

	@Override
	public Point getTextStart(PageSelection range) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        Point ret = new Point();
        Rect[] arrrect = this.getTextRects2(range);
        // The top-left of the first sorted rect, or (0, 0) when there is none.
        if (arrrect.length >= 1) {
            ret.x = arrrect[0].left;
            ret.y = arrrect[0].top;
        }
        return ret;
	}

	@Override
	public Point getTextEnd(PageSelection range) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        Point ret = new Point();
        Rect[] arrrect = this.getTextRects2(range);
        if (arrrect.length >= 1) {
            // The bottom-right of the last sorted rect, or (0, 0) when there is none.
            ret.x = arrrect[arrrect.length - 1].right;
            ret.y = arrrect[arrrect.length - 1].bottom;
        }
        return ret;
	}

	@Override
	public Illustration getIllustration(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        // Unlike the marker and link bound getters, the illustration, provider, bitmap source and
        // media getters below return null, not an empty rect.
        return null;
	}

	@Override
	public Rect getIllustrationBounds(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        return null;
	}

	@Override
	public Rect getIllustrationContentBounds(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        return null;
	}

	@Override
	public ChapterProvider getChapterProvider(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        return null;
	}

	@Override
	public Rect getChapterProviderBounds(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        return null;
	}

	@Override
	public Rect getChapterProviderContentBounds(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        return null;
	}

	@Override
	public BitmapSource getBitmapSource(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        return null;
	}

	@Override
	public Rect getBitmapSourceBounds(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        return null;
	}

	@Override
	public MediaElement getMediaElement(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        return null;
	}

	@Override
	public Rect getMediaElementBounds(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        return null;
	}

	@Override
	public Rect getMediaElementContentBounds(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        return null;
	}

	@Override
	public int getMediaElementState(int index) {
        Logger2.get().assertTrue(isOnOwnerThread());
        assert this.isReady();
        // -1 is returned as the state for every index.
        return -1;
	}

    // 解绑 bitmap
    @Override
    protected void releaseBitmaps() {
        // Each task is cancelled in the cache and the field cleared, so the next draw requests new
        // bitmaps.
        if (this.pageBitmap != null) {
            this.bitmapPool.cancelTask(this.pageBitmap);
            this.pageBitmap = null;
        }
        if (this.spareBitmap != null) {
            this.bitmapPool.cancelTask(this.spareBitmap);
            this.spareBitmap = null;
        }
    }

    /**
     * Returns 2 when a placeholder was drawn, 3 when a bitmap was drawn that does not exactly
     * match and a redraw was requested, and 1 for an exact match.
     */
    @Override
    protected int drawContent(Canvas c, long time) {
    	
        if (!initialized) {
            this.drawPlaceholder(c);
            return 2;
        }

        int f = 0;
        float scale = this.getScale();
        Rect bounds = this.getPageBounds();
        if (this.needsRerender()) {
            this.releaseBitmaps();
        }
        if (this.pageBitmap != null) {
            // The current bitmap is kept only if it was made with this very settings object and
            // background bitmap, is not recycled and still scores above zero for the bounds and
            // scale.
            if (this.pageBitmap.getOptions() != this.settings ||
                    this.pageBitmap.getTag() != this.getBackgroundBitmap() ||
                    this.pageBitmap.isRecycled() ||
                    this.pageBitmap.matchScore(bounds, scale) == 0) {
                this.bitmapPool.cancelTask(this.pageBitmap);
                this.pageBitmap = null;
            }
        }
        if (this.spareBitmap != null) {
            if (this.spareBitmap.getOptions() != this.settings ||
                    this.spareBitmap.getTag() != this.getBackgroundBitmap() || 
                    this.spareBitmap.isRecycled() ||
                    this.spareBitmap.matchScore(bounds, scale) == 0) {
                this.bitmapPool.cancelTask(this.spareBitmap);
                this.spareBitmap = null;
            }
        }

        if (this.pageBitmap == null) {
            // The cache may return null here, which leads to the placeholder below.
            this.pageBitmap = this.bitmapPool.reuseOrRender(
                    this.renderHost,
                    this.position,
                    bounds,
                    this.settings,
                    scale,
                    this.getBackgroundBitmap());
        }
        else {
            int matchScore = this.pageBitmap.matchScore(bounds, scale);
            // Skipping an exact match also keeps matchScore + 1 from overflowing; with a score of
            // 5 the cache is asked for at least 6.
            if (matchScore < Integer.MAX_VALUE) {
                RenderTask newTask = this.bitmapPool.reuseOrRenderAtLeast(
                        this.renderHost, 
                        this.position, 
                        bounds, 
                        this.settings, 
                        scale, 
                        this.getBackgroundBitmap(), 
                        matchScore + 1);
                // A better task is adopted only when already rendered; otherwise it is unlocked
                // and left to the cache while the current bitmap keeps showing.
                if (newTask != null) {
                    if (newTask.isReady()) {
                        assert !newTask.isRecycled();
                        this.bitmapPool.cancelTask(this.pageBitmap);
                        this.pageBitmap = newTask;
                    }
                    else {
                        this.bitmapPool.unlockTask(newTask);
                    }
                }
            }
        }    

        boolean ready = false;
        if (this.pageBitmap != null) {
            // 计算缩放比例，将原Bitmap（宽、高）变成新的（宽、高）
        	float scaleRatio = scale / this.pageBitmap.getScale();
            float targetX = pageBitmap.getBounds().left * scaleRatio;
            float targetY = pageBitmap.getBounds().top * scaleRatio;
            if (isFixedLayout()) {
                c.drawColor(Color.WHITE);// 定版画布
            }
            // 完全匹配当前区域与缩放时无需再重绘
            ready = this.pageBitmap.matchScore(bounds, scale) == Integer.MAX_VALUE;
            if (!this.pageBitmap.draw(c, targetX, targetY, scaleRatio)) {
                this.drawPlaceholder(c);
                f = 2;
            }
            else if (!ready) {
                this.invalidateSelf();
                f = 3;
            }
            else {
                f = 1;
            }
        }
        else {
            this.drawPlaceholder(c);
            f = 2;
        }
        // The spare is dropped when it became the drawn bitmap, so one task is not tracked in both
        // fields.
        if (this.spareBitmap == this.pageBitmap) {
            this.spareBitmap = null;
        }
        // A finished spare is cleared without being cancelled, leaving its bitmap in the cache.
        if (this.spareBitmap != null && this.spareBitmap.isReady()) {
            this.spareBitmap = null;
        }
    
        // A new spare is requested only while the drawn bitmap is not an exact match.
        if (this.spareBitmap == null && !ready) {
            // 更新新的spareBitmap
            this.spareBitmap = this.obtainBitmap(bounds, scale);
        }
        // Header and footer are drawn only for regular pages in a non-preview session, only in
        // flow layout, and only when the margin fits the header text size.
        if (!isFullScreenPage() && !this.renderHost.isPreviewOnly()) {
            this.headerPaint.setTextSize(this.settings.headerTextSize);
            Navigator navigator = this.renderHost.getKernel().getNavigator();
            if (!this.isFixedLayout() &&
                    this.renderHost.getLayoutSettings().margins.top >= this.settings.headerTextSize) {
                // The title starts as the book title and switches to the TOC item's title when
                // this page is not where that item starts.
                if (this.settings.showChapterTitle &&
                        this.chapterTitle == null) {
                    this.chapterTitle = navigator.getBookTitle();
                    TocItem node = navigator.findTocItem(this.position);
                    if (node != null && !node.getStartPosition().equals(this.position.start())) {
                        this.chapterTitle = node.getTitle();
                    }
                    if (this.settings.traditionalChinese) {
                        this.chapterTitle = DkUtils.chs2chtText(this.chapterTitle);
                    }
                }

                // Header width is split in proportion to character counts: titles of 10 and 5
                // characters with 900 pixels free get 600 and 300.
                float contentLength = 0f;
                float titleLength = 0f;
                if (this.settings.showBookTitle) {
                    contentLength = navigator.getBookTitle().length();
                }
                // The chapter title is skipped when the book title is shown and chapterTitle is
                // the identical object returned by getBookTitle; the check compares references,
                // not text.
                if (this.settings.showChapterTitle &&
                        !TextUtils.isEmpty(this.chapterTitle) &&
                        (!this.settings.showBookTitle || this.chapterTitle != navigator.getBookTitle())) {
                    titleLength = this.chapterTitle.length();
                }

                int headerWidth = this.getBounds().width() -
                        (this.getLayoutSettings().margins.left + this.getLayoutSettings().margins.right);
                // Titles of zero or one character are not drawn because the length must exceed 1.
                if (Float.compare(contentLength, 1f) > 0) {
                    this.drawHeaderText(c, navigator.getBookTitle(), 3,
                            Math.round(headerWidth * contentLength / (contentLength + titleLength)),
                            this.headerPaint);
                }
                if (Float.compare(titleLength, 1f) > 0) {
                    this.drawHeaderText(c, this.chapterTitle,
                            this.settings.edgeAligned && !this.settings.showBookTitle ? 3 : 5,
                            Math.round(headerWidth * titleLength / (contentLength + titleLength)),
                            this.headerPaint);
                }
            }

            if (!this.isFixedLayout() &&
                    this.renderHost.getLayoutSettings().margins.bottom >= this.settings.headerTextSize) {
                // With pageNum 0 and 120 pages the footer reads "1 / 120".
                if (this.pageProgress == null && this.pageNum >= 0) {
                    this.pageProgress = String.format("%d / %d",
                            this.pageNum + 1, this.renderHost.getPageCount());
                }
                if (!TextUtils.isEmpty(this.pageProgress)) {
                    this.drawFooterText(c, this.pageProgress,
                            this.settings.edgeAligned ? 5 : 1,
                            this.headerPaint);
                }
            }
        }
        return f;
    }
    
    @Override
    protected void onVisibleRectChanged(Rect clip) {
        // Only fixed layout reacts: an empty clip frees both bitmaps, and a visible, ready page
        // with neither bitmap starts rendering a spare.
        if (this.isFixedLayout()) {
            if (clip.isEmpty()) {
                this.releaseBitmaps();
            }
            else {
                if (isReady()) {
                    if (pageBitmap == null && spareBitmap == null) {
                        float scale = getScale();
                        spareBitmap = obtainBitmap(getPageBounds(), scale);
                    }
                }
            }
        }
    }

    @Override
    public void onLayoutProgress(LayoutProgressListener progress, long position, long total) {
        // The page number is looked up only once the total is positive; the redraw is posted to
        // the UI through postToUi.
        if (total > 0 && renderTask != null) {
            pageNum = findPageNum(renderTask);
        }
        this.postToUi(new InvalidateTask(this));
    }

    @Override
    public void onLayoutFinished(LayoutTask task) {
        assert (this.renderHost != null) && this.renderHost.opened;
        assert (this.position != null) && this.position.isResolved();
        this.renderTask = task;
        // 持有页面，由 releasePage 释放
        if (this.isFixedLayout()) {
            this.acquireFixedPage2();
        }
        else {
            this.acquireFlowPage2();
        }
        this.initialized = true;
        // A negative page count means pagination is still running, so this page listens for
        // progress and gets its number in onLayoutProgress.
        if (this.renderHost.getPageCount() >= 0) {
            this.pageNum = this.findPageNum(this.renderTask);
        }
        else {
            this.renderHost.addLayoutListener(this);
        }
        
        // Cancelled or empty pages get an empty title so drawContent skips the TOC lookup.
        if (this.renderTask.isCancelled() || this.position.isEmpty()) {
            this.chapterTitle = "";
        }
        else if (!this.position.isEmpty()) {
            assert this.spareBitmap == null;
            // Flow pages start rendering a spare bitmap right away; fixed pages wait for
            // onVisibleRectChanged.
            if (!this.isFixedLayout() && this.spareBitmap == null) {
                float scale = this.getScale();
                this.spareBitmap = this.obtainBitmap(this.getPageBounds(), scale);
            }
        }
        // ready is set only after the page is held and the fields are filled, then listeners are
        // notified and the self-hold on the session is dropped.
        this.ready = true;
        this.postToUi(new LayoutFinishedTask(this));
        this.renderHost.release(this);
    }

    @Override
    public void onLayoutCancelled(LayoutTask task) {
        assert this.renderTask.isCancelled();
        // Clears ready, notifies through the UI and drops this instance's hold on the session, as
        // onLayoutFinished does.
        this.ready = false;
        this.postToUi(new LayoutCancelledTask(this));
        this.renderHost.release(this);
    }

    final void releasePage() {
        // Checking ready pairs this release with the acquire made in onLayoutFinished.
        if (this.ready) {
            if (this.isFixedLayout()) {
                this.releaseFixedPage2();
            }
            else {
                this.releaseFlowPage2();
            }
        }
    }

    private long findPageNum(LayoutTask renderState) {
        // Precondition: the session's page count is known, i.e. not negative.
        assert (renderState != null) && (this.renderHost.getPageCount() >= 0);
        return this.renderHost.findPageIndex(
                renderState.chapterIndex,
                renderState.paragraphIndex,
                renderState.atomIndex);
    }

    private void sortRects(Rect[] rectArray) {
        Arrays.sort(rectArray, new RectComparator(this));
    }

    private RenderTask obtainBitmap(Rect rect, float scale) {
        // The cache task is unlocked at once and returned only when it matches exactly; otherwise
        // a new render is submitted.
        RenderTask task = this.bitmapPool.reuseOrRender(
                this.renderHost,
                this.position,
                rect,
                this.settings,
                scale,
                this.getBackgroundBitmap());
        if (task != null) {
            this.bitmapPool.unlockTask(task);
            if (task.matchScore(rect, scale) == Integer.MAX_VALUE) {
                return task;
            }
        }
        // The kernel page is acquired before the render is submitted, with a PageRenderCallback
        // carrying the rect and scale.
        if (this.isFixedLayout()) {
            this.acquireFixedPage2();
        }
        else {
            this.acquireFlowPage2();
        }
        task = this.bitmapPool.submitRender(
                this.renderHost, 
                this.position, 
                rect, 
                this.settings, 
                scale, 
                this.getBackgroundBitmap(), 
                new PageRenderCallback(this, rect, scale));
        // The returned task is unlocked; the caller stores it in spareBitmap.
        this.bitmapPool.unlockTask(task);
        return task;
    }

    private void drawPage(Bitmap target, Bitmap baseImage, Rect rect, float scale) {
    	
        if (baseImage != null) {
            // The recycled check and the draw happen under the base image's lock, so the copy does
            // not run on a bitmap recycled by code holding the same lock.
            synchronized (baseImage) {
                if (!baseImage.isRecycled()) {
                    Canvas c = new Canvas(target);
                    c.drawBitmap(
                            baseImage, 
                            0,
                            0, 
                            null);
                }
            }
        }
        else {
            // Without a background the target is cleared to white before the kernel draws.
            target.eraseColor(Color.WHITE);
        }
        if (isFixedLayout()) {
            long pageNum = getPageNum();
            DkRenderInfo render = new DkRenderInfo();
            render.mBitmap = target;
            render.mPageRect = toDkBox(rect);
            render.mPageNum = pageNum;
            render.mScale = scale;
            // Fixed pages are drawn by the kernel from the page rect in kernel units at the given
            // scale.
            renderHost.getKernel().getFixedBook().renderFixedPage(render);
        }
        else {
            DkFlowRenderOption option = new DkFlowRenderOption();
            option.mWidth = target.getWidth();
            option.mHeight = target.getHeight();
            option.mBitmap = target;
            option.mNightColor = new DkArgbColor(settings.nightColor);
            option.mOptimizeForNight = settings.optimizeForNight;
            option.mOptimizeForDarkBackground = settings.optimizeForDarkBackground;

            // A transparent text color is passed to the kernel as null, not as a color.
            if (settings.textColor == Color.TRANSPARENT) {
                option.mTextColor = null;
            }
            else {
                option.mTextColor = new DkArgbColor(settings.textColor);
            }
            // Flow pages are drawn from this page's start position with the session's parser
            // options.
            DkFlowPosition flowPos = PageLayoutUtils.toFlowPosition(position.start());
            DkpFlowParserOption parserOpt = PageLayoutUtils.toParserOption(renderHost.getLayoutSettings());
            renderHost.getKernel().getFlowBook().renderFlowPage(option, flowPos, parserOpt);
        }
	}

    final float getScale() {
        if (isFixedLayout()) {
            // 页码
            long pageNum = (getPageNum() - 1);
            RectF[] array = renderHost.getLayoutSettings().pageMargins;
            if (array.length < 1) {
                // With no margins the scale is view width over page width.
                return (float) getBounds().width() / renderHost.getPageWidth(this.position);
            }
            // Margins cycle: with two entries, pages 1 and 2 use entries 0 and 1, page 3 uses
            // entry 0.
            RectF margins = array[(int) pageNum % array.length];
            float width = getBounds().width();
            // A view width of 1080 and page width of 600 with left and right margins of 0.05 give
            // 1080 / 540 = 2.0.
            width /= renderHost.getPageWidth(this.position) * (1 - margins.left - margins.right);
            return width;
        }
        else {
            return 1.0f;
        }
    }

    final Rect getPageBounds() {
        Rect bounds;
        if (this.isFixedLayout()) {
            int width = getBounds().width();
            int height = getBounds().height();
            // Fixed pages render only around the visible part; nothing visible gives an empty
            // rect.
            bounds = getVisibleRect();
            if (bounds.isEmpty()) {
                return new Rect();
            }
            Rect screen = new Rect(0, 0, width, height);
            bounds = new Rect(bounds);
            // The width grows toward 1.25 times the viewport width, capped at the page width and
            // kept inside it.
            int roundW = (int) (this.getViewportWidth() * 1.25);
            while (bounds.width() < width && bounds.width() < roundW) {
                int dx = roundW - bounds.width();
                // A rect touching the left or right edge grows away from that edge; otherwise it
                // grows evenly on both sides.
                if (bounds.left == screen.left) {
                    bounds.right += dx;
                }
                else if (bounds.right == screen.right) {
                    bounds.left -= dx;
                }
                else {
                    bounds.inset(-(dx + 1) / 2, 0);
                }
                bounds.intersect(screen);
            }
            // The height budget keeps the area near twice the viewport area: a 1000 by 800
            // viewport with a 1250-pixel width allows 1280 pixels.
            int round = this.getViewportHeight() * this.getViewportWidth() * 2 / bounds.width();
            while (bounds.height() < height && bounds.height() < round) {
                int dy = round - bounds.height();
                if (bounds.top == screen.top) {
                    bounds.bottom += dy;
                }
                else if (bounds.bottom == screen.bottom) {
                    bounds.top -= dy;
                }
                else {
                    bounds.inset(0, -(dy + 1) / 2);
                }
                bounds.intersect(screen);
            }
        }
        else {
            // Flow pages always render the full layout size.
            bounds = new Rect(0, 0, renderHost.getLayoutSettings().width, renderHost.getLayoutSettings().height);
        }
        // An odd width is rounded up by one, so 1251 becomes 1252.
        if (bounds.width() % 2 != 0) {
            ++bounds.right;
        }
        return bounds;
    }

	private DkpPageEx acquireFlowPage2() {
		// Flow pages are keyed by start position and parser options; the release below rebuilds
		// the same key from the same sources.
		DkpFlowParserOption pOption = PageLayoutUtils
				.toParserOption(this.renderHost.getLayoutSettings());
		DkFlowPosition pos = PageLayoutUtils.toFlowPosition(position.start());
		return this.renderHost.getKernel().getFlowBook().acquireFlowPage(pos, pOption);
    }

    final void releaseFlowPage2() {
		DkFlowPosition kernelPos = PageLayoutUtils.toFlowPosition(position
				.start());
		DkpFlowParserOption flowOption = PageLayoutUtils.toParserOption(this.renderHost.getLayoutSettings());
		this.renderHost.getKernel().getFlowBook().releaseFlowPage(kernelPos, flowOption);
    }

    private DkpPage acquireFixedPage2() {
        // Fixed pages are keyed only by the page number from getPageNum.
        return this.renderHost.getKernel().getFixedBook().acquireFixedPage(this.getPageNum());
    }

    final void releaseFixedPage2() {
        this.renderHost.getKernel().getFixedBook().releaseFixedPage(this.getPageNum());
    }

    final boolean isFixedLayout() {
        return this.renderHost.getLayoutSettings().isFixedLayout();
    }

    private DkBox toDkBox(Rect rect) {
        // View to kernel: divide by scale, then add the margin fraction times page size; with
        // scale 2, margin 0.05 and width 600, x = 100 maps to 50 + 30 = 80.
        float scale = getScale();
        RectF margins = getPageMargin();
        return new DkBox(Math.round(rect.left / scale + margins.left * getPageWidth()), Math.round(rect.top / scale + margins.top * getPageHeight()), Math.round(rect.right / scale + margins.left * getPageWidth()), Math.round(rect.bottom / scale + margins.top * getPageHeight()));
    }

    private DkPos toDkPos(Point pos) {
        float scale = getScale();
        RectF margins = getPageMargin();
        return new DkPos(Math.round(pos.x / scale + margins.left * getPageWidth()), Math.round(pos.y / scale + margins.top * this.getPageHeight()));
    }

    private Rect toRect(DkBox box) {
        float scale = getScale();
        RectF margins = getPageMargin();
        // Kernel to view: subtract the margin offset, multiply by scale, then round to whole
        // pixels.
        RectF fbox = box.toRectF();
        fbox.offset(-margins.left * getPageWidth(), -margins.top * getPageHeight());
        fbox.left *= scale;
        fbox.top *= scale;
        fbox.right *= scale;
        fbox.bottom *= scale;
        Rect rect = new Rect();
        fbox.round(rect);
        return rect;
    }

    private int getPageWidth() {
        return renderHost.getPageWidth(this.position);
    }

    private int getPageHeight() {
        return renderHost.getPageHeight(this.position);
    }

    private RectF getPageMargin() {
        RectF margins;
        // Flow pages and fixed pages without configured margins use zero margins.
        if (isFixedLayout()) {
            long pageNum = this.getPageNum() - 1;
            RectF[] arrrectF = renderHost.getLayoutSettings().pageMargins;
            if (arrrectF.length < 1) {
                return new RectF();
            }
            margins = arrrectF[(int)pageNum % arrrectF.length];
        }
        else {
            return new RectF();
        }
        return margins;
    }

    private long getPageNum() {
        // The fixed book's page number is derived from this page's position by PageLayoutUtils.
        return PageLayoutUtils.toFixedPageNum(
        	this.renderHost.getKernel().getFixedBook(), 
        	this.position);
    }
    
}
