/*
 * Checks serial books on the shelf: adding them from a store detail, reading them back after the
 * shelf is opened again, applying new chapters through updateSerials, and downloading bought
 * chapters. setUp starts the shelf services and a cleared StoreServer, and creates StoreManager
 * only if none exists yet. It then opens BookshelfManager again with that store, because
 * ShelfTestSupport opens the shelf with no store. fetchDetail links the store to the shelf: it
 * asks StoreManager for a fiction detail and polls until the callback has delivered it.
 */
package com.evlerio.reader.domain.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evlerio.core.sys.Holder;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.ReaderEnv;
import com.evlerio.reader.common.webservices.evlerio.ChapterIdCodec;
import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.reader.domain.cloud.DkCloudStorage;
import com.evlerio.reader.domain.downloadcenter.DownloadCenter;
import com.evlerio.reader.domain.store.BookDetailCallback;
import com.evlerio.reader.domain.store.DkStoreFictionDetail;
import com.evlerio.reader.domain.store.DkStoreItem;
import com.evlerio.reader.domain.store.StoreManager;
import com.evlerio.stubserver.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** Serials on the shelf: put there from the store's detail, and checked for new chapters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShelfTestSupport.TestApp.class)
public class SerialBookTest {
    /**
     * Cleared in setUp so that fictions added by one test do not show up in the next.
     */
    private StoreServer store;
    private DkApp app;

    @Before
    public void setUp() {
        app = (DkApp) RuntimeEnvironment.getApplication();
        ShelfTestSupport.start(app);
        store = StoreServer.start();
        store.clear();
        StoreManager storeService;
        // getInstance fails with an AssertionError when no store exists yet. Catching it lets the
        // first test create the store and later tests reuse it.
        try {
            storeService = StoreManager.getInstance();
        } catch (AssertionError e) {
            storeService = null;
        }
        if (storeService == null) {
            StoreManager.init(app, AccountManager.get());
        }
        // the shelf as the app opens it, with the store its serials ask
        BookshelfManager.init(app, ReaderEnv.get(), DownloadCenter.getInstance(), DkCloudStorage.get(), StoreManager.getInstance());
    }

    private DkStoreFictionDetail fetchDetail(String uuid) {
        // A one-element array lets the anonymous callback hand its result back to this method.
        final DkStoreItem[] detail = {null};
        StoreManager.getInstance().fetchFictionDetail(uuid, false, new BookDetailCallback() {
            @Override
            public void onFetchBookDetailOk(DkStoreItem item) {
                detail[0] = item;
            }

            @Override
            public void onFetchBookDetailError(String error) {
            }
        });
        // Only onFetchBookDetailOk sets detail[0], so the wait ends only when a detail arrives
        // successfully.
        AccountTestSupport.waitFor(() -> detail[0] != null);
        return (DkStoreFictionDetail) detail[0];
    }

    @Test
    public void serialFromTheStoreIsKeptOnTheShelfWithItsChapters() throws Exception {
        // Registers id, title, price 5, a false flag, then the chapter titles. The two titles give
        // two chapters, with ids "0" and "1".
        store.addFiction("serial-1", "Night Train", 5, false, "Departure", "Tunnel");
        Book book = BookshelfManager.get().addStoreItem(fetchDetail("serial-1"));
        assertTrue(book instanceof SerialBook);
        // Adding the same store item again returns the same book object instead of a second copy.
        assertSame(book, BookshelfManager.get().addStoreItem(fetchDetail("serial-1")));

        // a shelf opened again reads the serial and its chapters back from the database
        BookshelfManager.init(app, ReaderEnv.get(), DownloadCenter.getInstance(), DkCloudStorage.get(), StoreManager.getInstance());
        FictionBook reloaded = (FictionBook) BookshelfManager.get().findBook("serial-1");
        // A different object shows that the serial was rebuilt by the new shelf instead of being
        // held over in memory.
        assertNotSame(book, reloaded);
        assertEquals("Night Train", reloaded.getTitle());
        assertEquals(BookType.SERIAL, reloaded.getBookType());
        assertEquals(2, reloaded.getChapterCount());
        // Chapter id "1" is the second of the two chapters, at index 1, and getChapterPrice(1)
        // reads back the price of 5 set above.
        assertEquals(1, reloaded.findChapterIndex("1"));
        assertEquals(5, reloaded.getChapterPrice(1));
    }

    @Test
    public void updateCheckAppliesNewChaptersAndKeepsItsTime() throws Exception {
        store.addFiction("serial-2", "Harbour Lights", 3, false, "Fog", "Bell");
        final FictionBook book = (FictionBook) BookshelfManager.get().addStoreItem(fetchDetail("serial-2"));
        // The serial is registered again, now with a third chapter, "Tide".
        store.addFiction("serial-2", "Harbour Lights", 3, false, "Fog", "Bell", "Tide");

        BookshelfManager.get().updateSerials();
        // updateSerials runs in the background, and pendingSerialUpdate goes back to null when it
        // is done.
        AccountTestSupport.waitFor(() -> BookshelfManager.get().pendingSerialUpdate == null);
        assertEquals(3, book.getChapterCount());
        // The book had 2 chapters and now has 3, so 1 chapter is counted as new.
        assertEquals(1, book.serialDetail.newChapterCount);
        // The check stores its time in the BOOKSHELF prefs under last_serial_update_date.
        assertTrue(ReaderEnv.get().getPrefLong(ReaderEnv.PrivatePref.BOOKSHELF, "last_serial_update_date", 0) > 0);

        // an unchanged serial keeps its count of new chapters
        BookshelfManager.get().updateSerials();
        AccountTestSupport.waitFor(() -> BookshelfManager.get().pendingSerialUpdate == null);
        assertEquals(3, book.getChapterCount());
        assertEquals(1, book.serialDetail.newChapterCount);
    }

    @Test
    public void boughtChaptersAreDownloadedIntoTheSerialsFolder() throws Exception {
        // This serial has its flag set to true and two chapters, whose texts the server is given
        // next.
        store.addFiction("serial-3", "Blue Hills", 2, true, "Dawn", "Noon");
        store.setChapterText("serial-3", "0", "The sun came up over the hills.");
        store.setChapterText("serial-3", "1", "By noon the road was dry.");
        final FictionBook book = (FictionBook) BookshelfManager.get().addStoreItem(fetchDetail("serial-3"));

        // as the store page asks for chapters: their ids in the fragment of the serial's link
        book.download(book.getBookUri(), "dkcloud:///fiction/serial-3#" + ChapterIdCodec.encode(new String[]{"0", "1"}),
                "", "", false, new Holder<Boolean>(false));
        AccountTestSupport.waitFor(() -> book.isChapterDownloaded("0") && book.isChapterDownloaded("1"));
        // The file at getCoverPath("1") holds chapter 1's text, read back as UTF-8.
        assertEquals("By noon the road was dry.", new String(Files.readAllBytes(new File(book.getCoverPath("1")).toPath()), "UTF-8"));
        // Once the chapters are in, the book is back in the NORMAL state.
        assertEquals(BookState.NORMAL, book.getBookState());
    }
}
