/*
 * Robolectric tests that drive the reader activity from the shelf through the screen it shows.
 * Each test imports a book into a shelf database in the app's files folder: the generated
 * three-chapter text, or an EPUB or PDF fixture copied from another test class. It then opens the
 * book through the activity and waits on the main looper until the reader controller reports the
 * document ready. Input arrives as synthetic touch events on the page view or seek bar, as clicks
 * on views found by text or id in any window, or as direct controller calls. Persistence checks
 * open a second shelf manager on the same database file, and most actions are followed by 600 ms
 * of looper time so posted work and animations finish.
 */
package com.evlerio.reader.ui.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.evlerio.reader.DkReaderActivity;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookNote;
import com.evlerio.reader.domain.bookshelf.BookshelfManager;
import com.evlerio.reader.domain.bookshelf.BookshelfTestAccess;
import com.evlerio.reader.domain.bookshelf.ReadingPosition;
import com.evlerio.reader.domain.document.epub.EpubDocument2Test;
import com.evlerio.reader.domain.document.txt.PagePosition;
import com.evlerio.reader.domain.document.txt.TxtDocument;
import com.evlerio.reader.domain.document.txt.TxtPosition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReadingScreenTest {
    /**
     * Started in setUp and shared by every helper that searches its windows or presses back.
     */
    private DkReaderActivity activity;
    /**
     * Opened on shelf/reading.db under the files folder; tests that check what was saved open a
     * second manager on that same path rather than reuse this one.
     */
    private BookshelfManager shelf;
    /**
     * Folder the test books are written into before import.
     */
    private File folder;

    @Before
    public void setUp() throws Exception {
        // The activity has to exist before the shelf is opened, because BookshelfTestAccess.open
        // is given the activity.
        activity = SerialReadingTest.startReader();
        folder = new File(activity.getFilesDir(), "Books");
        // mkdirs returns false when the folder is already there; only its existence matters, so
        // the result is ignored.
        folder.mkdirs();
        shelf = BookshelfTestAccess.open(activity, new File(activity.getFilesDir(), "shelf/reading.db"));
    }

    /** The three-chapter text of {@link #text()}, imported onto the shelf from a file. */
    private Book importText() throws Exception {
        File file = new File(folder, "雨夜.txt");
        Files.write(file.toPath(), text().getBytes(StandardCharsets.UTF_8));
        // Returns the Book that importFile creates from the file.
        return shelf.importFile(file);
    }

    /**
     * Builds three chapters, each a heading line "第N章 雨夜" and 15 paragraph lines, 48 lines in all.
     * Every paragraph names its own chapter and number, so indexOf of a phrase such as "这是第1章的第2段"
     * finds exactly one place. Paragraph numbers stop at 15, so no "第20段" line can also match a
     * phrase ending in "第2段".
     */
    private static String text() {
        StringBuilder sb = new StringBuilder();
        for (int c = 1; c <= 3; c++) {
            sb.append("第").append(c).append("章 雨夜\n");
            for (int p = 1; p <= 15; p++) {
                sb.append("这是第").append(c).append("章的第").append(p).append("段，雨一直下着，他走在长长的街上。\n");
            }
        }
        return sb.toString();
    }

    /**
     * Opening is asynchronous, so this polls up to 2000 rounds. Each round advances the main
     * looper 50 ms, looks the controller up again and stops once the document is ready. The real
     * 10 ms sleep lets work on other threads move on.
     */
    private ReaderController open(Book book) throws Exception {
        activity.openBook(book);
        ReaderController reader = null;
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            reader = findReader();
            if (reader != null && reader.isDocumentReady()) {
                break;
            }
            Thread.sleep(10);
        }
        // A book that never became ready fails here with a clear assert instead of with a null
        // later in the test.
        assertNotNull(reader);
        assertTrue(reader.isDocumentReady());
        return reader;
    }

    /**
     * Returns null until a PageView is in the window. The controller is the feature registered for
     * ReadingView on the page view's context.
     */
    private ReaderController findReader() {
        android.view.View root = activity.getWindow().getDecorView();
        PageView view = find(root);
        if (view == null) {
            return null;
        }
        return (ReaderController) com.evlerio.core.app.ManagedContext.from(view.getContext()).queryFeature(ReadingView.class);
    }

    /**
     * Depth-first search that visits children from the last index down, so when two page views
     * exist the one later in its parent's child order is returned.
     */
    private static PageView find(android.view.View v) {
        if (v instanceof PageView) {
            return (PageView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                PageView found = find(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Down and up share one down time and arrive 50 ms apart at the same point, which reads as a
     * tap. The 600 ms idle afterwards lets the page turn, menu or bubble the tap starts settle
     * before the caller asserts.
     */
    private void tap(PageView view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The shelf opens a TXT book: the first page shows, side taps turn pages, bookmarks and notes stay with the book, and it reopens where reading stopped. */
    @Test
    public void readsATxtBookTurnsPagesKeepsNotesAndReopensWhereItStopped() throws Exception {
        File file = new File(folder, "雨夜.txt");
        Files.write(file.toPath(), text().getBytes(StandardCharsets.UTF_8));
        Book book = shelf.importFile(file);
        // A freshly imported book has no saved position yet.
        assertTrue(book.getReadingPosition().isEmpty());

        ReaderController reader = open(book);
        PageView view = reader.getPageView();
        assertTrue(view.isAttachedToWindow() && view.isReady());
        assertTrue(view.getPageText().startsWith("第1章 雨夜\n这是第1章的第1段"));
        assertEquals(0, reader.getCurrentPageIndex());
        assertTrue(reader.getPageCount() > 3);

        tap(view, view.getWidth() - 5, view.getHeight() / 2f);
        assertEquals(1, reader.getCurrentPageIndex());
        String second = view.getPageText();
        assertTrue(text().contains(second) && !second.startsWith("第1章"));
        tap(view, 5, view.getHeight() / 2f);
        assertEquals(0, reader.getCurrentPageIndex());
        assertTrue(reader.isFirstPage());
        // Turning back from the first page keeps the index at 0.
        reader.turnToPrevPage();
        assertEquals(0, reader.getCurrentPageIndex());

        // The middle of the page shows the menu; its bookmark button marks the page.
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
        assertTrue(reader.isMenuShowing());
        // Pages still turn while the menu is showing, so these two calls leave the reader on page
        // index 2.
        reader.turnToNextPage();
        reader.turnToNextPage();
        // toggleBookmark returns true when it adds a mark to the current page.
        assertTrue(reader.toggleBookmark());
        assertTrue(reader.isBookmarked());
        reader.turnToPrevPage();
        // Bookmarks belong to one page: page index 1 has none.
        assertFalse(reader.isBookmarked());
        // The range runs from the chapter 2 heading to five characters later, so it covers "第",
        // "2", "章", the space and "雨", which gives the "第2章 雨" asserted below.
        int at = text().indexOf("第2章");
        BookNote note = reader.addNote(new PagePosition(TxtDocument.createAnchor(at), TxtDocument.createAnchor(at + 5)), "雨");
        assertEquals("第2章 雨", note.getText());
        assertEquals(1, book.getBookmarks().size());
        // The annotation list holds both the bookmark and the note, and the note comes second.
        assertEquals(2, book.getAnnotations().size());
        assertEquals("雨", book.getAnnotations().get(1).getNoteText());

        // Back hides the menu, then closes the book at page 2; the shelf reopens it there.
        activity.onBackPressed();
        // The first back press only hides the menu. The second, after the page moves to index 2,
        // closes the book and returns to the shelf without finishing the activity.
        assertFalse(reader.isMenuShowing());
        reader.turnToNextPage();
        activity.onBackPressed();
        assertFalse(view.isAttachedToWindow());
        assertFalse(activity.isFinishing());

        // A new manager reads the database file again, so the reopened state comes from what was
        // stored and not from the objects still in memory.
        BookshelfManager reloaded = BookshelfTestAccess.open(activity, new File(activity.getFilesDir(), "shelf/reading.db"));
        Book again = reloaded.findBookByFile(file);
        ReaderController reopened = open(again);
        assertEquals(2, reopened.getCurrentPageIndex());
        assertTrue(reopened.isBookmarked());
        // The shelf's record reads the saved position back as the start of that page.
        ReadingPosition saved = again.getReadingPosition();
        assertFalse(saved.isEmpty());
        // The stored reading position and the reopened page's anchor give the same text offset.
        assertEquals(((TxtPosition) reopened.getCurrentAnchor()).getOffset(), ((TxtPosition) saved.document).getOffset());
        assertEquals(2, again.getAnnotations().size());
        // Toggling clears page 2's bookmark in the reopened book's annotations, leaving only the
        // note, which removeAnnotation then deletes.
        reopened.toggleBookmark();
        again.removeAnnotation(again.getAnnotations().get(0));
        assertEquals(0, again.getAnnotations().size());
    }

    /** A tap on a note's text shows the note's words in a bubble; a tap on the bubble closes it; a tap beside it shows the menu. */
    @Test
    public void tappingANotesTextShowsTheNote() throws Exception {
        ReaderController reader = open(importText());
        PageView view = reader.getPageView();
        // The nine characters from here are exactly "这是第1章的第2段", the first words of paragraph 2.
        int at = text().indexOf("这是第1章的第2段");
        BookNote note = reader.addNote(new PagePosition(TxtDocument.createAnchor(at), TxtDocument.createAnchor(at + 9)), "雨声");
        // The pages are laid out again so the note's rectangles can be measured.
        reader.refreshPages();
        android.graphics.Rect[] rects = reader.getNoteRects(note);
        assertEquals(1, rects.length);
        // The note fits on one line, lies in the upper half of the page below its top twentieth,
        // and is narrower than the view.
        assertTrue(rects[0].top > view.getHeight() / 20 && rects[0].bottom < view.getHeight() / 2 && rects[0].width() < view.getWidth());

        tap(view, rects[0].centerX(), rects[0].centerY());
        // The bubble shows the marked text, a line break, then the note's own words.
        android.widget.TextView bubble = findText("这是第1章的第2段\n雨声");
        assertNotNull(bubble);
        assertFalse(reader.isMenuShowing());
        click(bubble);
        assertEquals(null, findText("这是第1章的第2段\n雨声"));

        // Three line heights below the note is a plain page tap, so the menu opens instead of a
        // bubble.
        tap(view, rects[0].centerX(), rects[0].bottom + rects[0].height() * 3);
        assertTrue(reader.isMenuShowing());
        // One back press hides the menu, the next closes the TXT book before the EPUB is opened.
        activity.onBackPressed();
        activity.onBackPressed();

        // In an EPUB, too.
        File epubFile = new File(folder, "roads.epub");
        Files.copy(EpubDocument2Test.epub().toPath(), epubFile.toPath());
        ReaderController epub = open(shelf.importFile(epubFile));
        // The two anchors differ by 8 in their last argument and cover "It began", eight
        // characters.
        BookNote epubNote = epub.addNote(new com.evlerio.reader.domain.document.epub.EpubRange(
                com.evlerio.reader.domain.document.epub.EpubDocument2.createAnchor(0, 1, 0), com.evlerio.reader.domain.document.epub.EpubDocument2.createAnchor(0, 1, 8)), "河");
        assertEquals("It began", epubNote.getText());
        epub.refreshPages();
        android.graphics.Rect mark = epub.getNoteRects(epubNote)[0];
        tap(epub.getPageView(), mark.centerX(), mark.centerY());
        assertNotNull(findText("It began\n河"));
    }

    /** A note's bubble stays beside its text when laid out again, slides in from the side it is pinned to and slides out there to hide. */
    @Test
    public void noteBubbleStaysBesideItsTextAndSlidesInFromItsSide() throws Exception {
        ReaderController reader = open(importText());
        int at = text().indexOf("这是第1章的第2段");
        BookNote note = reader.addNote(new PagePosition(TxtDocument.createAnchor(at), TxtDocument.createAnchor(at + 9)), "雨声");
        reader.refreshPages();
        android.graphics.Rect mark = reader.getNoteRects(note)[0];
        tap(reader.getPageView(), mark.centerX(), mark.centerY());
        android.view.View bubble = findText("这是第1章的第2段\n雨声");
        // Climbs from the text view until the view whose parent is the popup, so bubble ends up as
        // the popup's direct child.
        while (!(bubble.getParent() instanceof AnchoredPopupView)) {
            bubble = (android.view.View) bubble.getParent();
        }
        AnchoredPopupView popup = (AnchoredPopupView) bubble.getParent();
        // The popup starts 40 px down the screen, as below a bar.
        ((android.view.View) popup.getParent()).setPadding(0, 40, 0, 0);
        idle();
        int top = bubble.getTop();
        popup.requestLayout();
        idle();
        // A second layout pass keeps the bubble at the same top, so the padding is not applied
        // twice.
        assertEquals(top, bubble.getTop());

        android.view.animation.Transformation t = new android.view.animation.Transformation();
        float[] m = new float[9];
        // The animation is given a 100 by 50 rect, a 100 by 50 size and a 400 by 400 parent. Its
        // first getTransformation call sets its start time, so time 1000 reads its first frame:
        // the show animation starts a full width, 100 px, to the left.
        android.view.animation.Animation show = popup.createShowAnimation(0, new android.graphics.Rect(0, 0, 100, 50));
        show.initialize(100, 50, 400, 400);
        show.getTransformation(1000, t);
        t.getMatrix().getValues(m);
        assertEquals(-100f, m[android.graphics.Matrix.MTRANS_X], 0.5f);
        android.view.animation.Animation hide = popup.createHideAnimation(0, new android.graphics.Rect(0, 0, 100, 50));
        hide.initialize(100, 50, 400, 400);
        // The hide animation's first frame has no offset; it starts where the bubble rests.
        hide.getTransformation(1000, t);
        t.getMatrix().getValues(m);
        assertEquals(0f, m[android.graphics.Matrix.MTRANS_X], 0.5f);
    }

    /** The menu's seek panel shows the page of all pages, seeks to a page, goes from chapter to chapter and marks the page. */
    @Test
    public void seekPanelSeeksPagesChaptersAndMarksThePage() throws Exception {
        ReaderController reader = open(importText());
        int pages = reader.getPageCount();
        reader.showMenu();
        idle();
        android.widget.SeekBar bar = (android.widget.SeekBar) findById(R.id.seek_page_view__seek_bar);
        // The bar's maximum is the page count minus one, so its progress equals the zero-based
        // page index.
        assertEquals(pages - 1, bar.getMax());
        // The label counts pages from one, so index 0 reads as "1/" plus the count.
        assertNotNull(findText("1/" + pages));

        // Calling the bar's listener directly with fromUser true acts like a user seek: progress 3
        // turns to page index 3, labelled "4/".
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3, true);
        assertEquals(3, reader.getCurrentPageIndex());
        assertNotNull(findText("4/" + pages));

        // Back at page 0 before chapter jumps, so the next-chapter steps start from chapter 1.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 0, true);
        click(findText("Next chapter"));
        assertTrue(reader.getCurrentPageText().contains("第2章 雨夜"));
        // the chapter that starts on the page shown is the one read now, though the page starts in the one before
        click(findText("Next chapter"));
        assertTrue(reader.getCurrentPageText().contains("第3章 雨夜"));
        click(findText("Previous chapter"));
        assertTrue(reader.getCurrentPageText().contains("第2章 雨夜"));
        click(findText("Previous chapter"));
        // Going back a chapter from chapter 2 lands on the first page.
        assertEquals(0, reader.getCurrentPageIndex());

        findById(R.id.seek_page_view__forward).performClick();
        assertEquals(1, reader.getCurrentPageIndex());
        findById(R.id.seek_page_view__toggle).performClick();
        assertTrue(reader.isBookmarked());
        // The seek panel's toggle shows the bookmark as checked.
        assertTrue(((android.widget.ToggleButton) findById(R.id.seek_page_view__toggle)).isChecked());
        // the menu's own Bookmark button shows the mark as well
        assertTrue(findText("Bookmark").isSelected());
    }

    /** On a 320 dp wide screen the seek panel's bar has room and every control lies on the screen; a drag on the bar turns to its page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h640dp")
    public void seekPanelFitsA320dpScreen() throws Exception {
        ReaderController reader = open(importText());
        reader.showMenu();
        idle();
        android.widget.SeekBar bar = (android.widget.SeekBar) findById(R.id.seek_page_view__seek_bar);
        assertTrue(bar.getWidth() > 0);
        // The screen's width in pixels: 320 dp times the display density.
        int screen = Math.round(320 * activity.getResources().getDisplayMetrics().density);
        for (int id : new int[]{R.id.seek_page_view__prev_chapter, R.id.seek_page_view__back, R.id.seek_page_view__seek_bar,
                R.id.seek_page_view__forward, R.id.seek_page_view__next_chapter, R.id.seek_page_view__label, R.id.seek_page_view__toggle}) {
            int[] at = new int[2];
            findById(id).getLocationOnScreen(at);
            // Every control has a nonzero width and lies wholly between the screen's left edge and
            // that width; a failure message names the control's id and its left position.
            assertTrue(id + " at " + at[0], findById(id).getWidth() > 0 && at[0] >= 0 && at[0] + findById(id).getWidth() <= screen);
        }

        // A drag that starts at the bar's left padding and ends at its right padding runs the
        // whole bar, so it must end on the last page.
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, bar.getWidth() - bar.getPaddingRight(), y, 0));
        idle();
        assertEquals(reader.getPageCount() - 1, reader.getCurrentPageIndex());
    }

    /**
     * Searches each window's root, since menus show in windows of their own, and skips views that
     * are not shown so a hidden copy of an id is never returned.
     */
    private android.view.View findById(int id) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            android.view.View found = windows.getRootView(name).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** A PDF shows its fixed pages one by one and reopens at the page where reading stopped. */
    @Test
    public void readsAPdfPageByPageAndReopensThere() throws Exception {
        File file = new File(folder, "harbour.pdf");
        Files.copy(com.evlerio.reader.domain.document.layout.LayoutDocumentTest.pdf().toPath(), file.toPath());
        Book book = shelf.importFile(file);

        ReaderController reader = open(book);
        // The PDF fixture has two pages.
        assertEquals(2, reader.getPageCount());
        assertTrue(reader.getPageView().getPageText().contains("Page one: the harbour at dawn."));
        // The page image keeps its page's proportions: 400 high to 300 wide, within 0.01.
        assertEquals(400 / 300f, reader.getPageView().getPageBitmap().getHeight() / (float) reader.getPageView().getPageBitmap().getWidth(), 0.01f);
        // The menu's seek panel works for a book without contents too.
        reader.showMenu();
        idle();
        // With two pages the bar's maximum is 1, even without a table of contents.
        assertEquals(1, ((android.widget.SeekBar) findById(R.id.seek_page_view__seek_bar)).getMax());
        findById(R.id.seek_page_view__forward).performClick();
        assertEquals(1, reader.getCurrentPageIndex());
        reader.hideMenu();
        // Turning past the last page keeps the index at 1.
        reader.turnToNextPage();
        assertEquals(1, reader.getCurrentPageIndex());
        assertTrue(reader.isLastPage() && reader.getPageView().getPageText().contains("Page two: the lighthouse."));
        // finishReading saves the position, which the reopen from a new shelf manager below reads
        // back as page index 1.
        reader.finishReading();

        ReaderController reopened = open(BookshelfTestAccess.open(activity, new File(activity.getFilesDir(), "shelf/reading.db")).findBookByFile(file));
        assertEquals(1, reopened.getCurrentPageIndex());
    }

    /** The menu's crop button puts a crop box over a PDF page: dragging its corner and confirming cuts those margins off the pages, also after reopening. */
    @Test
    public void cropsAPdfsMarginsWithTheCropBox() throws Exception {
        File file = new File(folder, "harbour.pdf");
        ReaderController reader = openCropTool(file);
        idle();
        FixedPageClipView clip = findClipView(activity.getWindow().getDecorView());
        assertNotNull(clip);
        // The drag starts at the crop box's top-left corner and moves it right by a quarter of the
        // box's width while keeping its top.
        android.graphics.RectF box = clip.clipContent.getClipRect();
        float width = box.width();
        long t = SystemClock.uptimeMillis();
        clip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, box.left, box.top, 0));
        clip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, box.left + width / 4, box.top, 0));
        clip.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, box.left + width / 4, box.top, 0));
        findById(R.id.reading__page_clip_tool_view__ok).performClick();
        idle();

        // Pressing OK closes the crop tool, so no clip view is left in the window.
        assertNull(findClipView(activity.getWindow().getDecorView()));
        // The dragged quarter becomes a left margin ratio of 0.25, within 0.02.
        assertEquals(0.25f, reader.getReadingSettings().getMarginRatios()[0].left, 0.02f);
        // The page is shown a quarter narrower: 400 / (300 * 0.75) in proportion.
        assertEquals(400 / 225f, reader.getPageView().getPageBitmap().getHeight() / (float) reader.getPageView().getPageBitmap().getWidth(), 0.05f);
        reader.finishReading();
        // The crop is stored with the book: a new shelf manager reopens it with the same narrower
        // page.
        ReaderController reopened = open(BookshelfTestAccess.open(activity, new File(activity.getFilesDir(), "shelf/reading.db")).findBookByFile(file));
        assertEquals(400 / 225f, reopened.getPageView().getPageBitmap().getHeight() / (float) reopened.getPageView().getPageBitmap().getWidth(), 0.05f);
    }

    /** Opens a PDF and presses the menu's crop button. */
    private ReaderController openCropTool(File file) throws Exception {
        // Files.copy without a replace option throws FileAlreadyExistsException if the file is
        // already there, so each test passes a path not yet used.
        Files.copy(com.evlerio.reader.domain.document.layout.LayoutDocumentTest.pdf().toPath(), file.toPath());
        ReaderController reader = open(shelf.importFile(file));
        reader.showMenu();
        idle();
        // The crop button is found by its string resource rather than by an English label.
        click(findText(activity.getString(R.string.reading__reading_menu_view__clip)));
        return reader;
    }

    /**
     * Depth-first from the first child onward. It returns null once the crop tool has closed,
     * which tests use as their check.
     */
    private static FixedPageClipView findClipView(android.view.View v) {
        if (v instanceof FixedPageClipView) {
            return (FixedPageClipView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                FixedPageClipView found = findClipView(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Searching goes to the next page with the words, in a TXT and an EPUB; a search with no hit says so. */
    @Test
    public void searchJumpsToTheNextHitOrSaysThereIsNone() throws Exception {
        ReaderController reader = open(importText());
        // The search result arrives later, so this polls, up to 1000 rounds of a 20 ms sleep and a
        // looper idle, until the page leaves index 0.
        reader.searchText("这是第3章的第9段");
        for (int i = 0; i < 1000 && reader.getCurrentPageIndex() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(reader.getCurrentPageText().contains("这是第3章的第9段"));
        // This phrase does not occur in the text. The loop waits for a toast, which only works
        // because no earlier toast was shown in this test.
        reader.searchText("飞船");
        for (int i = 0; i < 1000 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(activity.getString(com.evlerio.reader.R.string.reading__search_next_view__search_reach_last_match), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();

        File epubFile = new File(folder, "roads.epub");
        Files.copy(EpubDocument2Test.epub().toPath(), epubFile.toPath());
        ReaderController epub = open(shelf.importFile(epubFile));
        epub.searchText("The inn was warm");
        // The EPUB search is checked straight after the call, with no polling, and lands in
        // chapter index 2.
        assertEquals(2, epub.getCurrentChapterIndex());
        assertTrue(epub.getCurrentPageText().contains("The inn was warm"));
    }

    /** The menu's A+ lays the text out larger, in more pages, and stays at the text read now. */
    @Test
    public void largerTextTakesMorePagesAndKeepsThePlace() throws Exception {
        ReaderController reader = open(importText());
        int pages = reader.getPageCount();
        reader.turnToNextPage();
        reader.turnToNextPage();
        // The anchor at the start of page index 2, the text read now.
        com.evlerio.reader.domain.document.Anchor at = reader.getCurrentAnchor();
        reader.showMenu();
        click(findText("A+"));
        // The new layout is counted on the parser's thread; the page goes back to the text read (past the first page) on the main thread.
        for (int i = 0; i < 1000 && (reader.getPageCount() <= pages || reader.getCurrentPageIndex() == 0); i++) {
            Thread.sleep(20);
            idle();
        }
        // A+ raises the font size to 36.
        assertEquals(36, reader.getFontSize());
        assertTrue(reader.getPageCount() > pages);
        // The page shown now contains the old anchor: its start is at or before it and its end
        // after it.
        assertTrue(reader.getCurrentPageRange().getStartAnchor().isBeforeOrAt(at) && at.isBefore(reader.getCurrentPageRange().getEndAnchor()));
    }

    /** An EPUB opens at its first chapter and paging runs on across chapter ends and back. */
    @Test
    public void readsAnEpubAcrossChapters() throws Exception {
        File file = new File(folder, "roads.epub");
        Files.copy(EpubDocument2Test.epub().toPath(), file.toPath());
        Book book = shelf.importFile(file);

        ReaderController reader = open(book);
        assertTrue(reader.getPageView().getPageText().startsWith("The Start\nIt began at the inn"));
        // One turn reaches chapter index 1, so the first chapter fits on one page; turning back
        // returns to chapter 0.
        reader.turnToNextPage();
        assertEquals(1, reader.getCurrentChapterIndex());
        assertTrue(reader.getPageView().getPageText().startsWith("The Road\nParagraph 1 of"));
        reader.turnToPrevPage();
        assertEquals(0, reader.getCurrentChapterIndex());
        assertTrue(reader.getPageView().isReady());
    }

    /** The shown text view with this text, in any window of the app (menus show in windows of their own). */
    private android.widget.TextView findText(String text) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            android.widget.TextView found = findText(windows.getRootView(name), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Matches only a shown view whose whole text equals the string. Children are visited from the
     * last index down, so when several views match, the one later in child order wins.
     */
    private static android.widget.TextView findText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString()) && v.isShown()) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                android.widget.TextView found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the row around it that takes the click. */
    private static void click(android.view.View v) {
        // Climbs to the nearest ancestor with a click listener. With none, it stops at the root,
        // whose parent is not a View, and clicks that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
    }

    /**
     * The same 600 ms that tap waits for.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The menu's contents button slides in the navigation panel: it lists the chapters and bookmarks, jumps to one, and deletes a bookmark from its menu. */
    @Test
    public void navigationPanelListsChaptersAndBookmarksJumpsAndDeletes() throws Exception {
        Book book = importText();
        ReaderController reader = open(book);
        reader.turnToNextPage();
        assertTrue(reader.toggleBookmark());
        // The bookmark's text is kept because its row in the panel is found by that text.
        String markText = book.getBookmarks().get(0).getText();
        reader.turnToPrevPage();

        reader.showMenu();
        findText("Contents").performClick();
        idle();
        // Opening the contents closes the menu.
        assertFalse(reader.isMenuShowing());
        assertNotNull(findText("第2章 雨夜"));
        findText("第3章 雨夜").performClick();
        idle();
        assertTrue(reader.getCurrentPageText().contains("第3章 雨夜"));
        // Choosing a chapter jumps there and closes the panel, so its chapter rows are no longer
        // shown.
        assertEquals(null, findText("第3章 雨夜"));
        // the shut panel leaves no shade over the pages
        assertNull(((android.widget.FrameLayout) reader.getPageView().getParent().getParent()).getForeground());

        reader.showNavigation();
        idle();
        // A long click opens the bookmark row's menu.
        findText(markText).performLongClick();
        idle();
        click(findText("Delete bookmark"));
        idle();
        assertTrue(book.getBookmarks().isEmpty());
        // With its only bookmark gone, the panel shows its empty message until back closes it.
        assertNotNull(findText("No bookmarks yet"));
        activity.onBackPressed();
        idle();
        assertEquals(null, findText("No bookmarks yet"));
        assertTrue(reader.getPageView().isShown());
    }

    /** A highlight is drawn on the page in the chosen colour and listed in the panel; its menu changes the colour, and the next highlight takes it, or deletes it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void highlightsAreDrawnInTheirColourRecolouredAndDeleted() throws Exception {
        Book book = importText();
        ReaderController reader = open(book);
        int at = text().indexOf("这是第1章的第3段");
        // A null note text makes a highlight rather than a note; its first colour is not blue.
        BookNote mark = reader.addNote(new PagePosition(TxtDocument.createAnchor(at), TxtDocument.createAnchor(at + 9)), null);
        reader.refreshPages();
        android.graphics.Rect rect = reader.getNoteRects(mark)[0];
        assertTrue(tinted(reader, rect, false));

        reader.showNavigation();
        idle();
        assertNotNull(findText("这是第1章的第3段"));
        activity.onBackPressed();
        idle();

        tap(reader.getPageView(), rect.centerX(), rect.centerY());
        click(findText("Blue"));
        idle();
        // Choosing Blue stores style 2 on the highlight.
        assertEquals(2, book.getAnnotations().get(0).getStyle());
        assertTrue(tinted(reader, rect, true));
        BookNote second = reader.addNote(new PagePosition(TxtDocument.createAnchor(at + 20), TxtDocument.createAnchor(at + 22)), null);
        // A new highlight takes the last chosen style, 2, instead of the first colour.
        assertEquals(2, second.getStyle());

        tap(reader.getPageView(), rect.centerX(), rect.centerY());
        click(findText("Delete highlight"));
        idle();
        // Only the second highlight is left, and the first one's pixels carry neither tint.
        assertEquals(1, book.getAnnotations().size());
        assertFalse(tinted(reader, rect, true) || tinted(reader, rect, false));

        // The panel's menu deletes a highlight too, and the page drops it.
        reader.refreshPages();
        android.graphics.Rect other = reader.getNoteRects(second)[0];
        assertTrue(tinted(reader, other, true));
        reader.showNavigation();
        idle();
        // The panel row is found by the highlight's text, and a long click opens its menu.
        findText(second.getText()).performLongClick();
        click(findText("Delete highlight"));
        idle();
        assertTrue(book.getAnnotations().isEmpty() && !tinted(reader, other, true));
    }

    /** Whether most of the rect on the page image is blue (or yellow). */
    private static boolean tinted(ReaderController reader, android.graphics.Rect rect, boolean blue) {
        android.graphics.Bitmap page = reader.getPageView().getPageBitmap();
        PageView view = reader.getPageView();
        float scale = Math.min(view.getWidth() / (float) page.getWidth(), view.getHeight() / (float) page.getHeight());
        float left = (view.getWidth() - page.getWidth() * scale) / 2;
        float top = (view.getHeight() - page.getHeight() * scale) / 2;
        int hits = 0;
        for (int y = rect.top; y < rect.bottom; y++) {
            for (int x = rect.left; x < rect.right; x++) {
                int c = page.getPixel((int) ((x - left) / scale), (int) ((y - top) / scale));
                // Red is bits 16 to 23 of the ARGB colour and blue bits 0 to 7. Blue needs blue
                // above red by more than 60; the other tint needs red above blue by more than 80.
                int r = (c >> 16) & 0xff;
                int b = c & 0xff;
                hits += (blue ? b > r + 60 : b < r - 80) ? 1 : 0;
            }
        }
        // True when more than half of the rect's pixels pass the test.
        return hits * 2 > rect.width() * rect.height();
    }

    /** A tap on an EPUB's internal link goes where it leads: the inn in the last chapter. */
    @Test
    public void tappingAnInternalLinkGoesWhereItLeads() throws Exception {
        File file = new File(folder, "roads.epub");
        Files.copy(EpubDocument2Test.epub().toPath(), file.toPath());
        ReaderController reader = open(shelf.importFile(file));
        // The rect of this range on the first page is where the test taps to follow the link.
        android.graphics.Rect inn = reader.getAnchorRects(new com.evlerio.reader.domain.document.epub.EpubRange(
                com.evlerio.reader.domain.document.epub.EpubDocument2.createAnchor(0, 1, 16), com.evlerio.reader.domain.document.epub.EpubDocument2.createAnchor(0, 1, 19)))[0];
        tap(reader.getPageView(), inn.centerX(), inn.centerY());
        assertEquals(2, reader.getCurrentChapterIndex());
        assertTrue(reader.getCurrentPageText().contains("The inn was warm"));
        // A link tap is not read as a page tap, so the menu stays hidden.
        assertFalse(reader.isMenuShowing());
    }

    /**
     * Down at the start, five moves at evenly spaced fifths 10 ms apart, and up at the end after
     * 60 ms. A drag from 0.8 to 0.3 of the width moves 0.1 of the width per step.
     */
    private void drag(PageView view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    /** A swipe to the left turns to the next page, one to the right back; pulling the page down marks it. */
    @Test
    public void swipesTurnThePageAndPullingDownMarksIt() throws Exception {
        ReaderController reader = open(importText());
        PageView view = reader.getPageView();
        float y = view.getHeight() / 2f;
        drag(view, view.getWidth() * 0.8f, y, view.getWidth() * 0.3f, y);
        assertEquals(1, reader.getCurrentPageIndex());
        drag(view, view.getWidth() * 0.3f, y, view.getWidth() * 0.8f, y);
        assertEquals(0, reader.getCurrentPageIndex());
        assertFalse(reader.isMenuShowing());

        // A downward pull from 20% to 60% of the height, in the middle, bookmarks the page instead
        // of turning it.
        drag(view, view.getWidth() / 2f, view.getHeight() * 0.2f, view.getWidth() / 2f, view.getHeight() * 0.6f);
        assertTrue(reader.isBookmarked());
        assertEquals(0, reader.getCurrentPageIndex());
    }

    /** Each book opened counts; past five opens, opening the contents shows its guide tip once. */
    @Test
    public void guideTipShowsAfterMoreThanFiveOpens() throws Exception {
        Book book = importText();
        String tip = activity.getString(R.string.user_guide__show_book_navigation);
        for (int i = 1; i <= 6; i++) {
            ReaderController reader = open(book);
            // The open count equals the loop number, so it starts at 0 in this test and rises by
            // one each time the book is opened.
            assertEquals(i, com.evlerio.reader.ReaderEnv.get().getBookOpenTimes());
            reader.showNavigation();
            idle();
            // The tip shows only on the sixth open, the first past five.
            assertEquals(i > 5, findText(tip) != null);
            // Back closes the panel, and finishReading closes the book before the next open.
            activity.onBackPressed();
            idle();
            reader.finishReading();
            idle();
        }
    }

    /** OK on the crop tool before its bubble has drawn leaves no listener that holds every frame back. */
    @Test
    public void cropOkBeforeTheBubbleDrawsLetsTheWindowDraw() throws Exception {
        openCropTool(new File(folder, "harbour.pdf"));
        // OK is pressed with no idle first, so before the tool's bubble has drawn.
        findClipView(activity.getWindow().getDecorView()).findViewById(R.id.reading__page_clip_tool_view__ok).performClick();
        idle();
        assertNull(findClipView(activity.getWindow().getDecorView()));
        // dispatchOnPreDraw returns true when a listener cancels the draw, so false means no
        // listener holds the frame back.
        assertFalse(activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw());
    }
}
