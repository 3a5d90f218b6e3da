/*
 * Starts the real reader activity and checks that the shelf in its main page follows what other
 * pages do: the sign-in panel opened from the shelf header, a style chosen in BookshelfStyleView,
 * and reading progress and the recent row after a book is closed. idle pumps the main looper while
 * sleeping so background work can progress. start waits out the splash. open calls openBook, then
 * polls the view tree with find until a ReaderController reports that its document is ready.
 */
package com.evlerio.reader.ui.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.document.epub.EpubDocument2Test;
import com.evlerio.reader.ui.personal.BookshelfStyleView;
import com.evlerio.reader.ui.reading.PageView;
import com.evlerio.reader.ui.reading.ReaderController;
import com.evlerio.reader.ui.reading.ReadingView;
import com.evlerio.resources3.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** The shelf in the main window follows what the pages over it change: books read, the shelf style. */
@RunWith(RobolectricTestRunner.class)
public class MainWindowShelfTest {
    /**
     * Each round moves the looper clock 50 ms and sleeps 10 ms of real time for background
     * threads.
     */
    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Searches depth first, children from last to first, so the most recently added PageView wins.
     */
    private static PageView find(View v) {
        if (v instanceof PageView) {
            return (PageView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                PageView found = find(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the book from the main window and waits (up to 20 s) until its first page is laid out. */
    private static ReaderController open(DkReaderActivity activity, Book book) throws InterruptedException {
        activity.openBook(book);
        for (int i = 0; i < 400; i++) {
            idle(1);
            PageView view = find(activity.getWindow().getDecorView());
            // The reader is fetched through the PageView's own managed context, where the reading
            // page provides ReadingView.
            ReaderController reader = view == null ? null
                    : (ReaderController) ManagedContext.from(view.getContext()).queryFeature(ReadingView.class);
            if (reader != null && reader.isDocumentReady()) {
                return reader;
            }
        }
        throw new AssertionError("the book did not open");
    }

    private static DkReaderActivity start() throws InterruptedException {
        DkReaderActivity activity = Robolectric.buildActivity(DkReaderActivity.class).setup().get();
        // Waits at most 400 rounds of idle(2) for the splash to close.
        for (int i = 0; i < 400 && activity.isSplashShowing(); i++) {
            idle(2);
        }
        return activity;
    }

    /** The shelf header's "Sign in" opens one sign-in panel however often it is tapped, and back closes it. */
    @Test
    public void signInPanelOpensOnceAndBackClosesIt() throws Exception {
        DkReaderActivity activity = start();
        BookshelfController shelf = (BookshelfController) activity.getMainPage().getSubController(0);
        ArrayList<View> found = new ArrayList<>();
        shelf.getContentView().findViewsWithText(found, "Sign in", View.FIND_VIEWS_WITH_TEXT);
        // Taps twice before any idling; the second tap must not stack a second panel.
        found.get(0).performClick();
        found.get(0).performClick();
        idle(2);
        assertEquals(1, shelf.getPopupCount());
        assertTrue(shelf.getTopPopup() instanceof SignInView);
        // Back closes the panel; because the activity is not finishing, the back press was used by
        // the popup and not by the activity.
        activity.onBackPressed();
        idle(10);
        assertEquals(0, shelf.getPopupCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void usingAShelfStyleShowsItAtOnce() throws Exception {
        DkReaderActivity activity = start();
        BookshelfController shelf = (BookshelfController) activity.getMainPage().getSubController(0);
        File book = new File(activity.getFilesDir(), "Books/road.txt");
        book.getParentFile().mkdirs();
        Files.write(book.toPath(), "The road north.".getBytes("UTF-8"));
        // Imports one book so the grid has an item; three columns is the style before any change.
        BookshelfHolder.get().importFile(book);
        idle(2);
        assertEquals(3, shelf.gridView.getNumColumns());
        BookshelfStyleView style = new BookshelfStyleView(ManagedContext.from(activity));
        activity.pushPageSmoothly(style, null);
        // Tapping simple and then receive applies the style, and the shelf shows one column right
        // away without a restart.
        style.findViewById(ViewIds.personal__bookshelf_style_view__simple).performClick();
        style.findViewById(ViewIds.personal__bookshelf_style_view__receive).performClick();
        idle(2);
        assertEquals(1, shelf.gridView.getNumColumns());
    }

    @Test
    public void closingABookShowsItsProgressOnTheShelfAndItsRecentRow() throws Exception {
        DkReaderActivity activity = start();
        BookshelfController shelf = (BookshelfController) activity.getMainPage().getSubController(0);
        File folder = new File(activity.getFilesDir(), "Books");
        folder.mkdirs();
        StringBuilder text = new StringBuilder();
        // 200 long lines make the text span many pages, so one page turn leaves the book only
        // partly read.
        for (int i = 0; i < 200; i++) {
            text.append("Line ").append(i).append(" of a long road north, where the rain never stops.\n");
        }
        File txt = new File(folder, "road.txt");
        Files.write(txt.toPath(), text.toString().getBytes("UTF-8"));
        File epub = new File(folder, "roads.epub");
        // A copy of the test EPUB, whose package title and author are checked after import.
        Files.copy(EpubDocument2Test.epub().toPath(), epub.toPath());

        // an EPUB takes its package's title and author
        Book roads = BookshelfHolder.get().importFile(epub);
        assertEquals("Three Roads", roads.getTitle());
        assertEquals("Ann Walker", roads.getAuthorLine());

        // one page of many turned: part read, and the shelf's recent row shows the book at once
        Book road = BookshelfHolder.get().importFile(txt);
        ReaderController reader = open(activity, road);
        int pages = reader.getPageCount();
        reader.turnToNextPage();
        activity.onBackPressed();
        idle(4);
        // After one turn the reader is on page 2 of `pages`, so progress should be 100 * 2 / pages
        // percent; with 10 pages that is 20.
        assertEquals(100f * 2 / pages, road.getReadingProgress(), 0.01f);
        assertEquals(View.VISIBLE, shelf.recentView.getVisibility());
        // One row, because only road has been read so far.
        assertEquals(1, shelf.recentView.getChildCount());

        // the last page of the last chapter read: the whole book
        reader = open(activity, roads);
        // Turns 60 times, idling after each turn so each page is laid out; reaching 100 below
        // depends on the book having fewer pages than that.
        for (int i = 0; i < 60; i++) {
            reader.turnToNextPage();
            idle(2);
        }
        activity.onBackPressed();
        idle(4);
        assertEquals(100f, roads.getReadingProgress(), 0.01f);
        // The second closed book adds a second row to the recent list.
        assertEquals(2, shelf.recentView.getChildCount());
    }
}
