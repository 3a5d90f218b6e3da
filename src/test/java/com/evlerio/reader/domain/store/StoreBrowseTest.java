/*
 * Checks that StoreManager and StoreService read book detail, lists, search results, keywords and
 * serial chapters from the stub store server. setUp clears the server, seeds three books and a
 * list named new holding b-2 then b-1, and rebuilds the StoreManager singleton. Callbacks are
 * captured in small holder classes, and the tests poll until a result or an error arrives.
 */
package com.evlerio.reader.domain.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlerio.reader.domain.account.AccountManager;
import com.evlerio.reader.domain.account.AccountTestSupport;
import com.evlerio.stubserver.StoreServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreBrowseTest {
    private StoreServer store;
    private StoreManager manager;

    /**
     * Records whichever detail callback fires; await returns once either field is set, so callers
     * must check which one.
     */
    static class Detail implements BookDetailCallback {
        DkStoreItem item;
        String error;

        @Override
        public void onFetchBookDetailOk(DkStoreItem book) {
            item = book;
        }

        @Override
        public void onFetchBookDetailError(String error) {
            this.error = error;
        }

        void await() {
            AccountTestSupport.waitFor(() -> item != null || error != null);
        }
    }

    /**
     * Records one page of books and whether more remain, or the error.
     */
    static class Books implements BookListCallback {
        DkStoreAbsBook[] books;
        boolean more;
        String error;

        @Override
        public void onBooksLoaded(DkStoreAbsBook[] books, boolean more) {
            this.books = books;
            this.more = more;
        }

        @Override
        public void onError(String error) {
            this.error = error;
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountTestSupport.start(app);
        store = StoreServer.start();
        // Clearing removes books an earlier test added, so the counts below see only these three.
        store.clear();
        // The second number, 900, is what the detail check reads back as the new price, and the
        // trailing words are what fetchKeywords returns for b-1.
        store.addBook("b-1", "River Town", "Ann Lee", 1200, 900, "river", "town");
        store.addBook("b-2", "Mountain Song", "Bo Chen", 800, 800);
        store.addBook("b-3", "River Delta", "Cy Wu", 0, 0);
        // Order matters: b-2 is added first and is the list's first entry.
        store.addToList("new", "b-2");
        store.addToList("new", "b-1");
        StoreManager.instance = null;
        StoreManager.init(app, AccountManager.get());
        manager = StoreManager.getInstance();
    }

    @Test
    public void bookDetailListsAndSearchComeFromTheServer() {
        Detail detail = new Detail();
        manager.fetchBookDetail("b-1", false, detail);
        detail.await();
        DkStoreBook book = ((DkStoreBookDetail) detail.item).getBook();
        assertEquals("River Town", book.getTitle());
        assertEquals("Ann Lee", book.getAuthorLine());
        assertEquals(900, book.getNewPrice());

        Detail missing = new Detail();
        manager.fetchBookDetail("nope", false, missing);
        missing.await();
        assertNotNull(missing.error);

        Books list = new Books();
        // With 0 and 1 on the two-entry list, the answer is the single book b-2 with more left.
        manager.fetchBookList("new", 0, 1, list);
        AccountTestSupport.waitFor(() -> list.books != null || list.error != null);
        assertEquals(1, list.books.length);
        assertEquals("b-2", list.books[0].getBookUuid());
        assertTrue(list.more);

        Books search = new Books();
        // new is a list name and River is not, so this is a search. Both titles containing River
        // match, and with 10 asked for no more remain.
        manager.fetchBookList("River", 0, 10, search);
        AccountTestSupport.waitFor(() -> search.books != null || search.error != null);
        assertEquals(2, search.books.length);
        assertFalse(search.more);

        String[][] words = new String[1][];
        // The lambda writes into a one-element array because a local captured by a lambda must be
        // effectively final.
        manager.fetchKeywords("b-1", (uuid, keywords) -> words[0] = keywords);
        AccountTestSupport.waitFor(() -> words[0] != null);
        assertArrayEquals(new String[] {"river", "town"}, words[0]);
    }

    @Test
    public void fictionDetailCarriesTheServersChapters() throws Exception {
        // Serial f-1 with 10 read back as its cent price, free reading allowed, and two chapters
        // named One and Two.
        store.addFiction("f-1", "Long Serial", 10, true, "One", "Two");
        Detail detail = new Detail();
        // The shelf asks through the store service in its seven-argument form.
        StoreService.get().fetchBookDetail("f-1", false, false, -1, -1, -1, detail);
        detail.await();
        DkStoreFictionDetail fiction = (DkStoreFictionDetail) detail.item;
        assertEquals("Long Serial", fiction.getFiction().getTitle());
        assertEquals(10, fiction.getFiction().getCent());
        assertTrue(fiction.hasToc());
        assertEquals(2, fiction.getToc().length);
        assertEquals("Two", fiction.getToc()[1].getTitle());
        // Here the second chapter's cloud id is its index, 1.
        assertEquals("1", fiction.getToc()[1].getCloudId());
        assertEquals("a chapter without its own price costs the serial's", 10, fiction.getToc()[1].getPrice());
        assertTrue(fiction.allowFreeRead());
    }
}
