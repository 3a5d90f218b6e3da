/*
 * Writes a minimal two-page PDF by hand and checks that LayoutDocument opens it through the PDF
 * engine, reports page sizes and text, renders into a bitmap, and restores a saved page from JSON.
 * It also checks that a non-PDF fails to open, that a plain path with a hash opens, and that a
 * timed wait on an unlaid range gives up. open() starts the reader environment, installs the
 * engine when none exists, and blocks on the Events latch until the asynchronous open reports load
 * or error.
 */
package com.evlerio.reader.domain.document.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.evlerio.reader.DkReaderEnv;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.domain.document.Document;
import com.evlerio.reader.domain.document.DocumentHandle;
import com.evlerio.reader.domain.document.Section;
import com.evlerio.reader.domain.document.TimedWaits;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutDocumentTest {
    /** A two-page PDF with one line of text on each page, written with a correct xref table. */
    public static File pdf() throws Exception {
        String[] pages = {"Page one: the harbour at dawn.", "Page two: the lighthouse."};
        List<String> objects = new ArrayList<>();
        // Objects get numbers from 1 in list order: 1 catalog, 2 page tree, 3 and 4 the first page
        // and its stream, 5 and 6 the second, 7 the font.
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R 5 0 R] /Count 2 /MediaBox [0 0 300 400] >>");
        for (int i = 0; i < pages.length; i++) {
            // content = 4 + 2i gives streams 4 and 6, each just after its Page object (3 and 5),
            // matching Kids [3 0 R 5 0 R].
            int content = 4 + i * 2;
            objects.add("<< /Type /Page /Parent 2 0 R /Contents " + content + " 0 R /Resources << /Font << /F1 7 0 R >> >> >>");
            String stream = "BT /F1 12 Tf 20 360 Td (" + pages[i] + ") Tj ET";
            // /Length counts characters; ISO-8859-1 writes one byte per character, so this equals
            // the stream's byte length.
            objects.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        }
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            // Each object's byte offset is taken before writing it, because the xref table must
            // point at the "n 0 obj" line.
            offsets.add(out.size());
            out.write(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        int xref = out.size();
        // Entry 0 is the free-list head, so the table has objects + 1 = 8 entries.
        StringBuilder sb = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        // Every entry is exactly 20 bytes: a 10-digit offset, space, 5-digit generation, space,
        // "n", space, newline.
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        File file = File.createTempFile("book", ".pdf");
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    /**
     * The latch is released once, by either onLoaded or onError; loaded tells the two apart.
     */
    static final class Events implements DocumentHandle {
        final CountDownLatch done = new CountDownLatch(1);
        boolean loaded;
        public void onPageUpdate(Document d, Section s) { }
        public void onLoaded(Document d) { loaded = true; done.countDown(); }
        public void onError(Document d) { done.countDown(); }
        public void onCancel(Document d) { }
        public void onPageLoaded(Document d) { }
        public void onPageDrawn(Document d) { }
        public void onPageReleased(Document d) { }
    }

    private static LayoutDocument open(String uri) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DkReaderEnv.startup(app, "test");
        PdfEngine engine = null;
        try {
            engine = PdfEngine.getInstance();
        } catch (AssertionError notYet) {
            engine = null;
        }
        if (engine == null) PdfEngine.install(app, ReaderEnv.get());
        TypesettingResult result = new TypesettingResult();
        result.uri = uri;
        LayoutDocument doc = new LayoutDocument(null);
        Events events = new Events();
        doc.setDocumentListener(events);
        doc.open(result);
        // The open is asynchronous; 20 seconds bounds the wait so a hang fails the test.
        assertTrue(events.done.await(20, TimeUnit.SECONDS));
        // isOpen must agree with what the listener reported.
        assertEquals(events.loaded, doc.isOpen());
        return doc;
    }

    @Test
    public void opensFixedPagesDrawsThemCroppedAndReopensAtTheSavedPage() throws Exception {
        File file = pdf();
        LayoutDocument doc = open(file.toURI().toString());
        assertEquals(2, doc.getPageCount());
        // The size comes from the MediaBox on the page tree, which both pages inherit: 300 by 400.
        assertEquals(300f, doc.getPageWidth(1), 0f);
        assertEquals(400f, doc.getPageHeight(1), 0f);
        assertEquals("Page one: the harbour at dawn.", doc.getPageText(0));
        assertEquals("Page two: the lighthouse.", doc.getPageText(1));
        assertEquals(doc.getPage(0).end(), doc.getPage(1).start());
        assertFalse(doc.getPage(2).isValid());

        Bitmap bitmap = Bitmap.createBitmap(150, 200, Bitmap.Config.ARGB_8888);
        // Renders the second page into a bitmap half the page size, passing a crop rectangle of
        // 0.05 on each side.
        assertTrue(doc.renderPage(1, bitmap, new RectF(0.05f, 0.05f, 0.05f, 0.05f)));
        // Page 2 is past the last page, so rendering reports false.
        assertFalse(doc.renderPage(2, bitmap, null));

        JSONObject saved = new JSONObject(doc.getPage(1).start().toJson().toString());
        doc.close();
        // A new document on the same file must map the saved position back to page 1.
        LayoutDocument again = open(file.toURI().toString());
        assertEquals(1, again.getPageIndex(FlowPosition.fromJson(saved)));
        again.close();
    }

    @Test
    public void aFileThatIsNoPdfFailsToOpen() throws Exception {
        File file = File.createTempFile("notes", ".pdf");
        Files.write(file.toPath(), "just words".getBytes(StandardCharsets.UTF_8));
        LayoutDocument doc = open(file.toURI().toString());
        assertFalse(doc.isOpen());
        // A failed open leaves the document closed and the page count at -1.
        assertEquals(-1, doc.getPageCount());
    }

    /** The shelf gives a PDF by its plain path; a hash in the file name still opens it. */
    @Test
    public void aPdfWhoseFileNameHasAHashOpensFromItsPlainPath() throws Exception {
        File file = pdf();
        File named = new File(file.getParentFile(), "Harbour #2 " + file.getName());
        assertTrue(file.renameTo(named));
        // A plain path, where a URI parser would read "#2 ..." as a fragment.
        LayoutDocument doc = open(named.getPath());
        assertEquals(2, doc.getPageCount());
        doc.close();
    }

    /** A timed wait on a range its running session has not laid out gives up once the time has passed. */
    @Test
    public void aTimedWaitOnAnUnresolvedRangeReturnsAfterItsTimeout() throws Exception {
        // With no permits and isFinished always false, the session never lays out the range.
        LayoutSession session = new LayoutSession(null, null, new Semaphore(0)) {
            @Override public boolean isFinished() { return false; }
        };
        LazyFlowRange range = new LazyFlowRange(session, 0, 0, 0, true, 0);
        // A timely false passes; null means the wait was still blocked after five seconds.
        Boolean resolved = TimedWaits.resultWithinFiveSeconds(() -> range.awaitReadyTimeout(100));
        session.cancel();
        assertNotNull(resolved);
        assertFalse(resolved);
    }
}
