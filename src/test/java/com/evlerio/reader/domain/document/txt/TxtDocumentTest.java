/*
 * Robolectric tests for TxtDocument on a generated Chinese text of three headed chapters. open()
 * builds the document with an in-memory cache store, starts parsing and waits for it to finish or
 * fail. The tests check chapter splitting in UTF-8 and GBK, a preface before the first heading,
 * pagination, saved positions, and searches, including two that are asked for at once.
 */
package com.evlerio.reader.domain.document.txt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.SearchResult;
import com.evlerio.reader.domain.document.Section;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TxtDocumentTest {
    private static final String[] TITLES = {"第一章 雨夜", "第二章 远行", "第三章 归来"};

    private static String book() {
        StringBuilder sb = new StringBuilder();
        // Each heading is followed by twelve lines, and every line ends in a newline.
        for (int c = 0; c < TITLES.length; c++) {
            sb.append(TITLES[c]).append('\n');
            for (int p = 0; p < 12; p++) {
                sb.append("这是第").append(c + 1).append("章的第").append(p + 1).append("段，雨一直下着，他走在长长的街上。\n");
            }
        }
        // The closing line is both the last line of the text and the only place 灯塔 appears, which
        // the last-page and search checks rely on.
        sb.append("灯塔在最后一段。\n");
        return sb.toString();
    }

    /** Keeps layouts and TOCs in memory, as the shelf's cache would. */
    static final class MemoryStore implements TxtCacheStore {
        final Map<Object, int[][]> layouts = new HashMap<>();
        TxtContentEntryData[] toc;
        /**
         * Layouts are keyed by the LayoutData object passed in.
         */
        public void saveLayout(TxtParser parser, LayoutData data, int[][] layout) { layouts.put(data, layout); }
        public void saveToc(TxtParser parser, TxtContentEntryData[] entries) { toc = entries; }
        public TxtContentEntryData[] loadToc(TxtParser parser) { return toc; }
        public int[][] loadLayout(TxtParser parser, LayoutData data) { return layouts.get(data); }
    }

    /**
     * Counts down once, on either finish or failure; failed records which one it was.
     */
    static final class Events implements TxtChapterListener {
        final List<Section> sections = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        boolean failed;
        public void onSectionParsed(Document d, Section s) { sections.add(s); }
        public void onDocumentLoaded(Document d) { }
        public void onParseFinished(Document d) { done.countDown(); }
        public void onParseFailed(Document d) { failed = true; done.countDown(); }
        public void onChapterStart(Document d) { }
        public void onChapterEnd(Document d) { }
        public void onChapterChanged(Document d) { }
    }

    private static TxtDocument open(File file, TxtCacheStore store, Events events) throws Exception {
        TxtDocument doc = new TxtDocument(7L, store);
        TxtDocumentInfo info = new TxtDocumentInfo();
        info.uri = file.toURI().toString();
        doc.setDocumentInfo(info);
        doc.setListener(events);
        doc.open();
        assertTrue(events.done.await(20, TimeUnit.SECONDS));
        return doc;
    }

    private static File write(String text, String charset) throws Exception {
        File f = File.createTempFile("book", ".txt");
        Files.write(f.toPath(), text.getBytes(Charset.forName(charset)));
        return f;
    }

    @Test
    public void opensPagesAndReopensAtTheSavedPosition() throws Exception {
        File file = write(book(), "UTF-8");
        Events events = new Events();
        TxtDocument doc = open(file, new MemoryStore(), events);

        // Each heading yields one onSectionParsed call.
        assertEquals(3, events.sections.size());
        Navigator toc = doc.getTableOfContents();
        assertEquals(3, toc.getSectionCount());
        assertEquals(TITLES[1], ((TxtChapter) toc.getSections()[1]).getTitle());

        int count = doc.getPageCount();
        assertTrue(count > 3);
        assertTrue(doc.getText(doc.getPage(0)).startsWith(TITLES[0]));
        PagePosition next = doc.getPage(1);
        // Consecutive pages share a boundary, and getPageIndex maps each page start back to its
        // index.
        assertEquals(doc.getPage(0).getEnd(), next.getStart());
        assertEquals(1, doc.getPageIndex(next.getStart()));
        assertEquals(0, doc.getPageIndex(doc.getPage(0).getStart()));
        // The last page ends with the closing line, so no text after the last chapter is dropped.
        assertTrue(doc.getText(doc.getPage(count - 1)).endsWith("灯塔在最后一段。\n"));
        // An index equal to the count is one past the end and gives an invalid position.
        assertFalse(doc.getPage(count).isValid());

        PagePosition third = doc.getPage(2);
        // The chapter is looked up by the page's end position.
        Section chapter = toc.findSection(third.getEnd());
        assertTrue(doc.getText(third).contains("第") && chapter instanceof TxtChapter);

        // An anchor saved from the first document and read back from JSON finds the same page in a
        // reopened document built with an empty store.
        JSONObject saved = new JSONObject(third.getStartAnchor().toJson().toString());
        doc.close();
        Events again = new Events();
        TxtDocument reopened = open(file, new MemoryStore(), again);
        assertEquals(2, reopened.getPageIndex(TxtPosition.fromJson(saved)));
        assertEquals(doc.getClass(), reopened.getClass());
        reopened.close();
    }

    @Test
    public void gbkTextSplitsIntoTheSameChaptersAsUtf8() throws Exception {
        // The same text in GBK must give the same three headings, so the encoding is worked out
        // from the bytes alone.
        File file = write(book(), "GBK");
        Events events = new Events();
        TxtDocument doc = open(file, new MemoryStore(), events);
        assertFalse(events.failed);
        assertEquals(3, doc.getTableOfContents().getSectionCount());
        for (int i = 0; i < TITLES.length; i++) {
            assertEquals(TITLES[i], ((TxtChapter) doc.getTableOfContents().getSections()[i]).getTitle());
        }
        doc.close();
    }

    @Test
    public void textBeforeTheFirstHeadingIsItsOwnChapter() throws Exception {
        // A line before the first heading becomes a chapter of its own, titled with that line and
        // starting at offset 0, which makes four chapters.
        File file = write("前言几句话。\n" + book(), "UTF-8");
        Events events = new Events();
        TxtDocument doc = open(file, new MemoryStore(), events);
        Section[] sections = doc.getTableOfContents().getSections();
        assertEquals(4, sections.length);
        assertEquals("前言几句话。", ((TxtChapter) sections[0]).getTitle());
        assertEquals(0, ((TxtPosition) sections[0].getStartPosition()).getOffset());
        doc.close();
    }

    @Test
    public void searchFindsHitsFromTheAnchorAndSaysWhenThereAreNone() throws Exception {
        File file = write(book(), "UTF-8");
        TxtDocument doc = open(file, new MemoryStore(), new Events());
        final AtomicReference<SearchResult[]> hits = new AtomicReference<>();
        final CountDownLatch found = new CountDownLatch(1);
        // The search starts from offset 0 and answers through the callback, which the latch waits
        // for.
        doc.findText(TxtDocument.createAnchor(0), "远行", 5, r -> { hits.set(r); found.countDown(); });
        assertTrue(found.await(20, TimeUnit.SECONDS));
        // 远行 occurs only in the second heading, so there is exactly one hit, at that heading's
        // character index in the text.
        assertEquals(1, hits.get().length);
        SearchResult hit = hits.get()[0];
        // matchStart and matchEnd index into the snippet, not into the book.
        assertEquals("远行", hit.snippet.substring(hit.matchStart, hit.matchEnd));
        assertEquals(book().indexOf("远行"), ((PagePosition) hit.range).getStart().getOffset());
        // The hit falls on the page that holds the second heading.
        assertEquals(doc.getPageIndex(((PagePosition) hit.range).getStart()), doc.getPageIndex(TxtDocument.createAnchor(book().indexOf(TITLES[1]))));

        final CountDownLatch none = new CountDownLatch(1);
        doc.findText(TxtDocument.createAnchor(0), "飞船", 5, r -> { hits.set(r); none.countDown(); });
        assertTrue(none.await(20, TimeUnit.SECONDS));
        // No match gives an empty array, not null.
        assertEquals(0, hits.get().length);
        doc.close();
    }

    /** A search asked for before the one before it is done: each caller gets its own hits. */
    @Test
    public void twoSearchesAskedTogetherEachGetTheirOwnHits() throws Exception {
        File file = write(book(), "UTF-8");
        TxtDocument doc = open(file, new MemoryStore(), new Events());
        // The two callbacks use separate holders, so each assertion below sees only its own
        // search's hits.
        final AtomicReference<SearchResult[]> first = new AtomicReference<>();
        final AtomicReference<SearchResult[]> second = new AtomicReference<>();
        final CountDownLatch both = new CountDownLatch(2);
        // Holding the document's lock keeps the first search from reporting before the second is asked for.
        synchronized (doc) {
            doc.findText(TxtDocument.createAnchor(0), "远行", 5, r -> { first.set(r); both.countDown(); });
            doc.findText(TxtDocument.createAnchor(0), "灯塔", 5, r -> { second.set(r); both.countDown(); });
        }
        assertTrue(both.await(20, TimeUnit.SECONDS));
        // Each first hit lies at its own query's offset: 远行 in the second heading and 灯塔 in the
        // closing line.
        assertEquals(book().indexOf("远行"), ((PagePosition) first.get()[0].range).getStart().getOffset());
        assertEquals(book().indexOf("灯塔"), ((PagePosition) second.get()[0].range).getStart().getOffset());
        doc.close();
    }
}
