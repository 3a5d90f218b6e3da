/*
 * Drives BookshelfController, the shelf page, inside a Robolectric activity, with books imported
 * into the shared BookshelfHolder and queued UI work run by idling the main looper. Page tests
 * register OpenedBooks as the ReaderFeature so opened books and pushed pages are recorded rather
 * than shown. titles() reads the grid adapter, giving books by title and groups as bracketed
 * names, and many assertions compare those lists. Menus and dialogs are answered by
 * clickWindowText, which searches the window views from the top down for a label and clicks its
 * nearest clickable ancestor. Drag and move tests start from shelfOfABC, a page sorted by name.
 */
package com.evlerio.reader.ui.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.app.ManagedContext;
import com.evlerio.reader.ReaderFeature;
import com.evlerio.reader.domain.bookshelf.Book;
import com.evlerio.reader.domain.bookshelf.BookInfo;
import com.evlerio.reader.domain.bookshelf.BookshelfHolder;
import com.evlerio.reader.domain.bookshelf.BookshelfItem;
import com.evlerio.reader.domain.document.DocumentPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shelf page over the app's shelf database (the manifest's application opens it). */
@RunWith(RobolectricTestRunner.class)
public class BookshelfControllerTest {
    /** Takes note of the books the page opens. */
    private static final class OpenedBooks implements ReaderFeature {
        /**
         * Books passed to either openBook that takes a Book, in call order.
         */
        final List<Book> opened = new ArrayList<>();
        /**
         * Pages passed to pushPageSmoothly, in order; the import test reads the screen it pushed
         * from here.
         */
        final List<Controller> pushed = new ArrayList<>();

        /**
         * Opening by uuid records nothing.
         */
        @Override
        public void openBook(String bookUuid, DocumentPosition position) {
        }

        @Override
        public void openBook(Book book) {
            opened.add(book);
        }

        @Override
        public void openBook(Book book, DocumentPosition position, Runnable onOpened) {
            opened.add(book);
        }

        @Override
        public Book getReadingBook() {
            return null;
        }

        @Override
        public boolean pushPageSmoothly(Controller page, Runnable onDone) {
            pushed.add(page);
            // Attached as root at once so the pushed page starts its work without a transition;
            // onDone is never run.
            page.attachAsRoot();
            return true;
        }

        @Override
        public boolean pushHalfPageSmoothly(Controller page, Runnable onDone) {
            // Half pages, popups and navigation do nothing and return false.
            return false;
        }

        @Override
        public boolean showPopup(Controller popup) {
            return false;
        }

        @Override
        public boolean navigate(String uri, Object extra, boolean animated, Runnable onDone) {
            return false;
        }

        @Override
        public boolean isLinkTapDisabled() {
            return false;
        }

        @Override
        public Drawable getHeaderBackground() {
            return null;
        }
    }

