/*
 * Presents two typeset EPUB pages side by side as one spread drawable and one page object. The
 * constructor copies the layout context and submits a layout task to the shared typesetting
 * context. Until the two page drawables exist, ready stays false, and queries either block in
 * awaitReady or waitForLoad or return empty values. Most queries are forwarded to the first or
 * second page: counts are summed and indices are laid end to end, with the first page's items
 * first. Coordinates move between spread space and page space by offsetting with the half each
 * page occupies, and onBoundsChange recomputes those halves by splitting the bounds at the
 * horizontal center.
 */
package com.evlerio.reader.domain.document.epub;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.sys.TaskRunner;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.domain.document.DocumentAnchor;
import com.evlerio.reader.domain.document.DocumentRange;
import com.evlerio.reader.domain.document.DoublePage;
import com.evlerio.reader.domain.document.PageDrawable;
import com.evlerio.reader.domain.document.PageFootnote;
import com.evlerio.reader.domain.document.PageFrame;
import com.evlerio.reader.domain.document.PageFullImage;
import com.evlerio.reader.domain.document.PageGallery;
import com.evlerio.reader.domain.document.PageImage;
import com.evlerio.reader.domain.document.PageInteractiveGif;
import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.PageLink;
import com.evlerio.reader.domain.document.PageMedia;
import com.evlerio.reader.domain.document.PageMultiCallout;
import com.evlerio.reader.domain.document.PageObject;
import com.evlerio.reader.domain.document.PagePreText;
import com.evlerio.reader.domain.document.PageProvider;
import com.evlerio.reader.domain.document.PageSettings;
import com.evlerio.reader.domain.document.RenderCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class EpubDoublePage
    extends EpubPageBase
    implements DoublePage {
    /**
     * Set once in the static block. When it is true, the AssertionError checks below are skipped
     * and the methods fall through to their runtime fallbacks instead.
     */
    static final boolean assertionsDisabled;
    /**
     * Frame shared by the whole spread. setDocument replaces it, and its placeholderDrawable is
     * drawn in any half whose page is not complete yet.
     */
    EpubPage frame;
    /**
     * A new context built in the constructor, not the caller's object. getLayout returns it and
     * getRange reads its start and end anchors.
     */
    final EpubLayoutContext layout;
    /**
     * Handle to the submitted layout job. Whether it was cancelled drives isDone, isComplete,
     * cancelLayout and the wait loop in awaitReady.
     */
    EpubTypesetTask layoutTask;
    /**
     * First page in reading order, returned by getFirstPage. It is null from construction, so most
     * uses are gated by isReady or isComplete or by an explicit null check.
     */
    EpubPageDrawable leftPage;
    /**
     * Second page in reading order, returned by getSecondPage. It follows the same
     * null-until-ready rule as leftPage.
     */
    EpubPageDrawable rightPage;
    /**
     * Page drawn in the physical left half. getLeftBounds compares it with leftPage to decide
     * whether reading order matches screen order, and getRangeBetween hit-tests against it
     * directly.
     */
    EpubPageDrawable leftEnd;
    /**
     * Page drawn in the physical right half. getRangeBetween uses it together with rightBounds.
     */
    EpubPageDrawable rightEnd;
    final RenderCache renderCache;
    final PageProvider pageProvider;
    final EpubTypesettingContext schedule;
    private boolean dirty;
    /**
     * Physical left half of the drawable bounds, rebuilt by onBoundsChange. It starts empty, so no
     * point falls inside it until bounds are set.
     */
    private Rect leftBounds;
    /**
     * Physical right half. It starts at the same centerX where leftBounds ends.
     */
    private Rect rightBounds;
    /**
     * Read without locking by isReady and by the wait loop. awaitReady checks it again under the
     * monitor before it creates a latch.
     */
    boolean ready;
    private boolean locked;
    /**
     * Created lazily by the first thread that waits in awaitReady. It stays null if nobody waits
     * before the spread becomes ready.
     */
    CountDownLatch readyLatch;
    final Drawable.Callback callback;

    static {
        assertionsDisabled = !EpubDoublePage.class.desiredAssertionStatus();
    }

    /**
     * Asserts that the schedule, frame and layout are present and the layout is valid, registers
     * with the schedule, builds its own layout context and starts typesetting at once. The new
     * object is not ready when the constructor returns.
     */
    public EpubDoublePage(EpubTypesettingContext schedule, EpubLayoutContext layout, EpubPage frame, RenderCache renderCache, PageProvider pageProvider) {
        this.layoutTask = null;
        this.dirty = false;
        this.leftPage = null;
        this.rightPage = null;
        this.leftEnd = null;
        this.rightEnd = null;
        this.leftBounds = new Rect();
        this.rightBounds = new Rect();
        this.ready = false;
        this.locked = false;
        this.readyLatch = null;
        this.callback = new EpubDrawableCallback(this);
        if (!assertionsDisabled && (schedule == null || frame == null)) {
            throw new AssertionError();
        }
        else if (!assertionsDisabled && (layout == null || !layout.isValid())) {
            throw new AssertionError();
        }
        else {
            Logger2.get().check(this.getCheckState());
            this.schedule = schedule;
            // Paired with getEndLinks in cancelLayout; both calls pass the current TaskRunner2
            // handle.
            this.schedule.getStartLinks(TaskRunner2.getCurrent());
            // Built from the caller's context with 0L as its last argument. This object, not the
            // argument, is what getLayout returns and what the layout task receives.
            this.layout = new EpubLayoutContext(schedule, layout, 0L);
            this.frame = frame;
            this.renderCache = renderCache;
            this.pageProvider = pageProvider;
            // Submitted last, so every other field is assigned before the task and its listener
            // can run. The listener receives this instance.
            this.layoutTask = this.schedule.submitLayoutTask(this.layout, new EpubLayoutListener(this));
        }
    }

    /**
     * Both page getters assert isReady, so call them only after awaitReady or waitForLoad has
     * succeeded.
     */
    @Override
    public PageDrawable getFirstPage() {
        return this.getLeftPage();
    }

    @Override
    public PageDrawable getSecondPage() {
        return this.getRightPage();
    }

    /**
     * Blocks until the page pair exists. It returns false instead if the layout task is cancelled
     * or the schedule stops being active or closes first.
     */
    public boolean awaitReady() {
        boolean ready = true;
        Logger2.get().check(this.getCheckState());
        if (!this.isReady()) {
            // The monitor ensures only one latch is created when several threads start waiting
            // together. The recheck of ready inside it returns early if readiness arrived in
            // between.
            synchronized (this) {
                if (this.ready) {
                    return true;
                }
                if (this.readyLatch == null) {
                    this.readyLatch = new CountDownLatch(1);
                }
            }
            // Waits in one-second slices, so the loop rechecks cancellation and schedule state
            // even if the latch is never counted down. An interrupt is swallowed and waiting
            // continues.
            while (!this.ready && !this.layoutTask.isCancelled() && this.schedule.active && !this.schedule.isClosed()) {
                try {
                    this.readyLatch.await(1L, TimeUnit.SECONDS);
                }
                catch (InterruptedException ex) {
                }
            }
            // Reread after the loop, because the loop can exit on cancellation or schedule
            // shutdown without ready having been set.
            ready = this.isReady();
        }
        return ready;
    }

    /**
     * Reports the first page's cursor. With assertions off and the spread incomplete, it yields -1
     * instead.
     */
    @Override
    public long getPageCursor() {
        Logger2.get().check(this.getCheckState());
        if (!assertionsDisabled && !this.isComplete()) {
            throw new AssertionError();
        }
        return this.isComplete() ? this.leftPage.getPageCursor() : -1L;
    }

    /**
     * True when either page reports an empty chapter. False while the spread is incomplete.
     */
    @Override
    public boolean isEmptyChapter() {
        Logger2.get().check(this.getCheckState());
        return this.isComplete() && (this.leftPage.isEmptyChapter() || this.rightPage.isEmptyChapter());
    }

    @Override
    public PageLayout getLayout() {
        Logger2.get().check(this.getCheckState());
        return this.layout;
    }

    /**
     * Blocks for the full load. An unloaded spread yields a default EpubRange; otherwise the range
     * runs from the layout's start anchor to its end anchor.
     */
    @Override
    public DocumentRange getRange() {
        Logger2.get().check(this.getCheckState());
        return !this.waitForLoad() ? new EpubRange() : new EpubRange(this.layout.startAnchor(), this.layout.endAnchor());
    }

    /**
     * Joins the two pages' anchor arrays, first page first. For example, arrays of 2 and 3 anchors
     * give 5, with the second page's anchors at indices 2 to 4.
     */
    @Override
    public DocumentAnchor[] getImages() {
        Logger2.get().check(this.getCheckState());
        DocumentAnchor[] array;
        if (!this.waitForLoad()) {
            array = new DocumentAnchor[0];
        }
        else {
            final EpubAnchor[] charPositions3 = this.leftPage.getCharPositions3();
            final EpubAnchor[] charPositions4 = this.rightPage.getCharPositions3();
            array = new EpubAnchor[charPositions3.length + charPositions4.length];
            System.arraycopy(charPositions3, 0, array, 0, charPositions3.length);
            System.arraycopy(charPositions4, 0, array, charPositions3.length, charPositions4.length);
        }
        return array;
    }

    /**
     * Returns an empty string when loading fails. Otherwise it joins the two pages' text with
     * TextUtils.concat, first page first.
     */
    @Override
    public CharSequence getText() {
        Logger2.get().check(this.getCheckState());
        return !this.waitForLoad() ? "" : TextUtils.concat(this.leftPage.getText(), this.rightPage.getText());
    }

    @Override
    public PageSettings getSettings() {
        Logger2.get().check(this.getCheckState());
        return this.schedule.getBook();
    }

    @Override
    public PageFrame getDocument() {
        Logger2.get().check(this.getCheckState());
        return this.frame;
    }

    /**
     * Takes effect only once both pages are loaded; otherwise the call is ignored and the old
     * frame stays. The argument must be an EpubPage or the cast throws.
     */
    @Override
    public void setDocument(final PageFrame frame) {
        Logger2.get().check(this.getCheckState());
        if (this.waitForLoad()) {
            this.frame = (EpubPage)frame;
            // Each page gets its own EpubPage built from the new frame but keeps its previous
            // offsetX, offsetY and frameIndex. The new frame's values are applied without moving
            // either page within the spread.
            final EpubPage frame2 = new EpubPage(this.frame);
            frame2.offsetX = this.leftPage.getDocument().offsetX;
            frame2.offsetY = this.leftPage.getDocument().offsetY;
            frame2.frameIndex = ((EpubPage)this.leftPage.getDocument()).frameIndex;
            final EpubPage frame3 = new EpubPage(this.frame);
            frame3.offsetX = this.rightPage.getDocument().offsetX;
            frame3.offsetY = this.rightPage.getDocument().offsetY;
            frame3.frameIndex = ((EpubPage)this.rightPage.getDocument()).frameIndex;
            this.leftPage.setDocument(frame2);
            this.rightPage.setDocument(frame3);
        }
    }

    /**
     * Sum of both pages' counts, which is the size of the combined index space used by
     * getImageObject and getImageIndexAt. Returns 0 when incomplete and assertions are off.
     */
    @Override
    public int getImageObjectCount() {
        Logger2.get().check(this.getCheckState());
        if (!assertionsDisabled && !this.isComplete()) {
            throw new AssertionError();
        }
        return this.isComplete() ? (this.leftPage.getImageObjectCount() + this.rightPage.getImageObjectCount()) : 0;
    }

    @Override
    public int getFullPageImageCount() {
        Logger2.get().check(this.getCheckState());
        if (!assertionsDisabled && !this.isComplete()) {
            throw new AssertionError();
        }
        return this.isComplete() ? (this.leftPage.getFullPageImageCount() + this.rightPage.getFullPageImageCount()) : 0;
    }

    /**
     * Like the other count getters that follow, it adds the two pages' counts and gives 0 until
     * complete, without the assertion the image counts carry.
     */
    @Override
    public int getFootnoteCount() {
        Logger2.get().check(this.getCheckState());
        return this.isComplete() ? (this.leftPage.getFootnoteCount() + this.rightPage.getFootnoteCount()) : 0;
    }

    @Override
    public int getMediaCount() {
        Logger2.get().check(this.getCheckState());
        return this.isComplete() ? (this.leftPage.getMediaCount() + this.rightPage.getMediaCount()) : 0;
    }

    @Override
    public int getInteractiveGifCount() {
        Logger2.get().check(this.getCheckState());
        return this.isComplete() ? (this.leftPage.getInteractiveGifCount() + this.rightPage.getInteractiveGifCount()) : 0;
    }

    @Override
    public int getGalleryCount() {
        Logger2.get().check(this.getCheckState());
        return this.isComplete() ? (this.leftPage.getGalleryCount() + this.rightPage.getGalleryCount()) : 0;
    }

    @Override
    public int getMultiCalloutCount() {
        Logger2.get().check(this.getCheckState());
        return this.isComplete() ? (this.leftPage.getMultiCalloutCount() + this.rightPage.getMultiCalloutCount()) : 0;
    }

    @Override
    public int getPreTextCount() {
        Logger2.get().check(this.getCheckState());
        return this.isComplete() ? (this.leftPage.getPreTextCount() + this.rightPage.getPreTextCount()) : 0;
    }

    /**
     * Prefers the second page's margins, shifted into its half, and falls back to the first
     * page's. Returns an empty rectangle when neither has margins or the spread is incomplete.
     */
    @Override
    public Rect getPageMargins() {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.isComplete()) {
            rect = new Rect(0, 0, 0, 0);
        }
        else if (!this.rightPage.getPageMargins().isEmpty()) {
            // The rectangle the page returned is shifted in place by offsetToRight, so that object
            // now holds spread coordinates.
            rect = this.rightPage.getPageMargins();
            this.offsetToRight(new Rect[] { rect });
        }
        else if (!this.leftPage.getPageMargins().isEmpty()) {
            rect = this.leftPage.getPageMargins();
            this.offsetToLeft(new Rect[] { rect });
        }
        else {
            rect = new Rect(0, 0, 0, 0);
        }
        return rect;
    }

    /**
     * Returns the whole half of the first page found with non-empty full-page bounds, checking the
     * first page before the second. The rectangle returned is the half's own field, not a copy.
     */
    @Override
    public Rect getFullPageBounds() {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.isComplete()) {
            rect = new Rect(0, 0, 0, 0);
        }
        else if (!this.leftPage.getFullPageBounds().isEmpty()) {
            rect = this.getLeftBounds();
        }
        else if (!this.rightPage.getFullPageBounds().isEmpty()) {
            rect = this.getRightBounds();
        }
        else {
            rect = new Rect(0, 0, 0, 0);
        }
        return rect;
    }

    /**
     * Both layouts empty gives the first page's half; only the second layout empty gives the
     * second page's half. Any other case gives an empty rectangle, as does an incomplete spread.
     */
    @Override
    public Rect getSelectionBounds() {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.isComplete()) {
            rect = new Rect(0, 0, 0, 0);
        }
        else if (this.getLeftLayout().isEmpty() && this.getRightLayout().isEmpty()) {
            rect = this.getLeftBounds();
        }
        else if (this.getRightLayout().isEmpty()) {
            rect = this.getRightBounds();
        }
        else {
            rect = new Rect(0, 0, 0, 0);
        }
        return rect;
    }

    /**
     * Unlike the count getters above, this one waits for the full load before summing both pages'
     * values, and returns 0 if loading fails.
     */
    @Override
    public int getFrameCount2() {
        Logger2.get().check(this.getCheckState());
        return !this.waitForLoad() ? 0 : (this.leftPage.getFrameCount2() + this.rightPage.getFrameCount2());
    }

    /**
     * Returns a copy of the half belonging to whichever page contains the object, checking the
     * first page first. Returns an empty rectangle when neither page contains it or loading fails.
     */
    @Override
    public Rect getBoundsOf(final PageObject o) {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.waitForLoad()) {
            rect = new Rect();
        }
        else if (this.leftPage.containsObject(o)) {
            rect = new Rect(this.getLeftBounds());
        }
        else if (this.rightPage.containsObject(o)) {
            rect = new Rect(this.getRightBounds());
        }
        else {
            rect = new Rect();
        }
        return rect;
    }

    /**
     * Takes a fast path when already complete. Otherwise it waits for readiness and then for each
     * page to load, stopping at the first failure.
     */
    @Override
    public boolean waitForLoad() {
        boolean loaded = false;
        Logger2.get().check(this.getCheckState());
        if (this.isComplete()) {
            loaded = true;
        }
        else if (this.awaitReady() && this.leftPage.waitForLoad() && this.rightPage.waitForLoad()) {
            // Rechecked instead of returning true, because the layout can be cancelled while the
            // pages were loading, and isComplete then reports false.
            loaded = this.isComplete();
        }
        return loaded;
    }

    /**
     * Runs on the pool, not on the caller's thread. The second argument is passed to
     * EpubPostLayoutRunnable before the first, so keep that order when changing either side.
     */
    @Override
    public void postLayout(final Runnable runnable, final Runnable runnable2) {
        Logger2.get().check(this.getCheckState());
        TaskRunner.submitToPool(new EpubPostLayoutRunnable(this, runnable2, runnable));
    }

    /**
     * Reports only whether the layout task was cancelled. It stays false while typesetting runs
     * and also once the task ends without being cancelled.
     */
    @Override
    public boolean isDone() {
        Logger2.get().check(this.getCheckState());
        return this.layoutTask.isCancelled();
    }

    /**
     * isReady is tested before the page fields are dereferenced, so an unready spread returns
     * false without touching the still-null pages.
     */
    @Override
    public boolean isComplete() {
        Logger2.get().check(this.getCheckState());
        return !this.layoutTask.isCancelled() && this.isReady() && this.leftPage.isComplete() && this.rightPage.isComplete();
    }

    /**
     * A second call finds the task already cancelled and skips everything, including getEndLinks.
     */
    @Override
    public void cancelLayout() {
        Logger2.get().check(this.getCheckState());
        if (!this.layoutTask.isCancelled()) {
            this.layoutTask.cancel();
            // Before readiness the page fields may still be null, so only the task itself is
            // cancelled.
            if (this.isReady()) {
                this.leftPage.cancelLayout();
                this.rightPage.cancelLayout();
            }
            this.schedule.getEndLinks(TaskRunner2.getCurrent());
        }
    }

    /**
     * Forwards the flag to both pages once ready; before that it does nothing.
     */
    @Override
    public void release(final boolean value) {
        if (this.isReady()) {
            this.leftPage.release(value);
            this.rightPage.release(value);
        }
    }

    /**
     * Routes the point to the page whose reading-order half contains it, converted into that
     * page's local coordinates. Returns null when incomplete or outside both halves.
     */
    @Override
    public PageLink getLinkAt(final Point point) {
        Logger2.get().check(this.getCheckState());
        PageLink linkAt = null;
        if (this.isComplete()) {
            if (this.isInLeftBounds(point)) {
                linkAt = this.leftPage.getLinkAt(this.toLocalLeft(point));
            }
            else if (this.isInRightBounds(point)) {
                linkAt = this.rightPage.getLinkAt(this.toLocalRight(point));
            }
        }
        return linkAt;
    }

    /**
     * Builds a text selection between two spread points using the physical halves and the pages
     * drawn there, not reading order. Each page is asked for its range in its own local
     * coordinates. A drag that crosses the center is split into two ranges joined with
     * EpubRange.union.
     */
    @Override
    public DocumentRange getRangeBetween(final Point point, final Point point2) {
        Logger2.get().check(this.getCheckState());
        EpubRange range = null;
        if (!this.isComplete()) {
            // A zero-to-zero range is returned when the spread is incomplete, and again at the end
            // when the start point lies in neither half.
            range = new EpubRange(new EpubAnchor(0L, 0L, 0L), new EpubAnchor(0L, 0L, 0L));
        }
        else if (this.isInLeftRect(point) && !this.isInRightRect(point2)) {
            final Point leftRectLocal = this.toLeftRectLocal(point);
            range = this.leftEnd.getTextRange(leftRectLocal, this.toLeftRectLocal(point2));
        }
        else if (this.isInRightRect(point) && !this.isInLeftRect(point2)) {
            final Point rightRectLocal = this.toRightRectLocal(point);
            range = this.rightEnd.getTextRange(rightRectLocal, this.toRightRectLocal(point2));
        }
        else if (this.isInLeftRect(point) && this.isInRightRect(point2)) {
            final Point leftRectLocal2 = this.toLeftRectLocal(point);
            // Content bounds are used as page-local points as they are; unlike the touch points,
            // they are not shifted by toLeftRectLocal.
            final Point leftRectEnd = new Point(this.leftEnd.getSettings().getContentBounds().right, this.leftEnd.getSettings().getContentBounds().bottom);
            final Point rightRectStart = new Point(this.rightEnd.getSettings().getContentBounds().left, this.rightEnd.getSettings().getContentBounds().top);
            final Point rightRectLocal2 = this.toRightRectLocal(point2);
            final EpubRange leftRange = this.leftEnd.getTextRange(leftRectLocal2, leftRectEnd);
            final EpubRange rightRange = this.rightEnd.getTextRange(rightRectStart, rightRectLocal2);
            if (!assertionsDisabled && (leftRange == null || rightRange == null)) {
                throw new AssertionError();
            }
            range = EpubRange.union(leftRange, rightRange);
        }
        else if (this.isInRightRect(point) && this.isInLeftRect(point2)) {
            final Point leftRectLocal3 = this.toLeftRectLocal(point2);
            final Point leftRectEnd = new Point(this.leftEnd.getSettings().getContentBounds().right, this.leftEnd.getSettings().getContentBounds().bottom);
            final Point rightRectStart = new Point(this.rightEnd.getSettings().getContentBounds().left, this.rightEnd.getSettings().getContentBounds().top);
            final Point rightRectLocal3 = this.toRightRectLocal(point);
            final EpubRange leftRange = this.leftEnd.getTextRange(leftRectLocal3, leftRectEnd);
            final EpubRange rightRange = this.rightEnd.getTextRange(rightRectStart, rightRectLocal3);
            if (!assertionsDisabled && (leftRange == null || rightRange == null)) {
                throw new AssertionError();
            }
            range = EpubRange.union(leftRange, rightRange);
        }
        else {
            range = new EpubRange(new EpubAnchor(0L, 0L, 0L), new EpubAnchor(0L, 0L, 0L));
        }
        return range;
    }

    /**
     * Hit-tests with the reading-order halves, unlike the physical ones used by getRangeBetween,
     * and asks the hit page for the selection at the local point. Returns a zero range when
     * incomplete or outside both halves.
     */
    @Override
    public DocumentRange getRangeAt(final Point point) {
        Logger2.get().check(this.getCheckState());
        EpubRange selectionAt = null;
        if (!this.isComplete()) {
            selectionAt = new EpubRange(new EpubAnchor(0L, 0L, 0L), new EpubAnchor(0L, 0L, 0L));
        }
        else if (this.isInLeftBounds(point)) {
            selectionAt = this.leftPage.getSelectionAt(this.toLocalLeft(point));
        }
        else if (this.isInRightBounds(point)) {
            selectionAt = this.rightPage.getSelectionAt(this.toLocalRight(point));
        }
        else {
            selectionAt = new EpubRange(new EpubAnchor(0L, 0L, 0L), new EpubAnchor(0L, 0L, 0L));
        }
        return selectionAt;
    }

    /**
     * Returns an index in the combined space, so a hit on the second page is shifted past the
     * first page's images. For example, with 3 images on the first page, a second-page hit at
     * local index 1 returns 4.
     */
    @Override
    public int getImageIndexAt(final Point point) {
        Logger2.get().check(this.getCheckState());
        int imageIndexAt = -1;
        if (this.isComplete()) {
            if (this.isInLeftBounds(point)) {
                imageIndexAt = this.leftPage.getImageIndexAt(this.toLocalLeft(point));
            }
            else if (this.isInRightBounds(point)) {
                final int imageIndexAt2 = this.rightPage.getImageIndexAt(this.toLocalRight(point));
                // A negative result from the second page means no image was hit. It stays -1
                // instead of being shifted.
                if (imageIndexAt2 >= 0) {
                    imageIndexAt = this.leftPage.getImageObjectCount() + imageIndexAt2;
                }
            }
        }
        return imageIndexAt;
    }

    /**
     * Same combined numbering as getImageIndexAt, but offset by the first page's full-page image
     * count.
     */
    @Override
    public int getSingleImageIndexAt(final Point point) {
        Logger2.get().check(this.getCheckState());
        int singleImageIndexAt = -1;
        if (this.isComplete()) {
            if (this.isInLeftBounds(point)) {
                singleImageIndexAt = this.leftPage.getSingleImageIndexAt(this.toLocalLeft(point));
            }
            else if (this.isInRightBounds(point)) {
                final int singleImageIndexAt2 = this.rightPage.getSingleImageIndexAt(this.toLocalRight(point));
                if (singleImageIndexAt2 >= 0) {
                    singleImageIndexAt = this.leftPage.getFullPageImageCount() + singleImageIndexAt2;
                }
            }
        }
        return singleImageIndexAt;
    }

    /**
     * Combined numbering offset by the first page's getFrameCount2. Returns -1 for a miss or an
     * incomplete spread.
     */
    @Override
    public int getFrameIndexAt(final Point point) {
        Logger2.get().check(this.getCheckState());
        int frameIndexAt = -1;
        if (this.isComplete()) {
            if (this.isInLeftBounds(point)) {
                frameIndexAt = this.leftPage.getFrameIndexAt(this.toLocalLeft(point));
            }
            else if (this.isInRightBounds(point)) {
                final int frameIndexAt2 = this.rightPage.getFrameIndexAt(this.toLocalRight(point));
                if (frameIndexAt2 >= 0) {
                    frameIndexAt = this.leftPage.getFrameCount2() + frameIndexAt2;
                }
            }
        }
        return frameIndexAt;
    }

    /**
     * The extra argument n is passed unchanged to whichever page is hit. Second-page results are
     * offset by the first page's footnote count.
     */
    @Override
    public int getFootnoteIndexAt(final Point point, final int n) {
        Logger2.get().check(this.getCheckState());
        int footnoteIndexAt = -1;
        if (this.isComplete()) {
            if (this.isInLeftBounds(point)) {
                footnoteIndexAt = this.leftPage.getFootnoteIndexAt(this.toLocalLeft(point), n);
            }
            else if (this.isInRightBounds(point)) {
                final int footnoteIndexAt2 = this.rightPage.getFootnoteIndexAt(this.toLocalRight(point), n);
                if (footnoteIndexAt2 >= 0) {
                    footnoteIndexAt = this.leftPage.getFootnoteCount() + footnoteIndexAt2;
                }
            }
        }
        return footnoteIndexAt;
    }

    /**
     * Combined numbering offset by the first page's media count, with -1 kept for a miss.
     */
    @Override
    public int getMediaIndexAt(final Point point) {
        Logger2.get().check(this.getCheckState());
        int mediaIndexAt = -1;
        if (this.isComplete()) {
            if (this.isInLeftBounds(point)) {
                mediaIndexAt = this.leftPage.getMediaIndexAt(this.toLocalLeft(point));
            }
            else if (this.isInRightBounds(point)) {
                final int mediaIndexAt2 = this.rightPage.getMediaIndexAt(this.toLocalRight(point));
                if (mediaIndexAt2 >= 0) {
                    mediaIndexAt = this.leftPage.getMediaCount() + mediaIndexAt2;
                }
            }
        }
        return mediaIndexAt;
    }

    /**
     * Combined numbering offset by the first page's gallery count, with -1 kept for a miss.
     */
    @Override
    public int getGalleryIndexAt(final Point point) {
        Logger2.get().check(this.getCheckState());
        int galleryIndexAt = -1;
        if (this.isComplete()) {
            if (this.isInLeftBounds(point)) {
                galleryIndexAt = this.leftPage.getGalleryIndexAt(this.toLocalLeft(point));
            }
            else if (this.isInRightBounds(point)) {
                final int galleryIndexAt2 = this.rightPage.getGalleryIndexAt(this.toLocalRight(point));
                if (galleryIndexAt2 >= 0) {
                    galleryIndexAt = this.leftPage.getGalleryCount() + galleryIndexAt2;
                }
            }
        }
        return galleryIndexAt;
    }

    /**
     * Asks the first page first; the second page is asked only when the first reports no match,
     * and its index is shifted by the first page's gallery count. For example, 2 galleries on the
     * first page and a match at 0 on the second returns 2.
     */
    @Override
    public int getGalleryIndexOf(final DocumentRange range) {
        int galleryIndexOf = -1;
        Logger2.get().check(this.getCheckState());
        if (this.isComplete()) {
            final int leftIndex = this.leftPage.getGalleryIndexOf(range);
            if (leftIndex >= 0) {
                galleryIndexOf = leftIndex;
            }
            else {
                final int rightIndex = this.rightPage.getGalleryIndexOf(range);
                if (rightIndex >= 0) {
                    galleryIndexOf = this.leftPage.getGalleryCount() + rightIndex;
                }
            }
        }
        return galleryIndexOf;
    }

    /**
     * Both copyRect and duplicateRect return a new Rect equal to the argument, with no spread
     * offset and regardless of load state.
     */
    @Override
    public Rect copyRect(final Rect rect) {
        Logger2.get().check(this.getCheckState());
        return new Rect(rect);
    }

    @Override
    public Rect duplicateRect(final Rect rect) {
        Logger2.get().check(this.getCheckState());
        return new Rect(rect);
    }

    /**
     * Splits the combined index: values below the first page's count go to the first page, and
     * anything else goes to the second after subtracting that count. For example, with 3
     * first-page images, n 4 asks the second page for 1. Callers keep n below
     * getImageObjectCount().
     */
    @Override
    public PageImage getImageObject(final int n) {
        Logger2.get().check(this.getCheckState());
        PageImage imageObject;
        if (!this.waitForLoad()) {
            imageObject = null;
        }
        else if (n < this.leftPage.getImageObjectCount()) {
            imageObject = this.leftPage.getImageObject(n);
        }
        else {
            imageObject = this.rightPage.getImageObject(n - this.leftPage.getImageObjectCount());
        }
        return imageObject;
    }

    /**
     * The indexed getters from here on split their index the same way, each against its own
     * first-page count.
     */
    @Override
    public PageFullImage getFullPageImage(final int n) {
        Logger2.get().check(this.getCheckState());
        PageFullImage fullPageImage;
        if (!this.waitForLoad()) {
            fullPageImage = null;
        }
        else if (n < this.leftPage.getFullPageImageCount()) {
            fullPageImage = this.leftPage.getFullPageImage(n);
        }
        else {
            fullPageImage = this.rightPage.getFullPageImage(n - this.leftPage.getFullPageImageCount());
        }
        return fullPageImage;
    }

    @Override
    public PageFootnote getFootnote(final int n) {
        Logger2.get().check(this.getCheckState());
        PageFootnote footnote;
        if (!this.waitForLoad()) {
            footnote = null;
        }
        else if (n < this.leftPage.getFootnoteCount()) {
            footnote = this.leftPage.getFootnote(n);
        }
        else {
            footnote = this.rightPage.getFootnote(n - this.leftPage.getFootnoteCount());
        }
        return footnote;
    }

    @Override
    public PageMedia getMedia(final int n) {
        Logger2.get().check(this.getCheckState());
        PageMedia media;
        if (!this.waitForLoad()) {
            media = null;
        }
        else if (n < this.leftPage.getMediaCount()) {
            media = this.leftPage.getMedia(n);
        }
        else {
            media = this.rightPage.getMedia(n - this.leftPage.getMediaCount());
        }
        return media;
    }

    /**
     * Copies the page's rectangle before offsetting it, so the page keeps its own rectangle in
     * page coordinates. For example, with the right half at (500,0), a second-page rectangle
     * (10,20,110,120) comes back as (510,20,610,120).
     */
    @Override
    public Rect getImageBounds(final int n) {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.waitForLoad()) {
            rect = new Rect();
        }
        else if (n < this.leftPage.getImageObjectCount()) {
            rect = new Rect(this.leftPage.getImageBounds(n));
            this.offsetToLeft(new Rect[] { rect });
        }
        else {
            rect = new Rect(this.rightPage.getImageBounds(n - this.leftPage.getImageObjectCount()));
            this.offsetToRight(new Rect[] { rect });
        }
        return rect;
    }

    @Override
    public Rect getFullPageImageBounds(final int n) {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.waitForLoad()) {
            rect = new Rect();
        }
        else if (n < this.leftPage.getFullPageImageCount()) {
            rect = new Rect(this.leftPage.getFullPageImageBounds(n));
            this.offsetToLeft(new Rect[] { rect });
        }
        else {
            rect = new Rect(this.rightPage.getFullPageImageBounds(n - this.leftPage.getFullPageImageCount()));
            this.offsetToRight(new Rect[] { rect });
        }
        return rect;
    }

    @Override
    public Rect getFootnoteBounds(final int n) {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.waitForLoad()) {
            rect = new Rect();
        }
        else if (n < this.leftPage.getFootnoteCount()) {
            rect = new Rect(this.leftPage.getFootnoteBounds(n));
            this.offsetToLeft(new Rect[] { rect });
        }
        else {
            rect = new Rect(this.rightPage.getFootnoteBounds(n - this.leftPage.getFootnoteCount()));
            this.offsetToRight(new Rect[] { rect });
        }
        return rect;
    }

    @Override
    public Rect getMediaBounds(final int n) {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.waitForLoad()) {
            rect = new Rect();
        }
        else if (n < this.leftPage.getMediaCount()) {
            rect = new Rect(this.leftPage.getMediaBounds(n));
            this.offsetToLeft(new Rect[] { rect });
        }
        else {
            rect = new Rect(this.rightPage.getMediaBounds(n - this.leftPage.getMediaCount()));
            this.offsetToRight(new Rect[] { rect });
        }
        return rect;
    }

    /**
     * Label of the first page only. Returns null before ready instead of blocking.
     */
    @Override
    public String getPageLabel() {
        return this.isReady() ? this.leftPage.getPageLabel() : null;
    }

    /**
     * Concatenates the two pages' text in reading order. Returns an empty string when loading
     * fails.
     */
    @Override
    public String getTextContent() {
        Logger2.get().check(this.getCheckState());
        return !this.waitForLoad() ? "" : (this.leftPage.getTextContent() + this.rightPage.getTextContent());
    }

    /**
     * A null or empty range yields an empty string. When both page layouts report containing the
     * range, it is clipped to each page's anchor span and the two pieces are joined; otherwise it
     * goes whole to the page that contains it, the first page checked first.
     */
    @Override
    public String getTextContent(final DocumentRange range) {
        Logger2.get().check(this.getCheckState());
        String text;
        if (!this.waitForLoad()) {
            text = "";
        }
        else if (range != null && !range.isEmpty()) {
            if (this.getLeftLayout().contains(range) && this.getRightLayout().contains(range)) {
                // The casts require a range that both pages contain to be an EpubRange.
                final EpubRange leftRange = EpubRange.intersect((EpubRange)range, new EpubRange(this.getLeftLayout().getStartAnchor(), this.getLeftLayout().getEndAnchor()));
                final EpubRange rightRange = EpubRange.intersect((EpubRange)range, new EpubRange(this.getRightLayout().getStartAnchor(), this.getRightLayout().getEndAnchor()));
                text = this.getLeftPage().getTextContent(leftRange) + this.getRightPage().getTextContent(rightRange);
            }
            else {
                text = this.getLeftLayout().contains(range) ? this.leftPage.getTextContent(range) : (this.getRightLayout().contains(range) ? this.rightPage.getTextContent(range) : "");
            }
        }
        else {
            text = "";
        }
        return text;
    }

    @Override
    public String getRawText() {
        Logger2.get().check(this.getCheckState());
        return !this.waitForLoad() ? "" : (this.leftPage.getRawText() + this.rightPage.getRawText());
    }

    /**
     * Splits the range the same way as getTextContent(DocumentRange), but reads each page's raw
     * text.
     */
    @Override
    public String getRawText(final DocumentRange range) {
        Logger2.get().check(this.getCheckState());
        String text;
        if (!this.waitForLoad()) {
            text = "";
        }
        else if (range != null && !range.isEmpty()) {
            if (this.getLeftLayout().contains(range) && this.getRightLayout().contains(range)) {
                final EpubRange leftRange = EpubRange.intersect((EpubRange)range, new EpubRange(this.getLeftLayout().getStartAnchor(), this.getLeftLayout().getEndAnchor()));
                final EpubRange rightRange = EpubRange.intersect((EpubRange)range, new EpubRange(this.getRightLayout().getStartAnchor(), this.getRightLayout().getEndAnchor()));
                text = this.leftPage.getRawText(leftRange) + this.rightPage.getRawText(rightRange);
            }
            else {
                text = this.getLeftLayout().contains(range) ? this.leftPage.getRawText(range) : (this.getRightLayout().contains(range) ? this.rightPage.getRawText(range) : "");
            }
        }
        else {
            text = "";
        }
        return text;
    }

    /**
     * Clips the range to each page as in getTextContent. Each page's box is moved into its half
     * before the two are merged with Rect.union, so the result can span the center line.
     */
    @Override
    public Rect getTextBounds(final DocumentRange range) {
        Logger2.get().check(this.getCheckState());
        if (!assertionsDisabled && !this.isComplete()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && range == null) {
            throw new AssertionError();
        }
        Rect rect;
        if (!this.isComplete()) {
            rect = new Rect();
        }
        else if (range != null && !range.isEmpty()) {
            if (this.getLeftLayout().contains(range) && this.getRightLayout().contains(range)) {
                final EpubRange leftRange = EpubRange.intersect((EpubRange)range, new EpubRange(this.getLeftLayout().getStartAnchor(), this.getLeftLayout().getEndAnchor()));
                final EpubRange rightRange = EpubRange.intersect((EpubRange)range, new EpubRange(this.getRightLayout().getStartAnchor(), this.getRightLayout().getEndAnchor()));
                // The rectangles the pages return are offset in place here, not copied first as
                // the indexed bounds getters do.
                final Rect leftRect = this.leftPage.getTextBounds(leftRange);
                final Rect rightRect = this.rightPage.getTextBounds(rightRange);
                this.offsetToLeft(new Rect[] { leftRect });
                this.offsetToRight(new Rect[] { rightRect });
                rect = new Rect(leftRect);
                rect.union(rightRect);
            }
            else if (this.getLeftLayout().contains(range)) {
                rect = this.leftPage.getTextBounds(range);
                this.offsetToLeft(new Rect[] { rect });
            }
            else if (this.getRightLayout().contains(range)) {
                rect = this.rightPage.getTextBounds(range);
                this.offsetToRight(new Rect[] { rect });
            }
            else {
                rect = new Rect();
            }
        }
        else {
            rect = new Rect();
        }
        return rect;
    }

    /**
     * Concatenates both pages' rectangles, first page first, after moving each set into its own
     * half. Returns an empty array for an incomplete spread, a null or empty range, or a range
     * neither page contains.
     */
    @Override
    public Rect[] getTextRects(final DocumentRange range) {
        Logger2.get().check(this.getCheckState());
        if (!assertionsDisabled && !this.isComplete()) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && range == null) {
            throw new AssertionError();
        }
        Rect[] rects;
        if (!this.isComplete()) {
            rects = new Rect[0];
        }
        else if (range != null && !range.isEmpty()) {
            if (this.getLeftLayout().contains(range) && this.getRightLayout().contains(range)) {
                final EpubRange leftRange = EpubRange.intersect((EpubRange)range, new EpubRange(this.getLeftLayout().getStartAnchor(), this.getLeftLayout().getEndAnchor()));
                final EpubRange rightRange = EpubRange.intersect((EpubRange)range, new EpubRange(this.getRightLayout().getStartAnchor(), this.getRightLayout().getEndAnchor()));
                final Rect[] leftRects = this.leftPage.getTextRects(leftRange);
                final Rect[] rightRects = this.rightPage.getTextRects(rightRange);
                this.offsetToLeft(leftRects);
                this.offsetToRight(rightRects);
                rects = new Rect[leftRects.length + rightRects.length];
                System.arraycopy(leftRects, 0, rects, 0, leftRects.length);
                System.arraycopy(rightRects, 0, rects, leftRects.length, rightRects.length);
            }
            else if (this.getLeftLayout().contains(range)) {
                rects = this.leftPage.getTextRects(range);
                this.offsetToLeft(rects);
            }
            else if (this.getRightLayout().contains(range)) {
                rects = this.rightPage.getTextRects(range);
                this.offsetToRight(rects);
            }
            else {
                rects = new Rect[0];
            }
        }
        else {
            rects = new Rect[0];
        }
        return rects;
    }

    /**
     * The first page is tried first, so a range both layouts contain starts on the first page. A
     * range neither contains gives (0,0).
     */
    @Override
    public Point getStartPoint(final DocumentRange range) {
        Logger2.get().check(this.getCheckState());
        if (!assertionsDisabled && !this.isComplete()) {
            throw new AssertionError();
        }
        return this.getLeftLayout().contains(range) ? this.toGlobalLeft(this.leftPage.getStartPoint(range)) : (this.getRightLayout().contains(range) ? this.toGlobalRight(this.rightPage.getStartPoint(range)) : new Point());
    }

    /**
     * Mirror of getStartPoint: the second page is tried first, so a range both layouts contain
     * ends on the second page.
     */
    @Override
    public Point getEndPoint(final DocumentRange range) {
        Logger2.get().check(this.getCheckState());
        if (!assertionsDisabled && !this.isComplete()) {
            throw new AssertionError();
        }
        return this.getRightLayout().contains(range) ? this.toGlobalRight(this.rightPage.getEndPoint(range)) : (this.getLeftLayout().contains(range) ? this.toGlobalLeft(this.leftPage.getEndPoint(range)) : new Point());
    }

    @Override
    public PageGallery getGallery(final int n) {
        Logger2.get().check(this.getCheckState());
        PageGallery gallery;
        if (!this.waitForLoad()) {
            gallery = null;
        }
        else if (n < this.leftPage.getGalleryCount()) {
            gallery = this.leftPage.getGallery(n);
        }
        else {
            gallery = this.rightPage.getGallery(n - this.leftPage.getGalleryCount());
        }
        return gallery;
    }

    @Override
    public Rect getGalleryBounds(final int n) {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.waitForLoad()) {
            rect = new Rect();
        }
        else if (n < this.leftPage.getGalleryCount()) {
            rect = new Rect(this.leftPage.getGalleryBounds(n));
            this.offsetToLeft(new Rect[] { rect });
        }
        else {
            rect = new Rect(this.rightPage.getGalleryBounds(n - this.leftPage.getGalleryCount()));
            this.offsetToRight(new Rect[] { rect });
        }
        return rect;
    }

    @Override
    public Rect getGalleryContentBounds(final int n) {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.waitForLoad()) {
            rect = new Rect();
        }
        else if (n < this.leftPage.getGalleryCount()) {
            rect = new Rect(this.leftPage.getGalleryContentBounds(n));
            this.offsetToLeft(new Rect[] { rect });
        }
        else {
            rect = new Rect(this.rightPage.getGalleryContentBounds(n - this.leftPage.getGalleryCount()));
            this.offsetToRight(new Rect[] { rect });
        }
        return rect;
    }

    @Override
    public PageMultiCallout getMultiCallout(final int n) {
        Logger2.get().check(this.getCheckState());
        PageMultiCallout multiCallout;
        if (!this.waitForLoad()) {
            multiCallout = null;
        }
        else if (n < this.leftPage.getMultiCalloutCount()) {
            multiCallout = this.leftPage.getMultiCallout(n);
        }
        else {
            multiCallout = this.rightPage.getMultiCallout(n - this.leftPage.getMultiCalloutCount());
        }
        return multiCallout;
    }

    @Override
    public Rect getMultiCalloutHitBounds(final int n) {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.waitForLoad()) {
            rect = new Rect();
        }
        else if (n < this.leftPage.getMultiCalloutCount()) {
            rect = new Rect(this.leftPage.getMultiCalloutHitBounds(n));
            this.offsetToLeft(new Rect[] { rect });
        }
        else {
            rect = new Rect(this.rightPage.getMultiCalloutHitBounds(n - this.leftPage.getMultiCalloutCount()));
            this.offsetToRight(new Rect[] { rect });
        }
        return rect;
    }

    @Override
    public Rect getMultiCalloutBounds(final int n) {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.waitForLoad()) {
            rect = new Rect();
        }
        else if (n < this.leftPage.getMultiCalloutCount()) {
            rect = new Rect(this.leftPage.getMultiCalloutBounds(n));
            this.offsetToLeft(new Rect[] { rect });
        }
        else {
            rect = new Rect(this.rightPage.getMultiCalloutBounds(n - this.leftPage.getMultiCalloutCount()));
            this.offsetToRight(new Rect[] { rect });
        }
        return rect;
    }

    @Override
    public PageInteractiveGif getPictureAt(final int n) {
        Logger2.get().check(this.getCheckState());
        PageInteractiveGif interactiveGif;
        if (!this.waitForLoad()) {
            interactiveGif = null;
        }
        else if (n < this.leftPage.getInteractiveGifCount()) {
            interactiveGif = this.leftPage.getInteractiveGif(n);
        }
        else {
            interactiveGif = this.rightPage.getInteractiveGif(n - this.leftPage.getInteractiveGifCount());
        }
        return interactiveGif;
    }

    @Override
    public Rect getInteractiveGifBounds(final int n) {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.waitForLoad()) {
            rect = new Rect();
        }
        else if (n < this.leftPage.getInteractiveGifCount()) {
            rect = new Rect(this.leftPage.getInteractiveGifBounds(n));
            this.offsetToLeft(new Rect[] { rect });
        }
        else {
            rect = new Rect(this.rightPage.getInteractiveGifBounds(n - this.leftPage.getInteractiveGifCount()));
            this.offsetToRight(new Rect[] { rect });
        }
        return rect;
    }

    @Override
    public PagePreText getPreText(final int n) {
        Logger2.get().check(this.getCheckState());
        PagePreText preText;
        if (!this.waitForLoad()) {
            preText = null;
        }
        else if (n < this.leftPage.getPreTextCount()) {
            preText = this.leftPage.getPreText(n);
        }
        else {
            preText = this.rightPage.getPreText(n - this.leftPage.getPreTextCount());
        }
        return preText;
    }

    @Override
    public Rect getPreTextBounds(final int n) {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.waitForLoad()) {
            rect = new Rect();
        }
        else if (n < this.leftPage.getPreTextCount()) {
            rect = new Rect(this.leftPage.getPreTextBounds(n));
            this.offsetToLeft(new Rect[] { rect });
        }
        else {
            rect = new Rect(this.rightPage.getPreTextBounds(n - this.leftPage.getPreTextCount()));
            this.offsetToRight(new Rect[] { rect });
        }
        return rect;
    }

    @Override
    public Rect getFrameBounds(final int n) {
        Logger2.get().check(this.getCheckState());
        Rect rect;
        if (!this.waitForLoad()) {
            rect = new Rect();
        }
        else if (n < this.leftPage.getFrameCount2()) {
            rect = new Rect(this.leftPage.getFrameBounds(n));
            this.offsetToLeft(new Rect[] { rect });
        }
        else {
            rect = new Rect(this.rightPage.getFrameBounds(n - this.leftPage.getFrameCount2()));
            this.offsetToRight(new Rect[] { rect });
        }
        return rect;
    }

    @Override
    public int getGlobalFrameIndex2(final int n) {
        Logger2.get().check(this.getCheckState());
        int globalFrameIndex2;
        if (!this.waitForLoad()) {
            globalFrameIndex2 = -1;
        }
        else if (n < this.leftPage.getFrameCount2()) {
            globalFrameIndex2 = this.leftPage.getGlobalFrameIndex2(n);
        }
        else {
            globalFrameIndex2 = this.rightPage.getGlobalFrameIndex2(n - this.leftPage.getFrameCount2());
        }
        return globalFrameIndex2;
    }

    /**
     * Merges both pages' lists into a new list, first page first. When loading fails it returns
     * Collections.emptyList(), which is immutable, so callers must not add to the result in that
     * case.
     */
    @Override
    public List getMarks() {
        Logger2.get().check(this.getCheckState());
        List emptyList;
        if (!this.waitForLoad()) {
            emptyList = Collections.emptyList();
        }
        else {
            final List marks = this.leftPage.getMarks();
            final List marks2 = this.rightPage.getMarks();
            final ArrayList list = new ArrayList<>(marks.size() + marks2.size());
            emptyList = list;
            list.addAll(marks);
            list.addAll(marks2);
        }
        return emptyList;
    }

    /**
     * Same order and empty-list rule as getMarks.
     */
    @Override
    public List getNotes() {
        Logger2.get().check(this.getCheckState());
        List emptyList;
        if (!this.waitForLoad()) {
            emptyList = Collections.emptyList();
        }
        else {
            final List notes = this.leftPage.getNotes();
            final List notes2 = this.rightPage.getNotes();
            final ArrayList list = new ArrayList<>(notes.size() + notes2.size());
            emptyList = list;
            list.addAll(notes);
            list.addAll(notes2);
        }
        return emptyList;
    }

    @Override
    public boolean isReady() {
        Logger2.get().check(this.getCheckState());
        return this.ready;
    }

    /**
     * Returns the field as it is; with assertions off it is still null before ready.
     */
    public EpubPageDrawable getLeftPage() {
        Logger2.get().check(this.getCheckState());
        if (!assertionsDisabled && !this.isReady()) {
            throw new AssertionError();
        }
        return this.leftPage;
    }

    public EpubPageDrawable getRightPage() {
        Logger2.get().check(this.getCheckState());
        if (!assertionsDisabled && !this.isReady()) {
            throw new AssertionError();
        }
        return this.rightPage;
    }

    // The first page sits in the left half unless it is not the page laid out on the left.
    @Override
    public Rect getLeftBounds() {
        Rect rect;
        // Before readiness no page order is known, so the physical left half is returned.
        if (!this.isReady()) {
            rect = this.leftBounds;
        }
        else if (this.leftPage == this.leftEnd) {
            rect = this.leftBounds;
        }
        else {
            rect = this.rightBounds;
        }
        return rect;
    }

    /**
     * Always the half opposite getLeftBounds: when the first page is not the one drawn on the
     * left, the second page gets the physical left half.
     */
    @Override
    public Rect getRightBounds() {
        Rect rect;
        if (!this.isReady()) {
            rect = this.rightBounds;
        }
        else if (this.leftPage == this.leftEnd) {
            rect = this.rightBounds;
        }
        else {
            rect = this.leftBounds;
        }
        return rect;
    }

    /**
     * Releases only when complete; otherwise nothing is released.
     */
    @Override
    protected void releaseRenders() {
        if (this.isComplete()) {
            this.leftPage.releaseRenders();
            this.rightPage.releaseRenders();
        }
    }

    /**
     * Draws each half on its own: a complete page renders into its half with n, and any other half
     * gets the frame's placeholder. Returns the two halves' states combined with bitwise OR, with
     * an incomplete half counting as 2.
     */
    @Override
    protected int drawContent(final Canvas canvas, final long n) {
        int i = 2;
        int i2;
        // Checks the field for null directly instead of going through getLeftPage, which asserts
        // readiness.
        if (this.leftPage != null && this.leftPage.isComplete()) {
            this.leftPage.setBounds(this.getLeftBounds());
            this.leftPage.render(canvas, n);
            i2 = this.leftPage.getRenderState();
        }
        else {
            // One placeholder drawable serves both halves, so its bounds are reset right before
            // each draw.
            this.frame.placeholderDrawable.setBounds(this.getLeftBounds());
            this.frame.placeholderDrawable.draw(canvas);
            i2 = i;
        }
        if (this.rightPage != null && this.rightPage.isComplete()) {
            this.rightPage.setBounds(this.getRightBounds());
            this.rightPage.render(canvas, n);
            i = this.rightPage.getRenderState();
        }
        else {
            this.frame.placeholderDrawable.setBounds(this.getRightBounds());
            this.frame.placeholderDrawable.draw(canvas);
        }
        return i2 | i;
    }

    /**
     * Splits the bounds at centerX, which rounds down. Bounds (0,0,1001,800) give a left half of
     * (0,0,500,800) and a right half of (500,0,1001,800), so an odd width puts the extra pixel on
     * the right.
     */
    @Override
    protected void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        this.leftBounds = new Rect(rect.left, rect.top, rect.centerX(), rect.bottom);
        this.rightBounds = new Rect(rect.centerX(), rect.top, rect.right, rect.bottom);
    }

    /**
     * Twice the width the base class reports for a single page.
     */
    @Override
    public int getIntrinsicWidth() {
        Logger2.get().check(this.getCheckState());
        return super.getIntrinsicWidth() * 2;
    }

    /**
     * Falls back to the base height until complete, then uses the taller of the two pages.
     */
    @Override
    public int getIntrinsicHeight() {
        Logger2.get().check(this.getCheckState());
        int n;
        if (!this.isComplete()) {
            n = super.getIntrinsicHeight();
        }
        else {
            n = Math.max(this.leftPage.getIntrinsicHeight(), this.rightPage.getIntrinsicHeight());
        }
        return n;
    }

    /**
     * Reading-order test against the first page's half, which is the physical right half when the
     * pages are swapped. Rect.contains excludes the right edge, so a point at centerX belongs only
     * to the right half.
     */
    private boolean isInLeftBounds(final Point point) {
        return this.getLeftBounds().contains(point.x, point.y);
    }

    private boolean isInRightBounds(final Point point) {
        return this.getRightBounds().contains(point.x, point.y);
    }

    /**
     * Physical test against the raw left half, whatever page is drawn there. It pairs with leftEnd
     * in getRangeBetween.
     */
    private boolean isInLeftRect(final Point point) {
        return this.leftBounds.contains(point.x, point.y);
    }

    private boolean isInRightRect(final Point point) {
        return this.rightBounds.contains(point.x, point.y);
    }

    /**
     * Shifts each rectangle in place by the origin of the first page's half, turning page-local
     * coordinates into spread coordinates.
     */
    private void offsetToLeft(final Rect... array) {
        final Rect leftBounds = this.getLeftBounds();
        for (final Rect rect : array) {
            rect.offset(leftBounds.left, leftBounds.top);
        }
    }

    private void offsetToRight(final Rect... array) {
        final Rect rightBounds = this.getRightBounds();
        for (final Rect rect : array) {
            rect.offset(rightBounds.left, rightBounds.top);
        }
    }

    /**
     * Adds the half's origin to a page-local point. For example, with the half at (500,0), page
     * point (10,20) becomes (510,20).
     */
    private Point toGlobalLeft(final Point point) {
        final Rect leftBounds = this.getLeftBounds();
        return new Point(point.x + leftBounds.left, point.y + leftBounds.top);
    }

    private Point toGlobalRight(final Point point) {
        final Rect rightBounds = this.getRightBounds();
        return new Point(point.x + rightBounds.left, point.y + rightBounds.top);
    }

    /**
     * Inverse of toGlobalLeft; a point outside the half gives coordinates outside the page,
     * possibly negative.
     */
    private Point toLocalLeft(final Point point) {
        final Rect leftBounds = this.getLeftBounds();
        return new Point(point.x - leftBounds.left, point.y - leftBounds.top);
    }

    private Point toLocalRight(final Point point) {
        final Rect rightBounds = this.getRightBounds();
        return new Point(point.x - rightBounds.left, point.y - rightBounds.top);
    }

    /**
     * Subtracts the physical half's origin, matching leftEnd and rightEnd in getRangeBetween, not
     * the reading-order halves.
     */
    private Point toLeftRectLocal(final Point point) {
        return new Point(point.x - this.leftBounds.left, point.y - this.leftBounds.top);
    }

    private Point toRightRectLocal(final Point point) {
        return new Point(point.x - this.rightBounds.left, point.y - this.rightBounds.top);
    }

    /**
     * Assumes the page's layout is an EpubTextLayout; any other type throws ClassCastException.
     */
    private EpubTextLayout getLeftLayout() {
        return (EpubTextLayout)this.leftPage.getLayout();
    }

    private EpubTextLayout getRightLayout() {
        return (EpubTextLayout)this.rightPage.getLayout();
    }
}
