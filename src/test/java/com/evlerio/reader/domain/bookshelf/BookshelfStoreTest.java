/*
 * Tests BookshelfManager's local database in files/shelf/bookshelf.db, with no cloud involved.
 * Imported files become books that survive a reopen, and groups keep their books and order and
 * disappear once emptied. Removing a book leaves only the other book's row, and a file deleted
 * from disk shows up in the book's file state. Each call to open builds a new manager on the same
 * database file, which is how every reload is done.
 */
package com.evlerio.reader.domain.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookshelfStoreTest {
    private Application app;
    private File dbFile;
    private File folder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dbFile = new File(app.getFilesDir(), "shelf/bookshelf.db");
        folder = new File(app.getFilesDir(), "Books");
        folder.mkdirs();
    }

    private File file(String name) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each file gets content, so none of the imports is empty.
            out.write(("content of " + name).getBytes("UTF-8"));
        }
        return file;
    }

    private BookshelfManager open() {
        return new BookshelfManager(app, null, dbFile);
    }

    @Test
    public void importedBooksPersistAndReload() throws Exception {
        BookshelfManager shelf = open();
        Book txt = shelf.importFile(file("One.txt"));
        Book pdf = shelf.importFile(file("Two.pdf"));
        // Importing the same path again returns the same Book instance instead of adding a second
        // one.
        assertSame(txt, shelf.importFile(new File(folder, "One.txt")));
        // A .doc file is not imported, so importFile returns null.
        assertNull(shelf.importFile(file("notes.doc")));
        txt.setReadingTime(5000);
        // persist writes the changed reading time, which the reloaded book must show.
        txt.persist();

        BookshelfManager reloaded = open();
        // Two books: the repeated import and the .doc added nothing.
        assertEquals(2, reloaded.getBooks().size());
        Book again = reloaded.findBookByFile(new File(folder, "One.txt"));
        assertTrue(again instanceof TxtBook);
        assertEquals("One", again.getTitle());
        assertEquals(5000, again.getReadingTime());
        assertEquals(BookFormat.PDF, reloaded.findBookByFile(new File(folder, "Two.pdf")).getFormat());
        // Only the txt book, whose reading time was set, is among the recent items.
        assertEquals(Arrays.asList(again), reloaded.getRecentItems(10, null));
        // Row ids are kept across the reopen.
        assertEquals(pdf.getRowId(), reloaded.findBookByFile(new File(folder, "Two.pdf")).getRowId());
    }

    @Test
    public void groupsKeepTheirBooksAndOrderAndVanishWhenEmpty() throws Exception {
        BookshelfManager shelf = open();
        Book a = shelf.importFile(file("a.txt"));
        Book b = shelf.importFile(file("b.txt"));
        Book c = shelf.importFile(file("c.epub"));
        // The new group takes the first place among the root items, ahead of c.
        BookInfo group = shelf.createGroup("Novels", new Book[]{a, b});

        List<BookshelfItem> rootItems = shelf.getRootGroup().getItems();
        assertSame(group, rootItems.get(0));
        assertEquals(2, rootItems.size());
        assertSame(c, rootItems.get(1));

        BookshelfManager reloaded = open();
        BookInfo loaded = (BookInfo) reloaded.getRootGroup().getItems().get(0);
        assertEquals("Novels", loaded.getName());
        assertEquals(2, loaded.getBooks().length);
        // Counting books from the root includes those inside groups: 2 in the group plus c gives
        // 3.
        assertEquals(3, reloaded.getRootGroup().getBooks().length);

        // Moving both books out empties the group, which is then dropped; after a reopen the root
        // holds a, b and c as 3 items.
        reloaded.moveBooks(loaded.getBooks(), reloaded.getRootGroup());
        assertNull(reloaded.getGroup(loaded.getId()));
        assertEquals(3, open().getRootGroup().getItems().size());
    }

    @Test
    public void removedAndMissingBooks() throws Exception {
        BookshelfManager shelf = open();
        Book kept = shelf.importFile(file("kept.txt"));
        Book gone = shelf.importFile(file("gone.txt"));
        // A file state of 0 while the file exists, and -1 once it is deleted.
        assertEquals(0, gone.getFileState());
        new File(folder, "gone.txt").delete();
        assertEquals(-1, gone.getFileState());

        // After removal, a reopened shelf holds only kept, and kept's file is still on disk.
        shelf.removeBooks(Arrays.asList(gone), true);
        Book[] left = open().getAllBooks();
        assertEquals(1, left.length);
        assertEquals(kept.getBookPath(), left[0].getBookPath());
        assertTrue(new File(folder, "kept.txt").exists());
    }
}
