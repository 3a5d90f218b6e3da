/*
 * Serves a chapter-based book as a paged document in which each page shows one paragraph's
 * drawable, and works out page positions on background loops. Every load, settings change or close
 * request appends a typesetting context to the contexts queue and releases pendingSignal; public
 * getters read the newest context, while runScheduler and runWorkerLoop work on the oldest. On
 * switching to a new first context, runScheduler picks or builds its book and chapter offsets,
 * then computes requested page segments one at a time and, when idle, typesets the remaining
 * chapters and saves their offsets through the source. runWorkerLoop hands finished or cancelled
 * work items to their pages and listeners, and drops the oldest context once a newer one waits and
 * it has nothing left. Both loops end when the terminal context queued by requestClose reaches the
 * front.
 */
package com.evlerio.reader.domain.document.sbk;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.evlerio.core.diagnostic.Logger2;
import com.evlerio.core.sys.TaskRunner2;
import com.evlerio.reader.DkPublic;
import com.evlerio.reader.domain.document.Anchor;
import com.evlerio.reader.domain.document.DocPosition;
import com.evlerio.reader.domain.document.DocumentBase;
import com.evlerio.reader.domain.document.DocumentLink;
import com.evlerio.reader.domain.document.DocumentPosition;
import com.evlerio.reader.domain.document.FootnoteStyle;
import com.evlerio.reader.domain.document.FrameSource;
import com.evlerio.reader.domain.document.LayoutSettingsBase;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.PageHolderBase;
import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.PageLayout2;
import com.evlerio.reader.domain.document.PageProvider;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.RenderKey;
import com.evlerio.reader.domain.document.Section;
import com.evlerio.reader.domain.document.WritingDirection;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class SbkDocument extends DocumentBase implements PageProvider
{

    /**
     * Style handed out by getLayoutStyle and getPageLayout, and used by createPageLayout when no
     * style is passed; setPageLayout replaces it without touching any queued context.
     */
    private SbkRenderable layoutStyle;

    /**
     * Book of the context the scheduler switched to last; it stays null until the first context's
     * book is created, so the getters that dereference it check isReady() first.
     */
    private SbkBook typesetBook = null;

    /**
     * Queue of typesetting contexts, oldest first, guarded by the lock on this. The loops process
     * the first entry while getters read the last, and more than one entry means a newer layout is
     * waiting. getFirst and getLast throw if called before load queues the first context.
     */
    final LinkedList contexts = new LinkedList();

    /**
     * Released whenever a context is queued or the worker drops one; the scheduler waits on it
     * when it has no work, for up to 500 ms or, once background typesetting is finished, until
     * released.
     */
    private final Semaphore pendingSignal = new Semaphore(0);

    /**
     * Wakes the worker loop. The scheduler releases it around each computed segment and on each
     * idle round; the worker drains it after dropping a context so that stale wakeups for the old
     * context are discarded.
     */
    private final Semaphore workSignal = new Semaphore(0);

    /**
     * True only while the scheduler computes a segment; during that time the worker polls every 10
     * ms instead of blocking, so results can be collected while the computation runs.
     */
    private boolean throttled = false;

    /**
     * Time of the last computed segment or cached-layout attempt; background typesetting waits
     * until more than 2000 ms have passed since it.
     */
    private long lastProgressTime = 0;

    private final SbkSource source;

    /**
     * Settings object of the first context created by load; the scheduler compares against it by
     * identity and never starts background typesetting while that same object is in use.
     */
    private final SbkLayoutSettings initialPosition;

    /**
     * Single worker thread; it is shut down only by shutdownExecutor, which waits for it to
     * finish.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Started by the first call to load, which queues the first context beforehand.
     */
    private final Thread typesetThread;

    /**
     * Started by runScheduler once the first book has been created.
     */
    private final Thread layoutThread;

    public SbkDocument(SbkSource source)
    {
        // Both threads are created here but not started; load and runScheduler start them.
        Logger2.get().assertTrue(canAccess());
        this.source = source;
        this.initialPosition = new SbkLayoutSettings();
        this.layoutStyle = new SbkRenderable();
        this.typesetThread = new Thread(new TypesetRunnable(this));
        this.layoutThread = new Thread(new LayoutRunnable(this));
    }

    /**
     * Gives the chapter's length from the newest context, clamping a negative length (a chapter
     * not typeset yet) to 0; with no chapters it returns 0 as well.
     */
    public long getChapterOffset(long position)
    {
        Logger2.get().assertTrue(canAccess());
        if (getChapterCount() > 0)
        {
            SbkTypesettingContext c = this.getLastContext();
            long len = this.getChapterLength(c, position);
            return len >= 0L ? len : 0L;
        }
        else
        {
            return 0L;
        }
    }

    /**
     * Before the book is ready every chapter counts as pending; an index for which chapterAt finds
     * no chapter counts as not pending.
     */
    public boolean isChapterPending(long position)
    {
        Logger2.get().assertTrue(canAccess());
        if (this.isReady())
        {
            SbkChapter chapter = this.typesetBook.chapterAt(position);
            return chapter != null ? chapter.isPending() : false;
        }
        else
        {
            return true;
        }
    }

    public int getChapterCount()
    {
        Logger2.get().assertTrue(canAccess());
        return !this.isReady() ? 0 : this.typesetBook.chapterCount();
    }

    /**
     * Returns an empty title both before the book is ready and for an index with no chapter.
     */
    public String getChapterTitle(long position)
    {
        Logger2.get().assertTrue(canAccess());
        if (!this.isReady())
        {
            return "";
        }
        else
        {
            SbkChapter chapter = this.typesetBook.chapterAt(position);
            return chapter != null ? chapter.getTitle() : "";
        }
    }

    /** What the page at the anchor shows: its paragraph's drawable, or null in a chapter not downloaded. */
    public SbkDrawable getDrawable(SbkPage at)
    {
        Logger2.get().assertTrue(canAccess());
        // Assumes the current book is an SbkChapterBook; the cast throws otherwise.
        return !this.isReady() ? null : ((SbkChapterBook) this.typesetBook).getDrawable(at.getChapterIndex(), at.getParagraphIndex());
    }

    public SbkRenderable getLayoutStyle()
    {
        Logger2.get().assertTrue(canAccess());
        return this.layoutStyle;
    }

    /**
     * Callers pass chapter, paragraph and character index in that order, whatever the parameter
     * names say.
     */
    public static SbkPage createPosition(long chapter, long chapterIndex, long paragraphIndex)
    {
        return new SbkPage(chapter, chapterIndex, paragraphIndex);
    }

    public SbkPage createStartPosition()
    {
        Logger2.get().assertTrue(canAccess());
        // Chapter 0, paragraph 0, character 0 is the start of the book.
        return createPosition(0L, 0L, 0L);
    }

    @Override
    public PageLayout2 getPageLayout()
    {
        return this.getLayoutStyle();
    }

    /**
     * Queues a terminal context that reuses the newest context's book data with default settings.
     * The release must follow the locked append so that the scheduler wakes and sees the new
     * entry; the loops stop once the worker has dropped every context in front of it.
     */
    @Override
    protected void requestClose()
    {
        synchronized (this)
        {
            SbkTypesettingContext ctx = new SbkTypesettingTask(this, this.getLastContext().getBookData(), new SbkLayoutSettings(), this.pendingSignal);
            ctx.terminal = true;
            this.contexts.add(ctx);
        }

        this.pendingSignal.release();
    }

    @Override
    public WritingDirection getWritingDirection()
    {
        Logger2.get().assertTrue(canAccess());
        return WritingDirection.TOP_TO_BOTTOM;
    }

    @Override
    public FootnoteStyle getFootnoteStyle()
    {
        Logger2.get().assertTrue(canAccess());
        return FootnoteStyle.NONE;
    }

    @Override
    public long getTotalLength()
    {
        Logger2.get().assertTrue(canAccess());

        // Same lookup as getLastContext, done inline under the lock.
        synchronized (this)
        {
            SbkTypesettingContext ctx = (SbkTypesettingContext) this.contexts.getLast();
            assert ctx != null;
            return ctx.totalLength();
        }
    }

    @Override
    public int getPageCount()
    {
        Logger2.get().assertTrue(canAccess());
        // Returns -1 once the book is ready and 0 before; the number of pages is not tracked here.
        return !this.isReady() ? 0 : -1;
    }

    @Override
    public float getTypesettingProgress()
    {
        Logger2.get().assertTrue(canAccess());
        if (this.isReady())
        {
            SbkTypesettingContext ctx = this.getLastContext();
            SbkBook book = ctx.getBook();
            // Percentage of chapters typeset in the newest context; for example, 3 typeset out of
            // 12 chapters gives 25.0.
            return book != null ? (float) ctx.typesetChapterCount / (float) book.chapterCount() * 100.0F : 0.0F;
        }
        else
        {
            return 0.0F;
        }
    }

    @Override
    public boolean isLoaded()
    {
        Logger2.get().assertTrue(canAccess());
        return this.loaded;
    }

    @Override
    public boolean hasPendingLayout()
    {
        Logger2.get().assertTrue(canAccess());

        synchronized (this)
        {
            // Any entry behind the first means a newer context is waiting for the loops to reach
            // it.
            return this.contexts.size() > 1;
        }
    }

    @Override
    public boolean isLayoutDone()
    {
        Logger2.get().assertTrue(canAccess());
        // Reports on the newest context, not on the one the loops are processing.
        return this.getLastContext().isDone();
    }

    @Override
    public LayoutSettingsBase getLayoutSettings()
    {
        Logger2.get().assertTrue(canAccess());
        synchronized (this)
        {
            SbkTypesettingContext ctx = (SbkTypesettingContext) this.contexts.getLast();
            assert ctx != null;
            return ctx.getSettings();
        }
    }

    /**
     * Key under which chapter offsets are cached: each chapter's digest followed by ';', with a
     * pending chapter adding only the separator, hashed with MD5. For example, digest "a" followed
     * by a pending chapter hashes "a;", so a chapter finishing its download changes the key.
     */
    private String buildLayoutHash(SbkTypesettingContext ctx)
    {
        SbkBookData data = ctx.getBookData();
        SbkChapterIndex index = data.chapters;
        StringBuilder b = new StringBuilder();

        for (int i = 0; i < index.size(); ++i)
        {
            SbkChapter chapter = index.get(i);
            b.append(chapter.isPending() ? "" : chapter.getDigest()).append(';');
        }

        return DkPublic.md5Sum(b.toString());
    }

    /**
     * Queues a context only when the settings differ by equals from the newest one, copying them
     * into a fresh SbkLayoutSettings so that later changes by the caller have no effect; the
     * argument must be an SbkLayoutSettings.
     */
    @Override
    public void setLayoutSettings(LayoutSettingsBase settings)
    {
        Logger2.get().assertTrue(canAccess());
        assert settings != null;

        synchronized (this)
        {
            SbkTypesettingContext ctx = this.getLastContext();
            if (!ctx.getSettings().equals(settings))
            {
                ctx = new SbkTypesettingTask(this, ctx.getBookData(), new SbkLayoutSettings((SbkLayoutSettings) settings), this.pendingSignal);
                this.contexts.addLast(ctx);
            }
        }

        // Released even when nothing was queued, which just gives the scheduler an extra round.
        this.pendingSignal.release();
    }

    @Override
    public void setPageLayout(PageLayout2 style)
    {
        Logger2.get().assertTrue(canAccess());
        assert style != null;
        // Only future page layouts use the new style; the cast throws for any other style type.
        this.layoutStyle = (SbkRenderable) style;
    }

    @Override
    public FrameSource getFrameSource()
    {
        Logger2.get().assertTrue(canAccess());
        return !this.isReady() ? null : this.typesetBook.frameSource();
    }

    @Override
    public void load(PageHolderBase data)
    {
        // Only an unloaded document is handled; otherwise the call does nothing.
        Logger2.get().assertFalse(this.loaded);
        if (!this.loaded)
        {
            SbkTypesettingContext ctx;
            // On the first call the thread is still NEW: the first context, with initialPosition
            // as its settings, is queued and the scheduler thread is started, and its first round
            // picks the context up with no release needed.
            if (this.typesetThread.getState() == Thread.State.NEW)
            {
                ctx = new SbkTypesettingTask(this, (SbkBookData) data, this.initialPosition, this.pendingSignal);
                this.contexts.addLast(ctx);
                this.typesetThread.start();
            }
            else
            {
                synchronized (this)
                {
                    ctx = this.getLastContext();
                    // Later loads keep the newest settings and swap in the new book data through a
                    // fresh context.
                    ctx = new SbkTypesettingTask(this, (SbkBookData) data, ctx.getSettings(), this.pendingSignal);
                    this.contexts.addLast(ctx);
                }

                this.pendingSignal.release();
            }

        }
    }

    @Override
    public void onPageLayoutReady(DocumentBase observee, PageLayout layout)
    {
        this.notifyLayoutReady(layout);
    }

    @Override
    public void onPageLayoutReleased(DocumentBase observee, PageLayout layout)
    {
        this.notifyLayoutReleased(layout);
    }

    /**
     * Accepts a resolved position outright. For an unresolved pending result it lays the page out
     * synchronously, under the document lock, unless its context has been dropped, in which case
     * it returns false. Other unresolved positions are accepted, and invalid ones are rejected.
     */
    @Override
    public boolean validatePosition(DocumentPosition position)
    {
        Logger2.get().assertTrue(canAccess());
        assert position != null;
        assert position.isValid();

        if (position.isValid())
        {
            if (position.isResolved())
            {
                return true;
            }

            if (position instanceof SbkPendingResult)
            {
                SbkPendingResult page = (SbkPendingResult) position;
                SbkTypesettingContext ctx = page.getContext();
                synchronized (this)
                {
                    // The worker clears active when it drops a context, so positions created
                    // against an older layout are rejected here instead of being laid out with
                    // stale data.
                    if (!ctx.active)
                    {
                        return false;
                    }

                    ctx.layoutPage(page, null);
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Newest context, which reflects the latest settings and book data; throws before load has
     * queued one.
     */
    private SbkTypesettingContext getLastContext()
    {
        synchronized (this)
        {
            SbkTypesettingContext ctx = (SbkTypesettingContext) this.contexts.getLast();
            assert ctx != null;
            return ctx;
        }
    }

    /**
     * Sums the chapter lengths, for example 3, 5 and 2 give 10. It returns false without changing
     * anything as soon as one chapter has a negative, not yet typeset, length; otherwise it stores
     * the sum and calls updateTotal only when the sum differs from the stored total.
     */
    private boolean updateTotalLength(SbkTypesettingContext ctx)
    {
        boolean changed = false;
        SbkBook book = ctx.getBook();
        long len = ctx.totalLength();
        int totalLength = 0;
        long i = 0L;

        while (i < (long) book.chapterCount())
        {
            long chapterLen = this.getChapterLength(ctx, i);
            if (chapterLen < 0L)
            {
                return changed;
            }

            totalLength = (int) ((long) totalLength + chapterLen);
            ++i;
        }

        if (len != (long) totalLength)
        {
            ctx.setTotalLength(totalLength);
            this.updateTotal();
            changed = true;
        }

        return changed;
    }

    /**
     * Validates the key first, which may lay the page out, then builds the layout against the
     * newest context even when the key came from an older one. Only SbkPendingResult keys produce
     * a layout, and the key must also be a DocumentPosition or the cast throws.
     */
    @Override
    public PageLayout createPageLayout(RenderKey k, PageLayout2 s)
    {
        Logger2.get().assertTrue(canAccess());
        assert k != null;

        SbkRenderable style;
        if (s == null)
        {
            style = this.getLayoutStyle();
        }
        else
        {
            style = (SbkRenderable) s;
        }

        this.validatePosition((DocumentPosition) k);
        SbkTypesettingContext ctx = this.getLastContext();
        if (k instanceof SbkPendingResult)
        {
            SbkPendingResult page = (SbkPendingResult) k;
            return new SbkPageLayout(ctx, page, style, this.renderCache, this);
        }
        else
        {
            return null;
        }
    }

    @Override
    public Bitmap getImage(String href, Rect output, int size, int flags)
    {
        Logger2.get().assertTrue(canAccess());
        // No images are served for this document type.
        return null;
    }

    @Override
    public Section createSection(Anchor position, String title, int level)
    {
        Logger2.get().assertTrue(canAccess());
        // Only the title is kept; the anchor and level are ignored.
        return new Section(title);
    }

    @Override
    public Section copySection(Section section, int level)
    {
        Logger2.get().assertTrue(canAccess());
        return new Section(section.name);
    }

    /**
     * Links are not resolved for this document type.
     */
    @Override
    public DocumentLink getLink(String uri)
    {
        return null;
    }

    /**
     * Blocks in 60-second rounds until the executor's queued work has finished, then shuts down
     * the render cache and releases the current book; runScheduler calls it only after leaving its
     * loop.
     */
    private void shutdownExecutor()
    {
        this.executor.shutdown();

        try
        {
            while (!this.executor.awaitTermination(60L, TimeUnit.SECONDS))
            {
                ;
            }
        }
        catch (Exception e)
        {
            assert false;
        }

        this.renderCache.shutdown();
        this.typesetBook.release();
    }

    /**
     * Each round waits for a workSignal permit, then takes the first context and, once the
     * scheduler has marked it ready, collects at most one finished work item from it. The worker
     * returns only after dropping a context when the new first context is terminal.
     */
    final void runWorkerLoop()
    {
        while (true)
        {
            try
            {
                if (this.throttled)
                {
                    this.workSignal.tryAcquire(10L, TimeUnit.MILLISECONDS);
                }
                else
                {
                    this.workSignal.acquireUninterruptibly();
                }
            }
            catch (InterruptedException e)
            {
                assert false;
            }

            SbkTypesettingTask context;
            boolean hasPending;
            synchronized (this)
            {
                context = (SbkTypesettingTask) this.contexts.getFirst();
                hasPending = this.contexts.size() > 1;
            }

            if (context.ready)
            {
                context.getBook();
                SbkWorkItem resultItem;
                boolean workRemains;
                // The scan stops at the first item that has not started, removes cancelled items
                // and calls their onCancelled while still holding the context lock, skips started
                // items that are unfinished, and removes and returns the first finished one.
                synchronized (context)
                {
                    Iterator item = context.pendingWork.iterator();

                    while (true)
                    {
                        if (item.hasNext())
                        {
                            resultItem = (SbkWorkItem) item.next();
                            assert resultItem != null;
                            assert resultItem.result != null;

                            if (!resultItem.result.isStarted())
                            {
                                resultItem = null;
                            }
                            else
                            {
                                if (resultItem.result.isCancelled())
                                {
                                    item.remove();
                                    if (resultItem.listener != null)
                                    {
                                        resultItem.listener.onCancelled(resultItem.result);
                                    }
                                    continue;
                                }

                                if (!resultItem.result.isDone())
                                {
                                    continue;
                                }

                                item.remove();
                            }
                        }
                        else
                        {
                            resultItem = null;
                        }

                        workRemains = context.pendingWork.size() > 0;
                        break;
                    }
                }

                if (resultItem != null)
                {
                    // Only a page that is still pending receives the result's start and end as
                    // chapter, paragraph and character positions; the listener is called
                    // afterwards, outside the lock.
                    if (resultItem.page.isPending())
                    {
                        SbkPage firstPosition = createPosition(resultItem.result.startChapter, resultItem.result.startParagraph, resultItem.result.startChar);
                        SbkPage lastPosition = createPosition(resultItem.result.endChapter, resultItem.result.endParagraph, resultItem.result.endChar);
                        resultItem.page.setResults(firstPosition, lastPosition);
                    }

                    if (resultItem.listener != null)
                    {
                        resultItem.listener.onCompleted(resultItem.result);
                    }
                }

                // Drop the oldest context once a newer one is queued and nothing is left for it.
                if (hasPending && !workRemains && resultItem == null && context.isIdle())
                {
                    synchronized (this)
                    {
                        // Checks again under the document lock that the scheduler has no next work
                        // item for this context before it is dropped.
                        if (context.nextWorkItem() == null)
                        {
                            // Clearing active makes validatePosition reject positions that still
                            // refer to this context.
                            context.active = false;
                            this.contexts.removeFirst();
                            // Removes wakeups that were meant for the old context, and the
                            // pendingSignal release lets the scheduler switch to the new first
                            // context. The queue cannot be empty after removeFirst because
                            // hasPending showed at least two entries.
                            this.workSignal.drainPermits();
                            this.pendingSignal.release();
                            if (((SbkTypesettingContext) this.contexts.getFirst()).terminal)
                            {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each round reads the first context and the hasPending flag under the lock and leaves the
     * loop on a terminal context, then shuts down and notifies that the document is closed. When
     * the first context has changed, it prepares that context; then it computes at most one
     * requested segment, or, with none requested, typesets in the background or waits.
     */
    final void runScheduler()
    {
        SbkTypesettingTask previous = null;

        while (true)
        {
            boolean hasPending;
            SbkTypesettingTask context;
            synchronized (this)
            {
                hasPending = this.contexts.size() > 1;
                context = (SbkTypesettingTask) this.contexts.getFirst();
                if (context.terminal)
                {
                    break;
                }
            }

            if (previous != context)
            {
                assert !context.ready;

                if (previous != null)
                {
                    // Marking the old context as not ready stops the worker from collecting items
                    // from it.
                    previous.ready = false;
                }

                if (context.getBookData() == null)
                {
                    // A context queued without book data gets it from the source, given the
                    // previous context's data when there is one.
                    context.setBookData(this.source.loadBookData(this, previous == null ? null : previous.getBookData()));
                }

                long[][] offsets;
                if (previous == null)
                {
                    // For the first context, a book that cannot be created ends the thread after
                    // notifyOpenFailed, without running the shutdown steps below.
                    this.typesetBook = this.createChapterBook(context.getBookData());
                    if (this.typesetBook == null)
                    {
                        this.notifyOpenFailed();
                        return;
                    }

                    context.book = this.typesetBook;
                    this.createSnapshot();
                    offsets = null;
                    this.layoutThread.start();
                }
                else if (context.getSettings() == previous.getSettings())
                {
                    SbkChapterIndex oldIndex = ((SbkChapterBook) previous.book).chapterIndex;
                    int changes = context.getBookData().chapters.compareWith(oldIndex);
                    // When compareWith returns 2, a new book is built and its offsets are computed
                    // again; if the book cannot be built, the previous book and its offsets are
                    // kept. When it returns 1, a new book is built over the previous offsets, and
                    // any other result keeps the previous book.
                    if (changes == 2)
                    {
                        SbkBook newBook = this.createChapterBook(context.getBookData());
                        if (newBook != null)
                        {
                            context.book = newBook;
                            offsets = null;
                        }
                        else
                        {
                            context.book = previous.book;
                            offsets = previous.getChapterOffsets();
                        }
                    }
                    else if (changes == 1)
                    {
                        context.book = new SbkChapterBook(this, context.getBookData());
                        offsets = previous.getChapterOffsets();
                    }
                    else
                    {
                        context.book = previous.book;
                        offsets = null;
                    }
                }
                else
                {
                    context.book = previous.book;
                    offsets = null;
                }

                SbkBook oldBook = this.typesetBook;
                SbkBook newBook1 = context.book;
                this.typesetBook = newBook1;
                // On the first context oldBook is the same book, so no cleanup is posted; a
                // replaced book is released by a posted CleanupTask.
                if (!oldBook.equals(this.typesetBook))
                {
                    TaskRunner2.post(new CleanupTask(this, oldBook));
                }

                // Every chapter of the chosen book starts out as not typeset, with fresh offset
                // slots.
                context.chapterOffsets = new long[newBook1.chapterCount()][];
                context.chapterStates = new SbkTypesettingContext.ChapterState[newBook1.chapterCount()];
                Arrays.fill(context.chapterStates, SbkTypesettingContext.ChapterState.NOT_TYPESETTED);

                if (offsets == null)
                {
                    // With no offsets carried over, cached offsets from the source are tried and
                    // the idle timer is restarted.
                    this.applyCachedLayout(context, previous);
                    this.lastProgressTime = System.currentTimeMillis();
                }
                else
                {
                    context.chapterOffsets = offsets;
                }

                this.updateTotal();
                // Setting ready last lets the worker start collecting from this context only once
                // its book and offsets are in place.
                context.ready = true;
            }
            else
            {
                context = previous;
            }

            SbkWorkItem item1 = context.nextWorkItem();
            if (item1 != null)
            {
                // Releasing before computing wakes the worker, which then polls every 10 ms while
                // throttled; the release afterwards lets it collect the result that was just
                // finished.
                this.throttled = true;
                this.workSignal.release();
                this.computeSegment(item1, context);
                this.throttled = false;
                this.lastProgressTime = System.currentTimeMillis();
                this.workSignal.release();
            }

            if (item1 == null)
            {
                this.workSignal.release();
                // Typeset the remaining chapters in the background once nothing was requested for two seconds.
                if (context.getSettings() != this.initialPosition && !hasPending && System.currentTimeMillis() - this.lastProgressTime > 2000L)
                {
                    // When refreshLayout reports that nothing is left to typeset, the scheduler
                    // blocks until a context is queued or dropped.
                    if (!this.refreshLayout(context, true))
                    {
                        this.pendingSignal.acquireUninterruptibly();
                    }
                }
                else
                {
                    try
                    {
                        this.pendingSignal.tryAcquire(500L, TimeUnit.MILLISECONDS);
                    }
                    catch (Exception e)
                    {
                        // A timeout or interruption just starts the next round.
                    }
                }
            }

            previous = context;
        }

        this.shutdownExecutor();
        this.notifyClosed();
    }

    /**
     * Offsets cached under the layout hash and settings replace the empty slots, and refreshLayout
     * runs with update false so that they are not saved back straight away.
     */
    private void applyCachedLayout(SbkTypesettingContext ctx, SbkTypesettingContext prior)
    {
        long[][] offsets = null;
        if (this.source != null)
        {
            offsets = this.source.loadLayout(this, this.buildLayoutHash(ctx), ctx.getSettings());
        }

        if (offsets != null)
        {
            ctx.chapterOffsets = offsets;
            this.refreshLayout(ctx, false);
        }
    }

    /**
     * Typesets at most one chapter per call and returns true while chapters remain untypeset. For
     * example, with 5 chapters of which only 0 and 1 are typeset, chapters 4 and 3 are skipped
     * because their predecessors are untypeset, and chapter 2 is typeset. When every chapter is
     * typeset, it updates the total, saves the offsets if update is true, and returns false.
     */
    private boolean refreshLayout(SbkTypesettingContext ctx, boolean update)
    {
        assert ctx != null;

        SbkBook book = ctx.getBook();
        assert book.chapterCount() >= 0;

        if (ctx.typesetChapterCount == book.chapterCount())
        {
            return false;
        }

        // Typeset the last untypeset chapter that is the first one or follows a typeset one.
        for (long i = book.chapterCount() - 1; i >= 0L; --i)
        {
            if (this.getChapterLength(ctx, i) < 0L && (i == 0L || this.getChapterLength(ctx, i - 1L) >= 0L))
            {
                this.typesetChapter(ctx, i);
                break;
            }
        }

        long typesetCount = 0L;

        // Recounts the typeset chapters from their lengths, so offsets loaded from the cache are
        // counted as well.
        for (long i = 0L; i < (long) book.chapterCount(); ++i)
        {
            long len = this.getChapterLength(ctx, i);
            if (len >= 0L)
            {
                ++typesetCount;
            }
        }

        ctx.typesetChapterCount = typesetCount;
        if (ctx.typesetChapterCount == (long) book.chapterCount())
        {
            this.updateTotalLength(ctx);
            if (this.source != null && update)
            {
                this.source.saveLayout(this, this.buildLayoutHash(ctx), ctx.getSettings(), ctx.chapterOffsets);
            }

            this.runCleanup();
            return false;
        }
        else
        {
            this.runCleanup();
            return true;
        }
    }

    /**
     * Resolves one requested page unless its result is already done or cancelled. The move starts
     * from the page's own start fields, or, when its parent page is resolved, from the parent's
     * start chapter and paragraph, with the count reduced by the parent's charOffset. The landing
     * chapter is typeset, and the result covers that one paragraph.
     */
    private void computeSegment(SbkWorkItem item, SbkTypesettingContext ctx)
    {
        assert item != null;
        assert ctx != null;

        SbkChapterBook book = (SbkChapterBook) ctx.getBook();
        if (!item.result.isDone() && !item.result.isCancelled())
        {
            long chapterOffset = item.page.startPosition;
            long paraOffset = item.page.startLine;
            long lineOffset = item.page.startColumn;
            long count = item.page.charOffset;
            if (item.page.parent != null && item.page.parent.isResolved())
            {
                SbkPage startPos = item.page.parent.getStartResult();
                chapterOffset = startPos.getChapterIndex();
                paraOffset = startPos.getParagraphIndex();
                count = count - item.page.parent.charOffset;
            }
            else
            {
                Logger2.get().assertTrue(item.page.parent == null || item.page.parent.getContext() == item.page.getContext());
            }

            long[] result = this.advancePosition(ctx, chapterOffset, paraOffset, lineOffset, count);
            this.typesetChapter(ctx, result[0]);
            item.result.startChapter = result[0];
            item.result.startParagraph = result[1];
            item.result.startChar = result[2];
            item.result.endChapter = item.result.startChapter;
            // A start inside the book ends at the next paragraph of the same chapter; a start
            // clamped outside the book (chapter -1 or the chapter count) ends at paragraph 0.
            if (item.result.startChapter >= 0L && item.result.startChapter < (long) book.chapterCount())
            {
                item.result.endParagraph = item.result.startParagraph + 1L;
                item.result.endChar = 0L;
            }
            else
            {
                item.result.endParagraph = 0L;
                item.result.endChar = 0L;
            }

            SbkDrawable drawable = book.getDrawable(item.result.startChapter, item.result.startParagraph);
            // Fit width keeps the drawable's aspect ratio: with a width of 1080 and a 720x1440
            // drawable, the scale is 1.5 and the height 2160. Without a drawable, or without fit
            // width, the full settings size is used.
            if (ctx.isFitWidth())
            {
                if (drawable != null)
                {
                    int targetWidth = ctx.getSettings().width;
                    float scale = (float) targetWidth / drawable.getWidth();
                    int targetHeight = (int) (scale * (float) drawable.getHeight());
                    item.result.width = targetWidth;
                    item.result.height = targetHeight;
                }
                else
                {
                    item.result.width = ctx.getSettings().width;
                    item.result.height = ctx.getSettings().height;
                }
            }
            else
            {
                item.result.width = ctx.getSettings().width;
                item.result.height = ctx.getSettings().height;
            }

            // finish marks the result as done, which the worker's scan relies on to collect it.
            item.result.finish();
        }
    }

    /**
     * Does nothing for an index outside the book or a chapter already typeset. It steps one
     * paragraph at a time from (iChapter, 0, 0) until a step lands in another chapter, recording
     * each position. A 3-paragraph chapter records paragraphs 0, 1 and 2; a pending chapter
     * records only its first position.
     */
    private void typesetChapter(SbkTypesettingContext ctx, long iChapter)
    {
        SbkBook book = ctx.getBook();
        if (iChapter >= 0L && iChapter < (long) book.chapterCount() && ctx.chapterStates[(int) iChapter] != SbkTypesettingContext.ChapterState.TYPESETTED)
        {
            ctx.chapterStates[(int) iChapter] = SbkTypesettingContext.ChapterState.TYPESETTING;
            SbkChapter chapter = book.chapterAt(iChapter);
            LinkedList positionList = new LinkedList();

            long[] result;
            while (true)
            {
                if (positionList.isEmpty())
                {
                    positionList.push(new long[]{iChapter, 0L, 0L});
                }

                if (chapter.isPending())
                {
                    break;
                }

                long[] position = (long[]) positionList.getLast();
                result = this.advancePosition(ctx, position[0], position[1], position[2], 1L);
                if (result[0] != position[0])
                {
                    break;
                }

                positionList.add(result);
            }

            long[] result1 = new long[positionList.size()];
            int index = 0;

            for (Iterator i = positionList.iterator(); i.hasNext(); ++index)
            {
                long[] position1 = (long[]) i.next();
                // Paragraph index in the high word, char index in the low word.
                result1[index] = (long) ((int) position1[1]) << 32 | (long) ((int) position1[2]);
            }

            // Stores the packed positions, marks the chapter typeset, and recomputes the total
            // once every chapter has a length.
            ctx.chapterOffsets[(int) iChapter] = result1;
            ctx.chapterStates[(int) iChapter] = SbkTypesettingContext.ChapterState.TYPESETTED;
            this.updateTotalLength(ctx);
        }
    }

    /**
     * A negative length means that the chapter is not typeset yet in this context.
     */
    private long getChapterLength(SbkTypesettingContext ctx, long chapter)
    {
        return ctx.chapterLength(chapter);
    }

    /**
     * Moves |remainder| paragraphs, forward when remainder is positive and backward when it is
     * negative, crossing at most one chapter boundary per step. Empty or out-of-range chapters
     * count as one paragraph. The third element returned is always 0, whatever line was passed in.
     */
    private long[] advancePosition(SbkTypesettingContext ctx, long chapter, long offset, long line, long remainder)
    {
        SbkBook book = ctx.getBook();

        for (int i = 0; i < Math.abs(remainder); ++i)
        {
            long chapterLength;
            if (chapter >= 0L && chapter < (long) book.chapterCount())
            {
                chapterLength = Math.max((long) book.chapterAt(chapter).getLength(), 1L);
            }
            else
            {
                chapterLength = 1L;
            }

            long lastChapterLength;
            if (chapter - 1L >= 0L && chapter - 1L < (long) book.chapterCount())
            {
                lastChapterLength = Math.max((long) book.chapterAt(chapter - 1L).getLength(), 1L);
            }
            else
            {
                lastChapterLength = 1L;
            }

            if (remainder > 0L)
            {
                ++offset;
            }
            else if (remainder < 0L)
            {
                --offset;
            }

            // For example, with chapters of 3 and 2 paragraphs, one step back from (1, 0) gives
            // offset -1, so the chapter becomes 0 and the offset 2; two steps forward from (0, 2)
            // reach (1, 1).
            if (offset < 0L)
            {
                --chapter;
                offset += lastChapterLength;
            }
            else if (offset >= chapterLength)
            {
                ++chapter;
                offset -= chapterLength;
            }
        }

        // Positions before the book clamp to (-1, 0) and positions past it to (chapter count, 0).
        if (chapter < 0L)
        {
            chapter = -1L;
            offset = 0L;
        }
        else if (chapter >= (long) book.chapterCount())
        {
            chapter = (long) book.chapterCount();
            offset = 0L;
        }

        return new long[]{chapter, offset, 0L};
    }

    private SbkBook createChapterBook(SbkBookData data)
    {
        SbkChapterBook book;
        if (data == null)
        {
            // A missing book is reported through notifyError with code 4, and null is returned.
            this.notifyError(4);
            book = null;
        }
        else
        {
            book = new SbkChapterBook(this, data);
        }

        return book;
    }

    private long getPageIndex(SbkPendingResult page)
    {
        // The page must be resolved; its index is taken from its own context.
        Logger2.get().assertTrue(page.isResolved());
        SbkPage pos = page.getStartResult();
        return page.getContext().toPageIndex(pos.getChapterIndex(), pos.getParagraphIndex(), pos.getCharIndex());
    }

    @Override
    public long getPageOffset(RenderKey k)
    {
        Logger2.get().assertTrue(canAccess());
        // Returns -1 for a rejected or incomplete key; otherwise the offset is taken from the
        // newest context.
        if (this.validatePosition((DocumentPosition) k) && k.isComplete())
        {
            SbkPage position = (SbkPage) k.getStart();
            SbkTypesettingContext ctx = this.getLastContext();
            assert ctx != null;
            return ctx.toOffset(position.getChapterIndex(), position.getParagraphIndex(), position.getCharIndex());
        }
        else
        {
            return -1L;
        }
    }

    @Override
    public long getPageEndOffset(RenderKey k)
    {
        Logger2.get().assertTrue(canAccess());
        // End offsets are not tracked; -1 is always returned.
        return -1L;
    }

    @Override
    public RenderKey resolvePage(RenderKey k)
    {
        Logger2.get().assertTrue(canAccess());
        return null;
    }

    @Override
    public RenderKey getLastPage()
    {
        Logger2.get().assertTrue(canAccess());
        // Points at the first paragraph of the last chapter; with no chapters this gives chapter
        // -1.
        SbkPage lastPosition = createPosition((long) (this.getChapterCount() - 1), 0L, 0L);
        return this.getPageAtAnchor(lastPosition);
    }

    @Override
    public DocumentPosition normalizePosition(DocumentPosition position)
    {
        Logger2.get().assertTrue(canAccess());
        // Positions are returned unchanged.
        return position;
    }

    @Override
    public PageSelection createEmptySelection()
    {
        Logger2.get().assertTrue(canAccess());
        return new SbkPageSelection();
    }

    /** The position to open a serial book at: chapter position, line and column. */
    public static SbkPage create(long position, long line, long column) {
        return createPosition(position, line, column);
    }

    @Override
    public Navigator getNavigator()
    {
        return this.getCurrentChapter();
    }

    public SbkNavigator getCurrentChapter()
    {
        Logger2.get().assertTrue(canAccess());
        return this.isReady() ? (SbkNavigator) this.typesetBook.navigator() : null;
    }

    @Override
    public int pageIndexOf(int offset)
    {
        Logger2.get().assertTrue(canAccess());
        return -1;
    }

    @Override
    public int pageOffsetOf(int index)
    {
        Logger2.get().assertTrue(canAccess());
        return -1;
    }

    @Override
    public Anchor getStartAnchor()
    {
        return this.createStartPosition();
    }

    /**
     * Example: 4 chapters, position at chapter 2, paragraph 4 of a 10-paragraph chapter. The step
     * is 0.25, the base is 2/4 = 0.5 and the progress is 5/10 = 0.5, so the result is
     * 0.625. A pending or empty chapter counts as fully read.
     */
    public float getPositionProgress(RenderKey key)
    {
        Logger2.get().assertTrue(canAccess());
        if (this.validatePosition((DocumentPosition) key) && key.isComplete())
        {
            SbkBook book = this.typesetBook;
            SbkPage position = (SbkPage) key.getStart();
            long chapterIndex = position.getChapterIndex();
            long chapterCount = (long) book.chapterCount();
            float chapterStep = 1.0F / (float) chapterCount;
            // A position before the book (chapter -1) counts as base 0.
            float chapterBase = (float) Math.max(0L, chapterIndex) / (float) chapterCount;
            float chapterProgress = 1.0F;
            SbkChapter chapter = book.chapterAt(chapterIndex);
            if (chapter != null && !chapter.isPending())
            {
                chapterProgress = (float) chapter.getLength();
            }

            if (chapterProgress == 0.0F)
            {
                chapterProgress = 1.0F;
            }
            else
            {
                chapterProgress = (float) (position.getParagraphIndex() + 1L) / chapterProgress;
            }

            chapterProgress = Math.min(chapterProgress, 1.0F);
            chapterProgress = Math.max(0.0F, chapterProgress);
            return chapterProgress * chapterStep + chapterBase;
        }
        else
        {
            return 0.0F;
        }
    }

    @Override
    public PageSelection createSelection(DocPosition start, DocPosition end)
    {
        Logger2.get().assertTrue(canAccess());
        return new SbkPageSelection((SbkPage) start, (SbkPage) end);
    }

    @Override
    public long getAnchorEndOffset(Anchor anchor)
    {
        Logger2.get().assertTrue(canAccess());
        return -1L;
    }

    @Override
    public long getAnchorOffset(Anchor position)
    {
        SbkPage sbkPosition = (SbkPage) position;
        SbkTypesettingContext ctx = this.getLastContext();
        assert ctx != null;
        return ctx.toOffset(sbkPosition.getChapterIndex(), sbkPosition.getParagraphIndex(), sbkPosition.getCharIndex());
    }

    @Override
    public RenderKey pageAt(long percent)
    {
        // The value is passed on unchanged as the offset of a pending result that starts at
        // chapter 0.
        return this.createPageAt(percent);
    }

    public SbkPendingResult createPageAt(long offset)
    {
        Logger2.get().assertTrue(canAccess());
        SbkTypesettingContext ctx = this.getLastContext();
        // The result stays pending until the scheduler or validatePosition lays it out.
        return new SbkPendingResult(ctx, 0L, 0L, 0L, offset);
    }

    @Override
    public RenderKey getPageAtAnchor(Anchor position)
    {
        Logger2.get().assertTrue(canAccess());
        SbkTypesettingContext ctx = this.getLastContext();
        SbkPage sbkPosition = (SbkPage) position;
        assert sbkPosition != null;
        // The anchor's character index is kept, and the offset is 0.
        return new SbkPendingResult(ctx, sbkPosition.getChapterIndex(), sbkPosition.getParagraphIndex(), sbkPosition.getCharIndex(), 0L);
    }

    public SbkLayoutBase getPreviousPage(RenderKey key)
    {
        Logger2.get().assertTrue(canAccess());
        return (SbkLayoutBase) this.getAdjacentPage(key, -1);
    }

    @Override
    public RenderKey relayoutPage(RenderKey position)
    {
        Logger2.get().assertTrue(canAccess());
        assert position != null && position.isValid();
        // Zero segments re-anchors the page on the newest context without moving it.
        return position instanceof SbkPendingResult ? this.getAdjacentPage((SbkPendingResult) position, 0) : null;
    }

    @Override
    public RenderKey nextPage(RenderKey key)
    {
        return this.getNextPage(key);
    }

    public SbkLayoutBase getNextPage(RenderKey key)
    {
        Logger2.get().assertTrue(canAccess());
        return (SbkLayoutBase) this.getAdjacentPage(key, 1);
    }

    @Override
    public RenderKey previousPage(RenderKey key)
    {
        return this.getPreviousPage(key);
    }

    /**
     * Builds a pending result that lies segments pages away from the given one, on the newest
     * context. It is allowed when the given page is resolved or already on that context, or when
     * validatePosition can still lay it out; otherwise, and for other key types, null is returned.
     */
    @Override
    public RenderKey getAdjacentPage(RenderKey position, int segments)
    {
        Logger2.get().assertTrue(canAccess());
        assert position != null && position.isValid();

        SbkTypesettingContext ctx = this.getLastContext();
        if (position instanceof SbkPendingResult)
        {
            SbkPendingResult sectionPage = (SbkPendingResult) position;
            SbkTypesettingContext pctx = sectionPage.getContext();
            return (sectionPage.isResolved() || pctx == ctx || this.validatePosition((DocumentPosition) sectionPage)) ? new SbkPendingResult(ctx, sectionPage, segments) : null;
        }
        else
        {
            return null;
        }
    }

    @Override
    public boolean isFirstPage(RenderKey op)
    {
        Logger2.get().assertTrue(canAccess());
        if (op instanceof SbkPendingResult)
        {
            SbkPendingResult ssp = (SbkPendingResult) op;
            if (ssp.isResolved())
            {
                // A resolved page is first when it is in chapter 0 and has page index 0 in its own
                // context.
                return ssp.getStartResult().getChapterIndex() == 0L && this.getPageIndex(ssp) == 0L;
            }
            else
            {
                // An unresolved page is validated first, which lays it out while its context is
                // active, and the check is then repeated.
                return this.validatePosition((DocumentPosition) ssp) && ssp.isComplete() && this.isFirstPage(ssp);
            }
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean isLastPage(RenderKey op)
    {
        Logger2.get().assertTrue(canAccess());
        if (op instanceof SbkPendingResult)
        {
            SbkPendingResult ssp = (SbkPendingResult) op;
            if (ssp.isResolved())
            {
                long iChapter = ssp.getStartResult().getChapterIndex();
                // A resolved page is last when it is in the last chapter and its page index is
                // that chapter's length in its own context minus one.
                return iChapter == (long) (this.getChapterCount() - 1) && this.getPageIndex(ssp) == ssp.getContext().chapterLength(iChapter) - 1L;
            }
            else
            {
                return this.validatePosition((DocumentPosition) ssp) && ssp.isComplete() && this.isLastPage(ssp);
            }
        }
        else
        {
            return false;
        }
    }
}
