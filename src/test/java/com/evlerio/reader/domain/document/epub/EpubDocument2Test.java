/*
 * Builds a small three-chapter EPUB in a temp file and checks that EpubDocument2 exposes its
 * chapters, nested table of contents, pages, in-book links and saved positions. It also checks
 * that an annotation from an older revision is relocated, that a path containing a hash opens, and
 * that a timed layout wait gives up. setUp starts the reader environment, initialises the EPUB
 * kernel when it has none, and opens a fresh copy of the book before each test. The last test
 * ignores that book and builds its own never-ready typesetting context.
 */
package com.evlerio.reader.domain.document.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlerio.reader.DkReaderEnv;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.document.AnnotationEntry;
import com.evlerio.reader.domain.document.ChapterNode;
import com.evlerio.reader.domain.document.Navigator;
import com.evlerio.reader.domain.document.PageSelection;
import com.evlerio.reader.domain.document.TimedWaits;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpubDocument2Test {
    /**
     * Writes one UTF-8 entry; closeEntry ends it so the next putNextEntry starts a separate entry.
     */
    private static void put(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    /**
     * The title is repeated as the h1, so a chapter's extracted text begins with its title, which
     * the page test relies on ("The Road\nParagraph 1 of").
     */
    private static String chapter(String title, String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    /** Three chapters, a nav TOC with a nested entry, and a link from chapter 1 to a section of chapter 3. */
    public static File epub() throws Exception {
        // Each call makes a new temp file, so no two documents share one book file.
        File file = File.createTempFile("book", ".epub");
        StringBuilder longText = new StringBuilder();
        // Forty paragraphs make chapter two long enough to fill more than two pages, which the
        // page assertions need.
        for (int i = 0; i < 40; i++) longText.append("<p>Paragraph ").append(i + 1).append(" of the long road north, where the rain never stops.</p>");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            put(zip, "mimetype", "application/epub+zip");
            // The container points at OEBPS/content.opf, so every href in the package and nav is
            // relative to OEBPS.
            put(zip, "META-INF/container.xml", "<container><rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            // Spine order c1, c2, c3 gives chapters the indices 0, 1 and 2; the metadata date
            // becomes the revision that relocated anchors report.
            put(zip, "OEBPS/content.opf", "<package><metadata><dc:title>Three Roads</dc:title><dc:creator>Ann Walker</dc:creator><dc:date>2021-05-01</dc:date></metadata><manifest>"
                    + "<item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>"
                    + "<item id=\"c1\" href=\"text/one.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "<item id=\"c2\" href=\"text/two.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "<item id=\"c3\" href=\"text/three.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "</manifest><spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/><itemref idref=\"c3\"/></spine></package>");
            // The third entry holds a nested list, giving "The End" one sub-chapter that targets
            // the inn id.
            put(zip, "OEBPS/nav.xhtml", "<html><body><nav epub:type=\"toc\"><ol>"
                    + "<li><a href=\"text/one.xhtml\">The Start</a></li>"
                    + "<li><a href=\"text/two.xhtml\">The Road</a></li>"
                    + "<li><a href=\"text/three.xhtml\">The End</a><ol><li><a href=\"text/three.xhtml#inn\">At the Inn</a></li></ol></li>"
                    + "</ol></nav></body></html>");
            // The link is relative to text/, so it points at text/three.xhtml#inn.
            put(zip, "OEBPS/text/one.xhtml", chapter("The Start", "<p>It began at the <a href=\"three.xhtml#inn\">inn</a> by the river.</p>"));
            put(zip, "OEBPS/text/two.xhtml", chapter("The Road", longText.toString()));
            // The paragraph with id inn holds the quote used by the annotation test, after the 21
            // characters "The inn was warm and ".
            put(zip, "OEBPS/text/three.xhtml", chapter("The End", "<p>Home at last.</p><p id=\"inn\">The inn was warm and the fire burned late into the night, long after the last guest slept.</p>"));
        }
        return file;
    }

    private EpubDocument2 document;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DkReaderEnv.startup(app, "test");
        // getInstance throws AssertionError before the kernel exists; catching it lets setUp
        // initialise the kernel only when there is none.
        EpubKernel kernel = null;
        try {
            kernel = EpubKernel.getInstance();
        } catch (AssertionError notYet) {
            kernel = null;
        }
        if (kernel == null) EpubKernel.init(app, ReaderEnv.get());
        BookConfig config = new BookConfig();
        config.uri = epub().toURI().toString();
        document = new EpubDocument2(config);
        assertTrue(document.open());
    }

    @Test
    public void opensChaptersTocPagesLinksAndReopensAtTheSavedPosition() throws Exception {
        assertEquals(3, document.getChapterCount());
        assertEquals("Three Roads", document.title);

        Navigator toc = document.getTableOfContents();
        assertEquals(3, toc.getSectionCount());
        // Sections are the top-level TOC entries in order, so index 2 is the third chapter.
        ChapterNode end = (ChapterNode) toc.getSections()[2];
        assertEquals("The End", end.getTitle());
        assertEquals("At the Inn", ((ChapterNode) end.getSubChapters()[0]).getTitle());

        // Page counts and indices are per chapter; chapter 1 is the long one.
        long pages = document.getPageCount(1);
        assertTrue(pages > 2);
        EpubRange first = document.getPage(1, 0);
        EpubRange second = document.getPage(1, 1);
        // Adjacent pages share a boundary: page 0 ends on the anchor where page 1 starts.
        assertEquals(first.getEndAnchor(), second.getStartAnchor());
        assertTrue(document.getText(first).startsWith("The Road\nParagraph 1 of"));
        assertEquals(1, document.getPageIndex(second.getStartAnchor()));
        // An index equal to the page count is one past the end and yields an invalid range.
        assertFalse(document.getPage(1, pages).isValid());
        assertEquals("The Road", ((ChapterNode) toc.findSection(second.getStartAnchor())).getTitle());
        // An anchor three units into the inn paragraph (resolveLink gives its start as (2, 2, 0))
        // maps to the nested entry, not to its parent.
        assertEquals("At the Inn", ((ChapterNode) toc.findSection(EpubDocument2.createAnchor(2, 2, 3))).getTitle());

        // The path is relative to the package folder and the fragment is the element id; the
        // result is an anchor at the start of that element.
        EpubAnchor inn = document.resolveLink("text/three.xhtml", "inn");
        assertEquals(EpubDocument2.createAnchor(2, 2, 0), inn);
        assertTrue(document.getText(document.getPage(inn.getChapterIndex(), document.getPageIndex(inn))).contains("The inn was warm and"));
        assertNull(document.resolveLink("http://example.org/x.html", ""));

        // Round-trips the anchor through JSON text, as a stored reading position is, before the
        // document is closed and reopened.
        JSONObject saved = new JSONObject(second.getStartAnchor().toJson().toString());
        document.close();
        assertTrue(document.open());
        assertEquals(1, document.getPageIndex(EpubAnchor.fromJson(saved)));
    }

    @Test
    public void aNoteFromAnOlderRevisionMovesToWhereItsTextNowIs() {
        final String quote = "the fire burned late into the night, long after";
        // The anchors carry an older revision and positions that do not hold the quote in the
        // current book, so the quote text must be used to find it again.
        final PageSelection[] range = {new EpubRange(new EpubAnchor(0, 1, 0, "2020-01-01", "c3", 0, "1.0"),
                new EpubAnchor(0, 1, quote.length(), "2020-01-01", "c3", quote.length(), "1.0"))};
        final String[] text = {quote};
        // The one-element arrays let the anonymous entry store what relocation passes to setRange
        // and setText, so the test can read the result afterwards.
        AnnotationEntry note = new AnnotationEntry() {
            @Override public PageSelection getRange() { return range[0]; }
            @Override public void setRange(PageSelection r) { range[0] = r; }
            @Override public String getText() { return text[0]; }
            @Override public void setText(String t) { text[0] = t; }
        };
        List<AnnotationEntry> notes = new ArrayList<>();
        notes.add(note);
        // Relocation runs on the kernel book behind the open document and reports true when the
        // note was placed.
        assertTrue(EpubBookHelper.relocateAnnotations(document.bookBase.getKernelBook(), notes));
        EpubRange moved = (EpubRange) note.getRange();
        // Offset 21 in chapter 2's inn paragraph is the length of "The inn was warm and ", the
        // text before the quote.
        assertEquals(EpubDocument2.createAnchor(2, 2, 21), moved.getStartAnchor());
        // The moved anchor takes the book's current revision from its metadata.
        assertEquals("2021-05-01", moved.getStartAnchor().getRevision());
        assertEquals(quote, note.getText());
    }

    /** The shelf gives a book by its plain path; a hash in the file name still opens it. */
    @Test
    public void aBookWhoseFileNameHasAHashOpensFromItsPlainPath() throws Exception {
        File file = epub();
        File named = new File(file.getParentFile(), "Road #1 " + file.getName());
        assertTrue(file.renameTo(named));
        BookConfig config = new BookConfig();
        // A plain path, not a URI; read as a URI, the '#' would start a fragment and cut off the
        // rest of the name.
        config.uri = named.getPath();
        EpubDocument2 book = new EpubDocument2(config);
        assertTrue(book.open());
        assertEquals(3, book.getChapterCount());
        book.close();
    }

    /** A timed wait on a chapter layout its running context has not typeset gives up once the time has passed. */
    @Test
    public void aTimedWaitOnAPendingLayoutReturnsAfterItsTimeout() throws Exception {
        // No semaphore permits and stubs that return nothing mean this context never typesets a
        // chapter, so the layout cannot become ready.
        EpubTypesettingContext context = new EpubTypesettingContext(null, null, new Semaphore(0)) {
            @Override public void prepare() { }
            @Override public EpubBookBase getLayoutContext() { return null; }
            @Override public EpubContentEntry openResource(String path, boolean forceLoad) { return null; }
            @Override public List getContentEntries() { return null; }
            @Override public List getMediaItems() { return null; }
        };
        EpubTextLayout layout = new EpubTextLayout(context, 0, 0, 0, 0);
        // awaitReady(100) should return false after about 100 ms; TimedWaits returns null if it is
        // still blocked after five seconds, which assertNotNull then catches.
        Boolean resolved = TimedWaits.resultWithinFiveSeconds(() -> layout.awaitReady(100));
        // Cancelling after the wait stops the context so it does not outlive the test.
        context.cancel();
        assertNotNull(resolved);
        assertFalse(resolved);
    }
}
