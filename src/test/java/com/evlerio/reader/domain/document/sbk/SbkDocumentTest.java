/*
 * Checks SbkDocument, a paged document built from SbkBookData whose chapters hold pictures, by
 * opening it over an in-memory SbkSource and polling until its background work ends. open()
 * registers a PageProvider that records ready layouts, loads the data and waits for isReady.
 * tearDown closes the document and waits for shutdown. Pages are read back as SbkPage start
 * anchors through start(). The Source saves layouts under content hash plus settings JSON, so a
 * later opening with equal settings can take a saved layout instead of laying out again.
 */
package com.evlerio.reader.domain.document.sbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.evlerio.reader.domain.document.ChapterNode;
import com.evlerio.reader.domain.document.DocumentBase;
import com.evlerio.reader.domain.document.PageLayout;
import com.evlerio.reader.domain.document.PageProvider;
import com.evlerio.reader.domain.document.RenderKey;
import com.evlerio.reader.domain.document.TimedWaits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SbkDocumentTest {
    /** One picture per paragraph. */
    private static SbkDrawable[] pictures(int count) {
        // Every picture reports 540 by 800 and draws successfully, so all pictures are alike and
        // pages differ only by which picture they hold.
        SbkDrawable[] items = new SbkDrawable[count];
        for (int i = 0; i < count; i++) {
            items[i] = new SbkDrawable() {
                @Override public boolean draw(Canvas canvas, Rect bounds) { return true; }
                @Override public int getWidth() { return 540; }
                @Override public int getHeight() { return 800; }
            };
        }
        return items;
    }

    /** Three chapters; the second is not downloaded yet unless given. */
    private static SbkBookData book(boolean secondDownloaded) {
        // Chapters hold 2, 2 and 3 pictures. With the second chapter not downloaded (empty second
        // argument, null pictures) it counts as one page, so the book pages as 2 + 1 + 3 = 6, the
        // total length asserted later; with it downloaded the count is 7.
        return new SbkBookData(new SbkChapterIndex(
                new SbkChapter("Rain", "d1", pictures(2)),
                new SbkChapter("Harbour", secondDownloaded ? "d2" : "", secondDownloaded ? pictures(2) : null),
                new SbkChapter("Lighthouse", "d3", pictures(3))));
    }

    /** Keeps saved layouts by content hash. */
    private static class Source implements SbkSource {
        /**
         * Keyed by hash followed by settings.toJson(), so the same content under different page
         * settings keeps separate entries.
         */
        final Map<String, long[][]> layouts = new HashMap<>();
        /**
         * Counts loadLayout calls that found a saved layout; volatile so the test thread sees
         * increments made under the lock by whichever thread calls loadLayout.
         */
        volatile int reused = 0;

        /**
         * Returns the previous data unchanged, so only the data given to load() matters.
         */
        @Override public SbkBookData loadBookData(SbkDocument document, SbkBookData previous) { return previous; }
        /**
         * A null lookup leaves reused unchanged; each hit adds one.
         */
        @Override public synchronized long[][] loadLayout(SbkDocument document, String hash, SbkLayoutSettings settings) {
            long[][] offsets = layouts.get(hash + settings.toJson());
            reused += offsets == null ? 0 : 1;
            return offsets;
        }
        /**
         * Synchronized like saveLayout so the polling loop reads the map size under the same lock
         * the writer holds.
         */
        synchronized int saved() { return layouts.size(); }

        @Override public synchronized void saveLayout(SbkDocument document, String hash, SbkLayoutSettings settings, long[][] offsets) { layouts.put(hash + settings.toJson(), offsets); }
    }

    /**
     * Filled by the observer, which adds under a lock on this list.
     */
    private final List<PageLayout> ready = new ArrayList<>();
    private SbkDocument document;

    /**
     * The observer is added before load so layouts produced while loading are recorded; the field
     * keeps the document for tearDown.
     */
    private SbkDocument open(Source source, SbkBookData data) throws Exception {
        document = new SbkDocument(source);
        document.addObserver(new PageProvider() {
            @Override public void onPageLayoutReady(DocumentBase observee, PageLayout layout) { synchronized (ready) { ready.add(layout); } }
            @Override public void onPageLayoutReleased(DocumentBase observee, PageLayout layout) { }
        });
        document.load(data);
        // Up to 2000 rounds of 10 ms, about 20 seconds, then the assert turns a hang into a
        // failure.
        for (int i = 0; i < 2000 && !document.isReady(); i++) Thread.sleep(10);
        assertTrue(document.isReady());
        return document;
    }

    /** Where the page starts, once the reader asked for it to be laid out. */
    private SbkPage start(RenderKey page) {
        // A key must be a valid position and complete before its start anchor is read.
        assertTrue(document.isValidPosition(page));
        assertTrue(page.isComplete());
        return (SbkPage) page.getStartAnchor();
    }

    @After
    public void tearDown() throws Exception {
        // Null when a test failed before opening; also called in the middle of a test to close a
        // first opening before a second.
        if (document != null) {
            document.close();
            for (int i = 0; i < 2000 && !document.isShutDown(); i++) Thread.sleep(10);
            assertTrue(document.isShutDown());
        }
    }

    /** A serial opens at its first page; pages run a picture each across chapters, a chapter not downloaded is one page, and the contents lead to chapters. */
    @Test
    public void opensAndPagesAcrossChaptersWithOneNotDownloaded() throws Exception {
        // With book(false), Harbour is pending while Rain and Lighthouse are not.
        open(new Source(), book(false));
        assertEquals(3, document.getChapterCount());
        assertTrue(document.isChapterPending(1));
        assertFalse(document.isChapterPending(2));

        // The first page shows picture 0 of chapter 0 and ends where picture 1 begins.
        RenderKey first = document.getPageAtAnchor(SbkDocument.create(0, 0, 0));
        PageLayout layout = document.createPageLayout(first, null);
        assertEquals(new SbkPage(0, 0, 0), start(first));
        assertEquals(new SbkPage(0, 1, 0), first.getEndAnchor());
        // The layout finishes in the background; its arrival in ready shows it was reported.
        for (int i = 0; i < 2000 && !ready.contains(layout); i++) Thread.sleep(10);
        assertTrue(ready.contains(layout));
        assertTrue(document.isFirstPage(first));
        // Two pages on, asked for before the page between is laid out, counts from the first page.
        assertEquals(new SbkPage(1, 0, 0), start(document.getNextPage(document.getNextPage(first))));

        // Five steps from the first page: Rain's second picture, the single Harbour page, then
        // Lighthouse's three pictures, so index 3 is (2, 1, 0) and the fifth is the last page.
        List<SbkPage> starts = new ArrayList<>();
        RenderKey page = first;
        for (int i = 0; i < 5; i++) {
            page = document.getNextPage(page);
            starts.add(start(page));
        }
        assertEquals(new SbkPage(0, 1, 0), starts.get(0));
        assertEquals(new SbkPage(1, 0, 0), starts.get(1));
        assertEquals(new SbkPage(2, 0, 0), starts.get(2));
        assertEquals(new SbkPage(2, 2, 0), starts.get(4));
        assertTrue(document.isLastPage(page));
        assertFalse(document.isLastPage(document.getPreviousPage(page)));
        // One step past the last page yields an empty key anchored at chapter 3, one past the last
        // chapter index.
        RenderKey past = document.getNextPage(page);
        assertEquals(new SbkPage(3, 0, 0), start(past));
        assertTrue(past.isEmpty());

        // Sections index by chapter; a page inside Lighthouse maps back to Lighthouse's node, and
        // its start anchor leads to the chapter's first page.
        ChapterNode lighthouse = (ChapterNode) document.getTableOfContents().getSections()[2];
        assertEquals("Lighthouse", lighthouse.getTitle());
        assertEquals(lighthouse, document.getTableOfContents().findSection(starts.get(3)));
        assertEquals(new SbkPage(2, 0, 0), start(document.getPageAtAnchor(lighthouse.getStart())));
    }

    /**
     * Opens the page at the anchor and returns where the page after it starts.
     */
    private SbkPage next(SbkPage at) {
        return start(document.getNextPage(document.getPageAtAnchor(at)));
    }

    /** A chapter that comes down after opening is laid out in its pages, and paging runs through them. */
    @Test
    public void aChapterDownloadedWhileOpenGetsItsPages() throws Exception {
        open(new Source(), book(false));
        // Before the download Harbour is one page, so the page after its start is Lighthouse.
        assertEquals(new SbkPage(1, 0, 0), next(new SbkPage(0, 1, 0)));
        assertEquals(new SbkPage(2, 0, 0), next(new SbkPage(1, 0, 0)));

        // Loading the book again with Harbour present starts layout of that chapter;
        // hasPendingLayout clears once it is done.
        document.load(book(true));
        for (int i = 0; i < 2000 && document.hasPendingLayout(); i++) Thread.sleep(10);
        assertFalse(document.hasPendingLayout());
        assertFalse(document.isChapterPending(1));
        // Harbour now has two pages, and the page after its second leads into Lighthouse.
        assertEquals(new SbkPage(1, 1, 0), next(new SbkPage(1, 0, 0)));
        assertEquals(new SbkPage(2, 0, 0), next(new SbkPage(1, 1, 0)));
    }

    /** With page settings given, the whole book is laid out in the background and saved; the next opening with them takes the saved layout. */
    @Test
    public void backgroundLayoutIsSavedAndTakenAgain() throws Exception {
        // One Source across both openings carries the saved layout from the first to the second.
        Source source = new Source();
        open(source, book(false));
        SbkLayoutSettings settings = new SbkLayoutSettings();
        settings.width = 1080;
        settings.height = 1920;
        // Giving page settings starts the whole-book layout, which ends in one saveLayout call.
        document.setLayoutSettings(settings);
        for (int i = 0; i < 2000 && source.saved() == 0; i++) Thread.sleep(10);
        assertEquals(1, source.saved());
        assertTrue(document.isLayoutDone());
        assertEquals(6, document.getTotalLength());
        // Nothing was saved before, so the first opening found no layout to reuse.
        assertEquals(0, source.reused);
        // Closes the first document so the second opening shares only the Source with it.
        tearDown();

        open(source, book(false));
        // A copy, not the same object: the saved layout is found because the Source key compares
        // the toJson text.
        document.setLayoutSettings(new SbkLayoutSettings(settings));
        for (int i = 0; i < 2000 && !document.isLayoutDone(); i++) Thread.sleep(10);
        assertEquals(1, source.reused);
        assertEquals(6, document.getTotalLength());
        // Offsets count from 0: Rain 0 and 1, Harbour 2, Lighthouse 3, 4 and 5, so Lighthouse's
        // second picture is at 4.
        assertEquals(4, document.getPageOffset(document.getPageAtAnchor(new SbkPage(2, 1, 0))));
    }

    /** A timed wait on a page the running layout has not reached gives up once the time has passed. */
    @Test
    public void aTimedWaitOnAPendingPageReturnsAfterItsTimeout() throws Exception {
        open(new Source(), book(false));
        // Built by hand rather than by a layout run, so nothing marks it ready before the 100 ms
        // wait ends.
        SbkPendingResult page = new SbkPendingResult(new SbkTypesettingContext(document, null, null, null), 0, 0, 0, 0);
        // The outer limit keeps a wait that never returns from hanging the run; the inner 100 ms
        // wait is expected to end with false.
        Boolean resolved = TimedWaits.resultWithinFiveSeconds(() -> page.awaitReady(100));
        assertNotNull(resolved);
        assertFalse(resolved);
    }
}