    /**
     * Makes the folder if needed and writes a body that contains the file name, so every file is
     * non-empty and each holds different text.
     */
    private static File write(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("text of " + name).getBytes("UTF-8"));
        }
        return file;
    }

    /**
     * Walks the adapter in display order; any item that is not a Book is cast to BookInfo, so a
     * group named Trees reads as [Trees].
     */
    private static List<String> titles(BookshelfController page) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < page.gridView.getAdapter().getCount(); i++) {
            BookshelfItem item = (BookshelfItem) page.gridView.getAdapter().getItem(i);
            titles.add(item instanceof Book ? ((Book) item).getTitle() : "[" + ((BookInfo) item).getName() + "]");
        }
        return titles;
    }

    @Test
    public void shelfShowsImportedBooksOpensThemAndEditsThem() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControllerContext context = ManagedContext.from(activity);
        OpenedBooks reader = new OpenedBooks();
        context.registerLocalFeature(reader);
        BookshelfController page = new BookshelfController(context);
        activity.setContentView(page.getContentView());
        page.attachAsRoot();
        // The new page shows no items before anything is imported.
        assertEquals(0, page.gridView.getAdapter().getCount());

        // Books added to the shelf database show on the page.
        File dir = new File(activity.getFilesDir(), "books");
        List<File> files = Arrays.asList(write(dir, "Cedar.txt"), write(dir, "Alder.epub"), write(dir, "Birch.pdf"));
        // Imported straight into the holder, not through the page; the page's count is read only
        // after the main looper has run its queued work.
        BookshelfHolder.get().importFiles(files);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, page.getItemCount());
        // Importing the same files through the page adds no second copy.
        page.importFiles(files, null, null);
        assertEquals(3, page.getItemCount());

        // A tap opens the book through the main window.
        page.gridView.performItemClick(null, 1, 1);
        assertEquals(1, reader.opened.size());
        assertSame(page.gridView.getAdapter().getItem(1), reader.opened.get(0));

        // Sorting by name gives Alder, Birch, Cedar; titles show without the file extension.
        page.sortBooks(true, BookshelfController.SORT_BY_NAME, null);
        assertEquals(Arrays.asList("Alder", "Birch", "Cedar"), titles(page));

        // Edit mode: taps select; two books move into a new group, shown as one item.
        page.setEditMode(true, null);
        // In edit mode the same taps select instead of opening, so opened still holds one book.
        page.gridView.performItemClick(null, 0, 0);
        page.gridView.performItemClick(null, 1, 1);
        assertEquals(2, page.getSelectedCount());
        assertEquals(1, reader.opened.size());
        // Making the group ends edit mode and replaces two shelf items by one: 3 - 2 + 1 = 2
        // items.
        BookInfo group = page.moveToNewGroup(page.getSelectedBooks(), "Trees");
        assertFalse(page.isEditMode());
        assertEquals(2, group.getBooks().length);
        assertEquals(2, page.getItemCount());
        assertTrue(titles(page).contains("[Trees]"));

        // A tap on the group opens it in place; back returns to the whole shelf.
        int groupAt = titles(page).indexOf("[Trees]");
        // Tapping a group shows its books on this page; getShelf then returns that group.
        page.gridView.performItemClick(null, groupAt, groupAt);
        assertSame(group, page.getShelf());
        assertEquals(Arrays.asList("Alder", "Birch"), titles(page));
        // Back is handled by leaving the group, so the root shelf shows again.
        assertTrue(page.dispatchBack());
        assertTrue(page.getShelf().isRoot());

        // "Move" asks for the group: the loose book joins the group picked from the menu.
        page.setEditMode(true, null);
        int cedarAt = titles(page).indexOf("Cedar");
        page.gridView.performItemClick(null, cedarAt, cedarAt);
        // No target group is given, so the page shows a menu of groups; the Trees entry is clicked
        // once the looper has shown it.
        page.moveBooks(page.getSelectedBooks(), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        clickWindowText("Trees");
        shadowOf(Looper.getMainLooper()).idle();
        // Cedar joined Trees, so the root holds only the group and the group holds 3 books.
        assertEquals(Arrays.asList("[Trees]"), titles(page));
        assertEquals(3, group.getBooks().length);

        // Deleting a book takes it off the page and out of the shelf database.
        page.openGroup(group, false, null);
        page.setEditMode(true, null);
        cedarAt = titles(page).indexOf("Cedar");
        page.gridView.performItemClick(null, cedarAt, cedarAt);
        // Deleting inside the group removes Cedar from the page and from the holder, leaving 2
        // books in all.
        page.deleteBooks(page.getSelectedBooks(), null, null);
        assertEquals(Arrays.asList("Alder", "Birch"), titles(page));
        assertEquals(2, BookshelfHolder.get().getBooks().size());
    }

    private static void clickWindowText(String text) {
        // The top window first: the menus and dialogs show over the page.
        List<android.view.View> windows = new ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews());
        java.util.Collections.reverse(windows);
        android.widget.TextView found = null;
        for (android.view.View window : windows) {
            // The first match wins; later windows are still walked but not searched again.
            found = found != null ? found : findText(window, text);
        }
        android.view.View target = found;
        // Climbs from the label to the first ancestor with a click listener, since the label
        // itself may have none. If no window holds the text, found is null and this line throws,
        // failing the test.
        while (!target.hasOnClickListeners() && target.getParent() instanceof android.view.View) {
            target = (android.view.View) target.getParent();
        }
        target.performClick();
    }

    /**
     * The import screen scans the device's storage for TXT, EPUB and PDF files; the picked ones go
     * on the shelf once, and files already there are marked imported.
     */
    @Test
    public void importScreenPutsPickedFilesOnTheShelfOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControllerContext context = ManagedContext.from(activity);
        OpenedBooks reader = new OpenedBooks();
        context.registerLocalFeature(reader);
        BookshelfController page = new BookshelfController(context);
        activity.setContentView(page.getContentView());
        page.attachAsRoot();
        // Marks external storage mounted before files are written into it.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        File storage = android.os.Environment.getExternalStorageDirectory();
        // Four files, one a .doc; only the three TXT, EPUB and PDF files are expected to be
        // offered.
        write(new File(storage, "Download"), "Oak.txt");
        write(new File(storage, "Download"), "Notes.doc");
        write(new File(storage, "Books/New"), "Elm.epub");
        write(new File(storage, "Books/New"), "Pine.pdf");

        // openImport pushes ImportFileActivityView through the reader feature, so it appears first
        // in pushed.
        page.openImport();
        ImportFileActivityView importPage = (ImportFileActivityView) reader.pushed.get(0);
        // The scan's results arrive through queued work: each round sleeps, then idles the looper,
        // for up to about 20 seconds.
        for (int i = 0; i < 2000 && importPage.importView.selectableCount < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, importPage.importView.selectableCount);
        assertEquals(3, importPage.importView.gridView.getAdapter().getItemCount());
        // Select all, then clicking the add view's text imports the selection.
        importPage.importView.selectAllButton.performClick();
        importPage.importView.findViewById(com.evlerio.R.id.bookshelf__file_add_view__text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A sorted copy, since the shelf's own order is not set in this test.
        assertEquals(Arrays.asList("Elm", "Oak", "Pine"), sortedTitles(page));

        // A second scan offers nothing new: the shelf's files are marked imported.
        reader.pushed.clear();
        page.openImport();
        importPage = (ImportFileActivityView) reader.pushed.get(0);
        // Waits until all three files are counted, then runs 50 more rounds so marking them as
        // imported can finish before the checks.
        for (int i = 0; i < 2000 && importPage.totalFileCount < 3; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, importPage.totalFileCount);
        // All three are already on the shelf, so none is selectable, and pressing add leaves the
        // shelf at 3 books.
        assertEquals(0, importPage.importView.selectableCount);
        importPage.importView.findViewById(com.evlerio.R.id.bookshelf__file_add_view__text).performClick();
        assertEquals(3, BookshelfHolder.get().getBooks().size());
    }

    /** Picking a folder after one of its files was picked counts each file once. */
    @Test
    public void aFolderPickedAfterOneOfItsFilesCountsEachFileOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Two files under Books in one group; no storage scan or shelf page is involved.
        ImportedFileGroup group = new ImportedFileGroup(new File("Books"));
        group.addFile(new ImportedFileInfo(new File("Books/Elm.epub")));
        group.addFile(new ImportedFileInfo(new File("Books/Pine.pdf")));
        ImportView view = new ImportView(activity, null, () -> { });
        view.setGroups(new ArrayList<>(Arrays.asList(group)));
        // Toggles the item at position 0, then updateGroupSelection selects the whole group; the
        // count must come to 2, with no file counted twice.
        view.toggleItem(0);
        view.updateGroupSelection(group);
        assertEquals(2, view.selectedCount);
    }

    private static List<String> sortedTitles(BookshelfController page) {
        List<String> titles = titles(page);
        java.util.Collections.sort(titles);
        return titles;
    }

    private static android.widget.TextView findText(android.view.View view, String text) {
        // Depth-first search by exact text; contentEquals compares character content, so styled or
        // builder text still matches the plain string.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Books read show on the recent row; a tap opens one, a confirmed long tap takes it off the row only. */
    @Test
    public void recentRowOpensBooksAndForgetsOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControllerContext context = ManagedContext.from(activity);
        OpenedBooks reader = new OpenedBooks();
        context.registerLocalFeature(reader);
        BookshelfController page = new BookshelfController(context);
        activity.setContentView(page.getContentView());
        page.attachAsRoot();
        File dir = new File(activity.getFilesDir(), "books");
        List<Book> books = BookshelfHolder.get().importFiles(Arrays.asList(write(dir, "Read.txt"), write(dir, "Unread.txt")));
        // Only the first book gets a reading time; saving it puts it, and only it, on the recent
        // row.
        books.get(0).setReadingTime(System.currentTimeMillis());
        BookshelfHolder.get().updateBooks(books.subList(0, 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, page.recentView.getVisibility());
        assertEquals(1, page.recentView.getChildCount());

        // A tap on the recent entry opens exactly that book through the reader feature.
        page.recentView.getChildAt(0).performClick();
        assertEquals(Arrays.asList(books.get(0)), reader.opened);

        // A long press asks for confirmation; once confirmed, the row is empty and hidden, yet
        // both books stay on the shelf.
        page.recentView.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickWindowText(activity.getString(com.evlerio.R.string.general__shared__confirm));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.GONE, page.recentView.getVisibility());
        assertEquals(2, page.getItemCount());
    }

    /** The shelf type and item style of the personal settings change the shelf when it shows again. */
    @Test
    public void shelfTypeAndItemStyleFollowTheSettings() throws Exception {
        // No reader feature is registered; this test opens nothing.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControllerContext context = ManagedContext.from(activity);
        BookshelfController page = new BookshelfController(context);
        activity.setContentView(page.getContentView());
        page.attachAsRoot();
        File dir = new File(activity.getFilesDir(), "books");
        List<Book> books = BookshelfHolder.get().importFiles(Arrays.asList(write(dir, "Half.txt")));
        // A 50.0f reading position, shown in the default style as the read label with 50%.
        books.get(0).setReadingPosition("{}", 50.0f);
        BookshelfHolder.get().updateBooks(books);
        shadowOf(Looper.getMainLooper()).idle();
        // Default settings: three columns, and the read label shows on the cell.
        assertEquals(3, page.gridView.getNumColumns());
        DragItemView cell = (DragItemView) page.adapter.getView(0, null, page.gridView);
        assertEquals(android.view.View.VISIBLE, findText(cell, activity.getString(com.evlerio.R.string.bookshelf__bookshelf_item_view__read_s, "50%")).getVisibility());

        // The simple shelf type and item style take effect on refresh(): one column, rows laid out
        // horizontally and no read label.
        com.evlerio.reader.ReaderEnv.get().setBookShelfType(com.evlerio.reader.ReaderEnv$BookShelfType.Simple);
        com.evlerio.reader.ReaderEnv.get().setBookshelfItemStyle(com.evlerio.reader.ReaderEnv$BookshelfItemStyle.SIMPLE);
        page.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, page.gridView.getNumColumns());
        cell = (DragItemView) page.adapter.getView(0, null, page.gridView);
        assertEquals(android.widget.LinearLayout.HORIZONTAL, ((android.widget.LinearLayout) cell.getChildAt(0)).getOrientation());
        assertEquals(null, findText(cell, activity.getString(com.evlerio.R.string.bookshelf__bookshelf_item_view__read_s, "50%")));

        // a group's list row names the group
        BookshelfHolder.get().createGroup("Shelf A", books.toArray(new Book[0]));
        shadowOf(Looper.getMainLooper()).idle();
        cell = (DragItemView) page.adapter.getView(0, null, page.gridView);
        android.view.View lines = ((android.view.ViewGroup) cell.getChildAt(0)).getChildAt(1);
        assertEquals(android.view.View.VISIBLE, findText(lines, "Shelf A").getVisibility());
    }

    private static android.view.MotionEvent touch(int action, android.view.View cell) {
        // A touch at the cell's centre, from getLeft and getTop, which are relative to the cell's
        // parent.
        return android.view.MotionEvent.obtain(0, 0, action, cell.getLeft() + cell.getWidth() / 2.0f, cell.getTop() + cell.getHeight() / 2.0f, 0);
    }

    /** A shown shelf page holding the books A, B and C, sorted by name. */
    private static BookshelfController shelfOfABC() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControllerContext context = ManagedContext.from(activity);
        BookshelfController page = new BookshelfController(context);
        activity.setContentView(page.getContentView());
        page.attachAsRoot();
        File dir = new File(activity.getFilesDir(), "books");
        BookshelfHolder.get().importFiles(Arrays.asList(write(dir, "A.txt"), write(dir, "B.txt"), write(dir, "C.txt")));
        // Sorting fixes the order at A, B, C so moves can be checked by position.
        page.sortBooks(true, BookshelfController.SORT_BY_NAME, null);
        return page;
    }

    /** In edit mode a long press lifts an item; dropped on another item it takes that place on the shelf. */
    @Test
    public void dragPutsAnItemInAnotherPlace() throws Exception {
        BookshelfController page = shelfOfABC();
        page.setEditMode(true, null);
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View first = page.gridView.getChildAt(0);
        android.view.View last = page.gridView.getChildAt(2);

        // The down event puts the touch on C's centre before the long click lifts C.
        page.bodyView.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_DOWN, last));
        page.gridView.getOnItemLongClickListener().onItemLongClick(page.gridView, last, 2, 2);
        assertTrue(page.bodyView.isDragging());
        // Moving over A and lifting there drops C in A's place, moving A and B one along.
        page.bodyView.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_MOVE, first));
        page.bodyView.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_UP, first));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.bodyView.isDragging());
        assertEquals(Arrays.asList("C", "A", "B"), titles(page));
        List<String> stored = new ArrayList<>();
        // The holder's root group holds the same order, so the drop is stored and not only shown.
        for (BookshelfItem item : BookshelfHolder.get().getRootGroup().getItems()) {
            stored.add(((Book) item).getTitle());
        }
        assertEquals(Arrays.asList("C", "A", "B"), stored);
    }

    /** A move to a place past the shelf's end puts the item last. */
    @Test
    public void moveBeyondTheEndPutsAnItemLast() throws Exception {
        BookshelfController page = shelfOfABC();
        shadowOf(Looper.getMainLooper()).idle();

        // Target 3 is one past the last index 2, so A goes to the end: B, C, A.
        page.adapter.moveBookTo((BookshelfItem) page.adapter.getItem(0), 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("B", "C", "A"), titles(page));
    }
}
