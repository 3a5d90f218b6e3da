/*
 * Plays read-along audio from the reading menu end to end. A small EPUB with a media overlay is
 * written into the app's files, imported through a bookshelf database and opened in the reader.
 * Once a PageView is ready, the reader controller gives the first chapter's overlay segments. Fake
 * media info is registered for the first segment's local proxy address so the shadow media player
 * can prepare it. A tap at the page's centre opens the menu, whose play button is pressed. The
 * test then checks that the audio service started, that player and controller report playing, that
 * the proxy serves the WAV bytes, and that a second press pauses.
 */
package com.evlerio.reader.ui.reading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.domain.audio.AudioPlayer;
import com.evlerio.reader.domain.audio.AudioPlayerService;
import com.evlerio.reader.domain.audio.AudioPlayerServiceTest;
import com.evlerio.reader.domain.bookshelf.BookshelfTestAccess;
import com.evlerio.reader.domain.document.DocAnnotation;
import com.evlerio.resources3.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ReadAlongTest {
    @After
    public void tearDown() {
        // The player instance is shared across the process; releasing it after each test keeps a
        // playing instance from carrying over into the next one.
        if (AudioPlayer.getInstance() != null) AudioPlayer.getInstance().release();
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws Exception {
        // Each entry must be opened, written and closed before the next putNextEntry.
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    /** An EPUB whose first chapter has a media overlay: each of its two paragraphs is read by half of audio/one.wav. */
    private static void epub(File file) throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            // The EPUB container format requires mimetype as the first entry, so it is written
            // before everything else.
            put(zip, "mimetype", "application/epub+zip".getBytes(StandardCharsets.UTF_8));
            put(zip, "META-INF/container.xml", "<container><rootfiles><rootfile full-path=\"OEBPS/content.opf\"/></rootfiles></container>".getBytes(StandardCharsets.UTF_8));
            put(zip, "OEBPS/content.opf", ("<package><metadata><dc:title>River Song</dc:title></metadata><manifest>"
                    + "<item id=\"one\" href=\"text/one.xhtml\" media-type=\"application/xhtml+xml\" media-overlay=\"one-smil\"/>"
                    + "<item id=\"two\" href=\"text/two.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "<item id=\"one-smil\" href=\"smil/one.smil\" media-type=\"application/smil+xml\"/>"
                    + "<item id=\"one-audio\" href=\"audio/one.wav\" media-type=\"audio/wav\"/>"
                    + "</manifest><spine><itemref idref=\"one\"/><itemref idref=\"two\"/></spine></package>").getBytes(StandardCharsets.UTF_8));
            put(zip, "OEBPS/text/one.xhtml", "<html><body><p id=\"t1\">The river ran under the old bridge.</p><p id=\"t2\">Nobody crossed it after dark.</p></body></html>".getBytes(StandardCharsets.UTF_8));
            put(zip, "OEBPS/text/two.xhtml", "<html><body><p>Morning came.</p></body></html>".getBytes(StandardCharsets.UTF_8));
            // The two clips split one second of one.wav at 0.5 s, and their times use three SMIL
            // clock forms (0s and 0.5s, 500ms, 0:00:01), all of which the overlay parser must
            // read.
            put(zip, "OEBPS/smil/one.smil", ("<smil><body><seq>"
                    + "<par><text src=\"../text/one.xhtml#t1\"/><audio src=\"../audio/one.wav\" clipBegin=\"0s\" clipEnd=\"0.5s\"/></par>"
                    + "<par><text src=\"../text/one.xhtml#t2\"/><audio src=\"../audio/one.wav\" clipBegin=\"500ms\" clipEnd=\"0:00:01\"/></par>"
                    + "</seq></body></smil>").getBytes(StandardCharsets.UTF_8));
            // These bytes are the same ones asserted later against what the proxy serves.
            put(zip, "OEBPS/audio/one.wav", AudioPlayerServiceTest.wav());
        }
    }

    private static <T extends View> T find(View v, Class<T> type, int id) {
        // An id of 0 matches any view of the type; children are searched last to first, so the
        // topmost of overlapping views is found.
        if (type.isInstance(v) && (id == 0 || v.getId() == id)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                T found = find(((android.view.ViewGroup) v).getChildAt(i), type, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view with this id in any window of the app (the menu shows in a window of its own). */
    private static View findShown(int id) {
        // Each view root name stands for one window, so the menu's own window is searched too; the
        // first match that is shown wins.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = find(windows.getRootView(name), View.class, id);
            if (found != null && found.isShown()) return found;
        }
        return null;
    }

    private static void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The short real sleep gives background threads time to post their results before the next
        // idle.
        Thread.sleep(10);
    }

    /** The menu of an EPUB page that audio reads plays it: the player service starts and the page's first segment streams through the local proxy; the button pauses it. */
    @Test
    public void menuPlaysTheReadAlongAudioOfTheShownPageThroughTheLocalProxy() throws Exception {
        DkReaderActivity activity = SerialReadingTest.startReader();
        File file = new File(activity.getFilesDir(), "Books/river.epub");
        file.getParentFile().mkdirs();
        epub(file);
        activity.openBook(BookshelfTestAccess.open(activity, new File(activity.getFilesDir(), "shelf/reading.db")).importFile(file));
        PageView page = null;
        // Polls up to 2000 rounds of 100 ms idles, about 200 s of looper time, until the page
        // exists and reports ready.
        for (int i = 0; i < 2000 && (page == null || !page.isReady()); i++) {
            idle();
            page = find(activity.getWindow().getDecorView(), PageView.class, 0);
        }
        ReaderController reader = (ReaderController) com.evlerio.core.app.ManagedContext.from(page.getContext()).queryFeature(ReadingView.class);
        assertTrue(reader.isDocumentReady());
        // Chapter 0's overlay has two par elements, so two segments; the first segment's key is
        // appended to the proxy's base address.
        DocAnnotation[] segments = reader.owner.getChapterSegments(0);
        assertEquals(2, segments.length);
        String proxied = "http://127.0.0.1:9090/" + segments[0].getKey();
        // The shadow media player only prepares data sources it has info for; here the duration is
        // 1000 ms and the preparation delay is 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(proxied), new ShadowMediaPlayer.MediaInfo(1000, 0));

        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the page centre form a tap, which opens the menu; six
        // idles let its window appear.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, page.getWidth() / 2f, page.getHeight() / 2f, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, page.getWidth() / 2f, page.getHeight() / 2f, 0));
        for (int i = 0; i < 6; i++) idle();
        View play = findShown(ViewIds.reading__reading_menu_bottom_view_epub__play_audio);
        assertNotNull(play);
        play.performClick();
        idle();

        boolean serviceStarted = false;
        // Drains every started-service intent, because others may come before the audio service.
        for (Intent started; (started = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
            serviceStarted |= AudioPlayerService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(serviceStarted);
        assertTrue(AudioPlayer.getInstance().isActive());
        assertTrue(reader.isAudioPlaying());
        assertTrue(play.isSelected());
        // the player took the proxy's address of the segment's file (no other address has media here) and the proxy serves it
        assertArrayEquals(AudioPlayerServiceTest.wav(), AudioPlayerServiceTest.get(proxied));

        // Pressing the selected button again pauses: the player goes inactive and the controller
        // stops reporting audio.
        play.performClick();
        idle();
        assertFalse(AudioPlayer.getInstance().isActive());
        assertFalse(reader.isAudioPlaying());
    }
}
